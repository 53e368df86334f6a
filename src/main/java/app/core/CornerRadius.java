package app.core;

/**
 * Compose's RoundedCornerShape(dp) under this name (see RoundedShape); FULL is CircleShape.
 */
public final class CornerRadius {
    public static final RoundedShape FULL = RoundedShape.circle();

    private CornerRadius() {
    }

    public static RoundedShape roundedShape(float radius) {
        return RoundedShape.rounded(radius);
    }

    public static RoundedShape rounded(float radius) {
        return RoundedShape.rounded(radius);
    }

    public static RoundedShape of(float radius) {
        return RoundedShape.rounded(radius);
    }

    public static RoundedShape a(float radius) {
        return RoundedShape.rounded(radius);
    }
}
