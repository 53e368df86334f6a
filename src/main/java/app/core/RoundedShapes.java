package app.core;

/**
 * Compose's RoundedCornerShape(dp) under this name (see RoundedShape).
 */
public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static RoundedShape of(float radius) {
        return RoundedShape.rounded(radius);
    }

    public static RoundedShape roundedShape(float radius) {
        return RoundedShape.rounded(radius);
    }

    public static RoundedShape rounded(float radius) {
        return RoundedShape.rounded(radius);
    }
}
