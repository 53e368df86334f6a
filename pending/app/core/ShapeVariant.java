package app.core;

/**
 * Only ids 0 and 1 have shared instances. Id 2 only changes toString, and its frame is the bare
 * size.
 */
public final class ShapeVariant implements FrameFactory {

    public static final ShapeVariant START_EDGE;

    public static final ShapeVariant TOP_EDGE;
    public final int $r8$classId;

    static {
        TOP_EDGE = new ShapeVariant(0);
        START_EDGE = new ShapeVariant(1);
    }

    public ShapeVariant(int classId) {
        this.$r8$classId = classId;
    }

    @Override
    public String toString() {
        switch (this.$r8$classId) {
            case 2:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }

    @Override
    public final LayoutInflaterUtils createFrame(long size, Context2 layoutDirection, nu1 density) {
        switch (this.$r8$classId) {
            case 0:
                // Extends the frame by inset above and below: 100x40 with inset 8 gives (0, -8,
                // 100, 48).
                float inset = density.g0(pv0.a);
                return new kh5(new rj6(0.0f, -inset, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 4294967295L)) + inset));
            case 1:
                // Same as above, but the frame grows left and right instead.
                float inset2 = density.g0(pv0.a);
                return new kh5(new rj6(-inset2, 0.0f, Float.intBitsToFloat((int) (size >> 32)) + inset2, Float.intBitsToFloat((int) (size & 4294967295L))));
            default:
                return new kh5(DbUtil.d(0L, size));
        }
    }
}
