/*
 * Computes a vertical position for a menu placed against an anchor. It takes the anchor's aligned
 * point within its height, adds the anchor's top, subtracts the menu's own aligned point within
 * its size, then adds a fixed offset. Equality covers both alignments and the offset.
 */
package app.core;

public final class VerticalPositionProvider implements PositionProvider {
    public final AlignmentBias anchorAlignment;
    public final AlignmentBias menuAlignment;
    public final int offset;

    public VerticalPositionProvider(AlignmentBias alignment, AlignmentBias alignment2, int i) {
        // The first constructor argument is the menu alignment and the second is the anchor
        // alignment, which is the reverse of the field declaration order.
        this.menuAlignment = alignment;
        this.anchorAlignment = alignment2;
        this.offset = i;
    }

    @Override
    public final int calculatePosition(ClockSource clockSource, long j, int i) {
        // For example, if the anchor alignment yields 50, top is 100, the menu alignment on size i
        // yields 20 and offset is 8, the result is 50 + 100 - 20 + 8 = 138.
        return this.anchorAlignment.align(0, clockSource.height()) + clockSource.top + (-this.menuAlignment.align(0, i)) + this.offset;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof VerticalPositionProvider)) {
                return false;
            }
            VerticalPositionProvider other2 = (VerticalPositionProvider) other;
            if (!this.menuAlignment.equals(other2.menuAlignment) || !this.anchorAlignment.equals(other2.anchorAlignment) || this.offset != other2.offset) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.offset) + ProtoHelpers.hashFloat(this.anchorAlignment.bias, Float.hashCode(this.menuAlignment.bias) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Vertical(menuAlignment=");
        sb.append(this.menuAlignment);
        sb.append(", anchorAlignment=");
        sb.append(this.anchorAlignment);
        sb.append(", offset=");
        return ComposeHelpers2.appendIntAndSuffix(sb, this.offset, ')');
    }
}
