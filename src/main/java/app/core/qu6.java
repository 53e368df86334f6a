package app.core;

/**
 * Compose's Shape (a RoundedCornerShape, as the shape helpers make it) under this name: holds the
 * real shape, which the modifiers receive (p21.real). RoundedCornerShape (app.core) and
 * RoundedShape extend this class in one line; each instance is a RoundedShape.
 */
public class qu6 implements p21.Real {
    public final androidx.compose.ui.graphics.Shape shape;

    protected qu6(androidx.compose.ui.graphics.Shape shape) {
        this.shape = shape;
    }

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) of four corner sizes (p21.real). */
    public qu6(Object topStart, Object topEnd, Object bottomEnd, Object bottomStart) {
        this(new androidx.compose.foundation.shape.RoundedCornerShape(
                (androidx.compose.foundation.shape.CornerSize) p21.real(topStart),
                (androidx.compose.foundation.shape.CornerSize) p21.real(topEnd),
                (androidx.compose.foundation.shape.CornerSize) p21.real(bottomEnd),
                (androidx.compose.foundation.shape.CornerSize) p21.real(bottomStart)));
    }

    @Override
    public final Object real() {
        return shape;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof qu6 ? shape.equals(((qu6) other).shape) : shape.equals(other);
    }

    @Override
    public final int hashCode() {
        return shape.hashCode();
    }
}
