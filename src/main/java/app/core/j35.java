package app.core;

/**
 * Static helpers (R8's outlined pieces) under this obfuscated name: f ends the current replace
 * group, starts the next one and gives its remembered value. Others add their members here.
 */
public final class j35 {
    private j35() {
    }

    public static Object f(p21 composer, boolean isNode, int key) {
        composer.end(isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    // Added by i5-misc
    /** Appends the value and the closing character and returns the whole text. */
    public static String k(StringBuilder sb, String value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
