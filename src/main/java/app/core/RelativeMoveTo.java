/*
 * Value object for a relative move by dx and dy; it passes 3 to zn5 and compares, hashes and
 * prints by both offsets.
 */
package app.core;

/**
 * r-m moveto command
 */
public final class RelativeMoveTo extends zn5 {
    public final float dx;
    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof RelativeMoveTo) {
            RelativeMoveTo r = (RelativeMoveTo) other;
            // Float.compare makes NaN equal NaN and tells 0.0 from -0.0, which matches
            // Float.hashCode in hashCode.
            return Float.compare(this.dx, r.dx) == 0 && Float.compare(this.dy, r.dy) == 0;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dx) * 31 + Float.hashCode(this.dy);
    }

    @Override
    public final String toString() {
        return "RelativeMoveTo(dx=" + this.dx + ", dy=" + this.dy + ')';
    }
}
