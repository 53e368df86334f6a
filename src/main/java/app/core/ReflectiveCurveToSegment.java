/*
 * Value object for a reflective curve path segment that holds two points, (x1, y1) and (x2, y2),
 * and passes 2 to its base class. equals, hashCode and toString all use the four coordinates.
 */
package app.core;

public final class ReflectiveCurveToSegment extends zn5 {
    public final float x1;
    public final float x2;
    public final float y1;
    public final float y2;

    public ReflectiveCurveToSegment(float f, float f2, float f3, float f4) {
        super(2);
        this.x1 = f;
        this.y1 = f2;
        this.x2 = f3;
        this.y2 = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReflectiveCurveToSegment)) {
            return false;
        }
        ReflectiveCurveToSegment obj2 = (ReflectiveCurveToSegment) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, unlike ==.
        return Float.compare(this.x1, obj2.x1) == 0 && Float.compare(this.y1, obj2.y1) == 0 && Float.compare(this.x2, obj2.x2) == 0 && Float.compare(this.y2, obj2.y2) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from x1's hash times 31, folds in y1 and x2 through ProtoHelpers.hashFloat with
        // 31, then adds y2's hash, following the same field order as equals.
        return Float.hashCode(this.y2) + ProtoHelpers.hashFloat(this.x2, ProtoHelpers.hashFloat(this.y1, Float.hashCode(this.x1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ReflectiveCurveTo(x1=");
        sb2.append(this.x1);
        sb2.append(", y1=");
        sb2.append(this.y1);
        sb2.append(", x2=");
        sb2.append(this.x2);
        sb2.append(", y2=");
        return ComposeHelpers2.appendFloatAndClose(sb2, this.y2, ')');
    }
}
