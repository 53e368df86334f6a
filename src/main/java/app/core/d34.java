package app.core;

/** An icon built once and kept (c_2), under its obfuscated holder name; others add their members here. */
public final class d34 {
    public static be3 c_2;

    private d34() {
    }
}
