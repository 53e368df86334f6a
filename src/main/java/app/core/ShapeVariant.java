/*
 * Supplies rectangle outlines from a packed size, where the high 32 bits hold the width's float
 * bits and the low 32 bits hold the height's. Variant 0 stretches the rectangle above and below by
 * the inset, variant 1 stretches it left and right, and any other id gives the exact bounds. The
 * inset is the density multiplied by MAX_ELEVATION_DP.
 */
package app.core;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class ShapeVariant implements FrameFactory {

    public static final ShapeVariant START_EDGE;

    public static final ShapeVariant TOP_EDGE;
    public final int $r8$classId;

    /** The inset in dp: the largest elevation whose shadow the clipped scroll container leaves room for. */
    static final float MAX_ELEVATION_DP = 30.0f;

    static {
        TOP_EDGE = new ShapeVariant(0);
        START_EDGE = new ShapeVariant(1);
    }

    public ShapeVariant(int classId) {
        this.$r8$classId = classId;
    }

    @Override
    public String toString() {
        // Only id 2 names itself; the two shared variants, 0 and 1, print Object's default text.
        switch (this.$r8$classId) {
            case 2:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }

    @Override
    public final Outline createFrame(long size, LayoutDirection layoutDirection, Density density) {
        switch (this.$r8$classId) {
            case 0:
                float inset = density.getDensity() * MAX_ELEVATION_DP;
                // Density 2.0 and size 100 by 50 give an inset of 60, so variant 0 yields the
                // rectangle from (0, -60) to (100, 110) and variant 1 the one from (-60, 0) to
                // (160, 50).
                return new Outline.Rectangle(new Rect(0.0f, -inset, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 4294967295L)) + inset));
            case 1:
                float inset2 = density.getDensity() * MAX_ELEVATION_DP;
                return new Outline.Rectangle(new Rect(-inset2, 0.0f, Float.intBitsToFloat((int) (size >> 32)) + inset2, Float.intBitsToFloat((int) (size & 4294967295L))));
            default:
                return new Outline.Rectangle(new Rect(0.0f, 0.0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 4294967295L))));
        }
    }
}
