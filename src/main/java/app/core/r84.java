/*
 * Converts values linearly by one font scale: b multiplies and a divides, so with scale 2, b(14) =
 * 28 and a(28) = 14. A scale of 0 makes a return infinity or NaN. equals and hashCode use
 * Float.compare and Float.hashCode, so NaN scales compare equal and 0.0 differs from -0.0.
 */
package app.core;

public final class r84 implements ot2 {

    public final float fontScale;

    public r84(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public final float a(float f) {
        return f / fontScale;
    }

    @Override
    public final float b(float f) {
        return f * fontScale;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof r84)) {
            return false;
        }
        return Float.compare(fontScale, ((r84) other).fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(fontScale);
    }

    @Override
    public final String toString() {
        return StringFormatting.i(new StringBuilder("LinearFontScaleConverter(fontScale="), fontScale, ')');
    }
}
