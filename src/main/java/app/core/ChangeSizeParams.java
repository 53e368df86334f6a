/*
 * Value object for a size-change setting made of an alignment, a size function and a
 * TrackingListener animation spec, with clip fixed to true; equality compares the three fields
 * through Checks.e.
 */
package app.core;

import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;

public final class ChangeSizeParams {
    public final Alignment alignment;
    public final Function1 size;
    public final TrackingListener animationSpec;

    public ChangeSizeParams(Alignment alignmentIn, Function1 sizeIn, TrackingListener animationSpecIn) {
        this.alignment = alignmentIn;
        this.size = sizeIn;
        this.animationSpec = animationSpecIn;
    }

    public boolean equals(Object otherObj) {
        if (this == otherObj) {
            return true;
        }
        if (otherObj instanceof ChangeSizeParams) {
            ChangeSizeParams other = (ChangeSizeParams) otherObj;
            if (Checks.e(this.alignment, other.alignment) && Checks.e(this.size, other.size) && Checks.e(this.animationSpec, other.animationSpec)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // Folds alignment, size and animationSpec with multiplier 31, then adds the hash of the
        // constant clip value; a null field makes this throw NullPointerException.
        return Boolean.hashCode(true) + (this.animationSpec.hashCode() + (this.size.hashCode() + this.alignment.hashCode() * 31) * 31) * 31;
    }

    public String toString() {
        return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=true)";
    }
}
