package app.core;

/**
 * Compose's RoundedCornerShape(dp) under this name (see RoundedShape).
 */
public final class CornerShapes {
    private CornerShapes() {
    }

    public static RoundedShape rounded(float radius) {
        return RoundedShape.rounded(radius);
    }
}
