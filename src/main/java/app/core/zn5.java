package app.core;

/**
 * One command of a vector path (VerticalTo, LineTo, QuadToPoint, ...). The constructor takes the
 * mask of the flags left at their default (false): bit 1 isCurve, bit 2 isQuad; a flag that is
 * not defaulted is set, so 2 makes a curve command and 1 a quadratic one.
 */
public abstract class zn5 {
    public final boolean isCurve;
    public final boolean isQuad;

    public zn5(int defaults) {
        this.isCurve = (defaults & 1) == 0;
        this.isQuad = (defaults & 2) == 0;
    }
}
