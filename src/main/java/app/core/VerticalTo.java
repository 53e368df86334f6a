/*
 * Path step that holds a vertical target y and passes 3 to zn5. Equality uses Float.compare, so
 * NaN equals NaN and 0.0 differs from -0.0, in line with Float.hashCode.
 */
package app.core;

public final class VerticalTo extends zn5 {
    public final float y;

    public VerticalTo(float y) {
        super(3);
        this.y = y;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerticalTo)) {
            return false;
        }
        return Float.compare(this.y, ((VerticalTo) other).y) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.y);
    }

    public final String toString() {
        return ComposeHelpers2.appendAndClose(new StringBuilder("VerticalTo(y="), this.y, ')');
    }
}
