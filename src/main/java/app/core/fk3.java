package app.core;

/** An icon built once and kept (f), under its obfuscated holder name; others add their members here. */
public final class fk3 {
    public static be3 f;

    private fk3() {
    }

    // Guava's checkNotNull under its short name (SequentialExecutor): the reference, or a NullPointerException.
    public static <T> T C(T reference) {
        return com.google.common.base.Preconditions.checkNotNull(reference);
    }
}
