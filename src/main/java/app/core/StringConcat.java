package app.core;

/** String templates as the compiler outlines them: the parts joined in order. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String i(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String join(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String join(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static String of(String prefix, String value) {
        return prefix + value;
    }
}
