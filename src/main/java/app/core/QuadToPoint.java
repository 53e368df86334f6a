/*
 * Point of two float coordinates that passes a fixed 1 to zn5 and compares with Float.compare, so
 * NaN equals NaN and 0.0f differs from -0.0f.
 */
package app.core;

public final class QuadToPoint extends zn5 {
    public final float x;
    public final float y;

    public QuadToPoint(float x, float y) {
        super(1);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuadToPoint)) return false;
        QuadToPoint o = (QuadToPoint) other;
        if (Float.compare(x, o.x) != 0) return false;
        return Float.compare(y, o.y) == 0;
    }

    @Override
    public final int hashCode() {
        // x's hash times 31 plus y's, covering the same two fields that equals compares.
        return Float.hashCode(y) + Float.hashCode(x) * 31;
    }

    @Override
public final String toString() {
    return "ReflectiveQuadTo(x=" + this.x + ", y=" + this.y + ')';
}
}
