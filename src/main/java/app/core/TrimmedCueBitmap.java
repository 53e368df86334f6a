/*
 * Pairs a bitmap with a vertical offset as a value type, equal when the bitmaps are equal and the
 * offsets compare equal.
 */
package app.core;

import android.graphics.Bitmap;

public final class TrimmedCueBitmap {
    public final Bitmap bitmap;
    public final float yOffset;

    public TrimmedCueBitmap(Bitmap bitmap, float yOffset) {
        this.bitmap = bitmap;
        this.yOffset = yOffset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrimmedCueBitmap)) return false;
        TrimmedCueBitmap trimmed = (TrimmedCueBitmap) other;
        if (!Checks.areEqual(bitmap, trimmed.bitmap)) return false;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return Float.compare(yOffset, trimmed.yOffset) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(yOffset) + (bitmap.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TrimmedCueBitmap(bmp=" + bitmap + ", y=" + yOffset + ")";
    }
}
