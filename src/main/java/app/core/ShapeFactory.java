package app.core;

/**
 * Static helpers shared by many callers (toString builders and others).
 */
public final class ShapeFactory {
    private ShapeFactory() {
    }

    /** builder.append(first).append(separator).append(second).append(next) */
    public static void appendStringPair(StringBuilder builder, String first, String separator, String second, String next) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(next);
    }

    public static void appendFields(StringBuilder builder, String first, String separator, String second, String next) {
        appendStringPair(builder, first, separator, second, next);
    }

    public static void appendStringAndNumber(StringBuilder builder, String first, String separator, Integer second, String next) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(next);
    }

    public static void appendFieldsWithInteger(StringBuilder builder, String first, String separator, Integer second, String next) {
        appendStringAndNumber(builder, first, separator, second, next);
    }

    public static void appendBooleanPair(StringBuilder builder, boolean first, String separator, boolean second, String next) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(next);
    }

    /** builder.append(last).append(suffix).toString() */
    public static String finishToString(StringBuilder builder, String last, String suffix) {
        builder.append(last);
        builder.append(suffix);
        return builder.toString();
    }
}
