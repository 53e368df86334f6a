package app.core;

/** An arc of a shape's outline: its oval's bounds and the angles it spans, in degrees. */
public final class ShadowGeometry {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public float startAngle;
    public float sweepAngle;

    public ShadowGeometry(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
