package app.core;

/** The string concatenations that Kotlin's compiler emits as calls (r84.toString). */
public final class StringFormatting {
    private StringFormatting() {
    }

    /** Appends the value and the closing character and returns the text. */
    public static String i(StringBuilder sb, float value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
