/*
 * Placeable whose constructor packs a width and a height into one long measured size. Every
 * variant case packs the size the same way.
 */
package app.core;

public final class PathSegmentPart extends PlaceableBase {
    /**
     * Selector that the constructor switches on.
     */
    public final int variant;

    public PathSegmentPart(int i, int i2, int i3) {
        super();
        this.variant = i3;
        // width in the upper 32 bits, height in the lower 32 bits
        switch (i3) {
            case 1:
                // For i=3 and i2=5 the packed value is 0x0000000300000005; masking i2 stops a
                // negative height from filling the upper 32 bits.
                setMeasuredSize((i2 & 0xffffffffL) | ((long) i << 32));
                break;
            case 2:
                setMeasuredSize((i2 & 0xffffffffL) | ((long) i << 32));
                break;
            default:
                setMeasuredSize((i2 & 0xffffffffL) | ((long) i << 32));
                break;
        }
    }

    @Override
    public final void placeAt(long j, float f, LayerBlock block) {
        int variant = this.variant;
    }

    private final void moveSegment(long position, float verticalPosition, LayerBlock scope) {
    }

    private final void lineSegment(long position, float verticalPosition, LayerBlock scope) {
    }

    private final void curveSegment(long position, float verticalPosition, LayerBlock scope) {
    }
}
