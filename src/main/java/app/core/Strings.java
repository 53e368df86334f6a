package app.core;

/** Small string helpers shared by generated bodies. Grab-bag: add the members you need. */
public final class Strings {
    private Strings() {
    }

    /** prefix + value + suffix. */
    public static String surround(String prefix, String suffix, Object value) {
        return prefix + value + suffix;
    }

    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /** The string resource, read in the composition of the given composer. */
    public static String resource(int id, p21 composer) {
        return UiHelpers.stringResource(id, composer);
    }
}
