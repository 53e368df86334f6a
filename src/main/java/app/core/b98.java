package app.core;

/** The app logger under another name: b98.a is Logger2. */
public final class b98 {
    public static final Logger2 a = Logger2.INSTANCE;

    private b98() {
    }
}
