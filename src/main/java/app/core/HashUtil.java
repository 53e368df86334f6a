package app.core;

import java.util.List;

/**
 * Static helpers for generated hashCode and toString bodies.
 */
public final class HashUtil {
    private HashUtil() {
    }

    /** (hash + (value == null ? 0 : value.hashCode())) * multiplier */
    public static int mixString(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** (hash + Boolean.hashCode(value)) * multiplier */
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** (hash + (value == null ? 0 : value.hashCode())) * multiplier */
    public static int combine(String value, int hash, int multiplier) {
        return mixString(value, hash, multiplier);
    }

    public static int hashString(String value, int hash, int multiplier) {
        return mixString(value, hash, multiplier);
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return mixBoolean(hash, multiplier, value);
    }

    public static int hashList(int hash, int multiplier, List<?> value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** new StringBuilder(prefix).append(first).append(separator).append(second).append(next) */
    public static StringBuilder startStringPair(String prefix, String first, String separator, String second, String next) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(next);
        return builder;
    }

    public static StringBuilder startToString(String prefix, String first, String separator, String second, String next) {
        return startStringPair(prefix, first, separator, second, next);
    }
}
