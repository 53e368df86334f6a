package app.core;

/** An icon built once and kept (b), under its obfuscated holder name; others add their members here. */
public final class ki7 {
    public static be3 b;

    private ki7() {
    }
}
