package app.core;

/** StringBuilder helpers under the name the log lines call them. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** Appends value and then suffix, and gives the text built so far. */
    public static String appendAndBuild(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
