package app.core;

/** String templates as the compiler outlines them: a builder holding the parts in order. */
public final class StringParts {
    private StringParts() {
    }

    /** new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix) */
    public static StringBuilder join(int first, int second, String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }
}
