/*
 * Immutable holder of four edge paddings and a spacing, with equality and hashing over those five
 * floats. The constructor's fifth argument is not stored, so instances that differ only there are
 * equal.
 */
package app.core;

public final class PaddingValues
{
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    public final float spacing;

    public PaddingValues(final float start, final float top, final float end, final float bottom, final float ignored, final float spacing) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.spacing = spacing;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        boolean b = false;
        if (o == null || !(o instanceof PaddingValues)) {
            return false;
        }
        final PaddingValues paddingValues = (PaddingValues)o;
        if (FloatHolder.areEqual(this.start, paddingValues.start) && FloatHolder.areEqual(this.top, paddingValues.top) && FloatHolder.areEqual(this.end, paddingValues.end) && FloatHolder.areEqual(this.bottom, paddingValues.bottom) && FloatHolder.areEqual(this.spacing, paddingValues.spacing)) {
            b = true;
        }
        return b;
    }

    @Override
    public final int hashCode() {
        // Folds in start, top, end, bottom and spacing with multiplier 31, the same five fields
        // that equals compares.
        return Float.hashCode(this.spacing) + ProtoHelpers.hashFloat(this.bottom, ProtoHelpers.hashFloat(this.end, ProtoHelpers.hashFloat(this.top, Float.hashCode(this.start) * 31, 31), 31), 31);
    }
}
