package app.core;

/**
 * One command of a vector path (VerticalTo, RelativeMoveTo, ...). The constructor takes the mask of
 * defaulted flags; every command built so leaves both flags false.
 */
public abstract class zn5 {
    public final boolean isCurve;
    public final boolean isQuad;

    public zn5(int defaults) {
        this.isCurve = false;
        this.isQuad = false;
    }
}
