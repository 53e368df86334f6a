package app.core;

/**
 * Compose's RoundedCornerShapeKt under its obfuscated name: a(dp) is RoundedCornerShape(dp).
 */
public final class ru6 {
    private ru6() {
    }

    public static RoundedShape a(float radius) {
        return RoundedShape.rounded(radius);
    }
}
