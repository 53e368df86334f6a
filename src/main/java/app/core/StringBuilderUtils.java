package app.core;

/**
 * Small helpers that end a toString: append the last values and return the text.
 */
public final class StringBuilderUtils {

    private StringBuilderUtils() {
    }

    public static String appendLongAndBuild(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String finish(StringBuilder builder, String p1, String p2, String p3, String p4) {
        return builder.append(p1).append(p2).append(p3).append(p4).toString();
    }
}
