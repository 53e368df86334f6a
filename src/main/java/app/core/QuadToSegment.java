/*
 * Immutable path segment holding two points, (x1, y1) and (x2, y2), passing 1 to its superclass.
 * It compares by value and prints all four coordinates.
 */
package app.core;

public final class QuadToSegment extends zn5 {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public QuadToSegment(float x1, float y1, float x2, float y2) {
        super(1);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public String toString() {
        return "QuadTo(x1=" + x1 + ", y1=" + y1 + ", x2=" + x2 + ", y2=" + y2 + ')';
    }

    @Override
    public int hashCode() {
        // Folds all four coordinates into one hash, so segments that are equal under equals hash
        // alike.
        return Float.hashCode(y2)
                + ProtoHelpers.hashFloat(x2,
                ProtoHelpers.hashFloat(y1, Float.hashCode(x1) * 31, 31), 31);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuadToSegment)) return false;
        QuadToSegment that = (QuadToSegment) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return Float.compare(x1, that.x1) == 0
                && Float.compare(y1, that.y1) == 0
                && Float.compare(x2, that.x2) == 0
                && Float.compare(y2, that.y2) == 0;
    }
}
