package app.core;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/**
 * Compose's Shape under this name, and the one kind of instance for the shape names (see qu6):
 * rounded(dp) is RoundedCornerShape(dp) for all four corners, CIRCLE is CircleShape.
 */
public final class RoundedShape extends RoundedCornerShape {
    RoundedShape(androidx.compose.ui.graphics.Shape shape) {
        super(shape);
    }

    public static RoundedShape of(androidx.compose.ui.graphics.Shape shape) {
        return shape == null ? null : new RoundedShape(shape);
    }

    public static RoundedShape rounded(float radius) {
        return of((androidx.compose.ui.graphics.Shape) KotlinCalls.call(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4", radius));
    }

    public static RoundedShape circle() {
        return of(RoundedCornerShapeKt.getCircleShape());
    }
}
