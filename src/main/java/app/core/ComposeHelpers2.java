package app.core;

/**
 * Static helpers shared by the Java composables (R8's outlined pieces of Compose code).
 * Grab-bag: other callers add their members here.
 */
public final class ComposeHelpers2 {
    private ComposeHelpers2() {
    }

    /** Remembers the composite key hash and writes it to the node (see ComposeNodeSetter.updateHash). */
    public static void reconcile(int hash, p21 composer, int value, Object setter) {
        updateHash(hash, composer, value, setter);
    }

    public static void updateHash(int hash, p21 composer, int value, Object setter) {
        ComposeNodeSetter.updateHash(hash, composer, value, setter);
    }

    public static void updateKeyHash(int hash, p21 composer, int value, Object setter) {
        ComposeNodeSetter.updateHash(hash, composer, value, setter);
    }

    public static void updateCompositeKeyHash(int hash, p21 composer, int value, Object setter) {
        ComposeNodeSetter.updateHash(hash, composer, value, setter);
    }

    public static void applyKeyHash(int hash, p21 composer, int value, Object setter) {
        ComposeNodeSetter.updateHash(hash, composer, value, setter);
    }

    public static void setCompositeKeyHash(int hash, p21 composer, int value, Object setter) {
        ComposeNodeSetter.updateHash(hash, composer, value, setter);
    }

    public static void w(int hash, p21 composer, int value, Object setter) {
        ComposeNodeSetter.updateHash(hash, composer, value, setter);
    }

    /** Ends three groups in turn: each flag tells whether that one is a node. */
    public static void endGroups(p21 composer, boolean first, boolean second, boolean third) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
    }

    public static void endNodes(p21 composer, boolean first, boolean second, boolean third) {
        endGroups(composer, first, second, third);
    }

    /** A builder that already holds the three parts in order. */
    public static StringBuilder concatToBuilder(String first, String second, String third) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        return sb;
    }

    // For the generated toString/hashCode bodies of its files.
    public static String appendIntAndSuffix(StringBuilder p0, int p1, char p2) {
        return p0.append(p1).append(p2).toString();
    }

    public static String appendAll(StringBuilder p0, boolean p1, String p2) {
        return p0.append(p1).append(p2).toString();
    }

    public static String appendFlagAndSuffix(StringBuilder p0, boolean p1, String p2) {
        return p0.append(p1).append(p2).toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String joinWith(String first, String second, String third) {
        return first + second + third;
    }

    public static String combine(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String prefix, String suffix, java.util.List<?> items) {
        return prefix + items + suffix;
    }

    public static String surround(String prefix, String suffix, java.util.List<?> items) {
        return prefix + items + suffix;
    }

    public static String wrap(String prefix, String suffix, java.util.List<?> items) {
        return prefix + items + suffix;
    }

    public static String appendAndClose(StringBuilder builder, int value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static String appendAndClose(StringBuilder builder, float value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static String appendClosing(StringBuilder builder, int value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static String appendFloatAndClose(StringBuilder builder, float value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static String appendFloat(StringBuilder builder, float value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static String formatLength(StringBuilder builder, int value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static String finishWithInt(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static <T> T checkNotNull(T value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
        return value;
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    public static IllegalStateException createException(String message) {
        return new IllegalStateException(message);
    }

    /** A fresh switch table with one slot per constant of an enum of count constants. */
    public static int[] enumValues(int count) {
        return new int[count];
    }

    public static int[] ordinals(int count) {
        return new int[count];
    }

    // For InstallationResponse: a set response code compared and hashed as a value.
    public static boolean codesEqual(int code, int other) {
        return code == other;
    }

    public static int codeHash(int code) {
        return Integer.hashCode(code);
    }

    // The same under the name FavoritesSectionContent calls.
    public static void setValue(int hash, p21 composer, int value, Object setter) {
        updateKeyHash(hash, composer, value, setter);
    }
}
