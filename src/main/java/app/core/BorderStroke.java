/*
 * Immutable pair of a stroke width and a Brush, with value equality, a hash built from both, and a
 * toString that prints a NaN width as Dp.Unspecified.
 */
package app.core;

import androidx.compose.ui.graphics.Brush;

public final class BorderStroke {
    public final float width;
    public final Brush brush;

    public BorderStroke(final float width, final Brush brush) {
        this.width = width;
        this.brush = brush;
    }

    /**
     * Width is compared as Dp values are (Float.compare) rather than ==. The brush must be non-null, since equals and
     * hashCode call into it.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof BorderStroke) {
                final BorderStroke borderStroke = (BorderStroke) other;
                final float width = borderStroke.width;
                if (Float.compare(this.width, width) == 0 && this.brush.equals(borderStroke.brush)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as Float.hashCode(width) * 31 plus the brush hash; because equals uses
        // Float.compare, two NaN widths are equal and also hash alike.
        return this.brush.hashCode() + Float.hashCode(this.width) * 31;
    }

    @Override
    public final String toString() {
        // For example, width 2 gives "BorderStroke(width=2.0.dp, brush=...)", since the float
        // prints as 2.0 before ".dp" is appended.
        return "BorderStroke(width=" + (Float.isNaN(this.width) ? "Dp.Unspecified" : this.width + ".dp") + ", brush=" + this.brush + ")";
    }
}
