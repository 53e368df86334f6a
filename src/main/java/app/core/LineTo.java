/*
 * An immutable path command that holds a target point. equals compares with Float.compare, so NaN
 * equals NaN and 0.0 differs from -0.0.
 */
package app.core;

public final class LineTo extends zn5 {
    public final float x;
    public final float y;

    public LineTo(float f, float f2) {
        super(3);
        this.x = f;
        this.y = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineTo)) {
            return false;
        }
        LineTo lineTo = (LineTo) obj;
        return Float.compare(this.x, lineTo.x) == 0 && Float.compare(this.y, lineTo.y) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times hash(x) plus hash(y). It is built from the same bit-level float
        // hashes, so it stays consistent with equals.
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LineTo(x=");
        builder.append(this.x);
        builder.append(", y=");
        return ComposeHelpers2.appendFloat(builder, this.y, ')');
    }
}
