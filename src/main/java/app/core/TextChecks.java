package app.core;

/**
 * String checks with an ignore-case flag, as the callers use them.
 */
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean startsWith(String str, String prefix, boolean ignoreCase) {
        return str.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean endsWith(String str, String suffix, boolean ignoreCase) {
        return str.regionMatches(ignoreCase, str.length() - suffix.length(), suffix, 0, suffix.length());
    }

    public static Integer toIntOrNull(String str) {
        try {
            return Integer.valueOf(str);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** isBlank under the name the context menu reads it by. */
    public static boolean Z(CharSequence text) {
        return isBlank(text);
    }

    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
