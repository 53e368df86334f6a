package app.core;

/** The end of a generated toString: appends the last parts to the builder and returns the text. */
public final class ConcatHelpers {
    private ConcatHelpers() {
    }

    public static String finish(StringBuilder builder, String value, String label, String value2, String suffix) {
        return builder.append(value).append(label).append(value2).append(suffix).toString();
    }
}
