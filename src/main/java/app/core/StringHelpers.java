package app.core;

/**
 * kotlin.text helpers under another name (the members of {@link StringsKt}); other callers add
 * their members here.
 */
public final class StringHelpers extends StringsKt {
    private StringHelpers() {
    }

    /** kotlin.text equals(other, ignoreCase). */
    public static boolean equalsIgnoreCase(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    /** kotlin.text toIntOrNull. */
    public static Integer parseIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** Appends value and then suffix, and returns the whole text (a data class's toString tail). */
    public static String appendWithSuffix(StringBuilder builder, String value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** One step of a data class's hashCode: (hash + value's hash) * multiplier (HashUtil.mixHash). */
    public static int hashCombine(String value, int hash, int multiplier) {
        return HashUtil.mixHash(value, hash, multiplier);
    }

    /** The same step under another name (libAL1: AppLanguage). */
    public static int hashWith(String value, int hash, int multiplier) {
        return HashUtil.mixHash(value, hash, multiplier);
    }

    /** A data class's toString start: the first label and value, then the next label and value, then the next label. */
    public static StringBuilder startBuilder(String label, String value, String label2, String value2, String label3) {
        return new StringBuilder(label).append(value).append(label2).append(value2).append(label3);
    }
}
