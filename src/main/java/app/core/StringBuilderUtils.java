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
}
