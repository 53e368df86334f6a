package app.core;

/** Kotlin's Random under its obfuscated name: see RandomSource. */
public abstract class gh6 extends RandomSource {
    protected gh6(int unused) {
        super();
    }
}
