package app.core;

/** Outlined StringBuilder helpers. Grab-bag: others add members here. */
public final class BuilderHelpers {
    private BuilderHelpers() {
    }

    /** Appends the value and the closing character and returns the whole text. */
    public static String appendAndClose(StringBuilder sb, int value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
