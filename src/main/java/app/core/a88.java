package app.core;

/**
 * Compose's TextStyle under its obfuscated name, as a type: each instance is a TextStyleSpec,
 * which holds the real style; a is its copy (see TextStyleSpec.copy).
 */
public abstract class a88 {
    a88() {
    }

    public static TextStyleSpec a(a88 base, long color, long fontSize, Object fontWeight, Object unused1, long unused2, long unused3, Object unused4, int defaults) {
        return TextStyleSpec.copy(base, color, fontSize, fontWeight, unused1, unused2, unused3, unused4, defaults);
    }
}
