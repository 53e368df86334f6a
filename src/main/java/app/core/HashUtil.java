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

    // For the generated toString/hashCode bodies of its files.
    public static int mixObject(int p0, int p1, List p2) {
        return (p0 + (p2 == null ? 0 : p2.hashCode())) * p1;
    }

    public static StringBuilder startBuilder(String p0, String p1, String p2, String p3, String p4) {
        return new StringBuilder(p0).append(p1).append(p2).append(p3).append(p4);
    }

    public static StringBuilder joinParts(String p0, String p1, String p2, String p3, String p4) {
        return new StringBuilder(p0).append(p1).append(p2).append(p3).append(p4);
    }

    public static int combineHash(String p0, int p1, int p2) {
        return (p1 + (p0 == null ? 0 : p0.hashCode())) * p2;
    }

    public static StringBuilder concat5Builder(String p0, String p1, String p2, String p3, String p4) {
        return new StringBuilder(p0).append(p1).append(p2).append(p3).append(p4);
    }

    public static int mixHash(String value, int hash, int multiplier) {
        return mixString(value, hash, multiplier);
    }

    public static StringBuilder concatFields(String p0, String p1, String p2, String p3, String p4) {
        return startBuilder(p0, p1, p2, p3, p4);
    }

    public static StringBuilder newBuilder(String p0, String p1, String p2, String p3, String p4) {
        return new StringBuilder(p0).append(p1).append(p2).append(p3).append(p4);
    }

    public static StringBuilder p(String p0, String p1, String p2, String p3, String p4) {
        return new StringBuilder(p0).append(p1).append(p2).append(p3).append(p4);
    }

    public static StringBuilder builderOf(String p0, String p1, String p2, String p3, String p4) {
        return new StringBuilder(p0).append(p1).append(p2).append(p3).append(p4);
    }

    public static int combineBooleanHash(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int addBooleanHash(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int addHash(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int j(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int h(int hash, int multiplier, java.util.List<?> value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    public static String prefixWithIndex(int value, String prefix) {
        return prefix + value;
    }

    public static String indexMessage(int value, String prefix) {
        return prefix + value;
    }

    public static String messageAt(int value, String prefix) {
        return prefix + value;
    }

    public static int combineFlag(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combine(int hash, int multiplier, List<?> value) {
        return hashList(hash, multiplier, value);
    }

    // For EventRenderData: same as hashBoolean.
    public static int hashBool(int hash, int multiplier, boolean value) {
        return mixBoolean(hash, multiplier, value);
    }

    /** One step of a generated hashCode over an int field: (hash + value's hash) times multiplier. */
    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
