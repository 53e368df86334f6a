package app.core;

/** An icon built once and kept (f), under its obfuscated holder name; others add their members here. */
public final class fk3 {
    public static be3 f;

    private fk3() {
    }
}
