/*
 * Value object for a text-selection anchor: a resolved text direction, an offset and a selectable
 * id, with equality, hashing and a readable string over all three fields.
 */
package app.core;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class AnchorInfo2 {
    public final ResolvedTextDirection direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo2(ResolvedTextDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnchorInfo2)) {
            return false;
        }
        AnchorInfo2 anchorInfo2 = (AnchorInfo2) other;
        if (this.direction != anchorInfo2.direction) {
            return false;
        }
        if (this.offset != anchorInfo2.offset) {
            return false;
        }
        return this.selectableId == anchorInfo2.selectableId;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the direction's hash times 31, folds in offset through
        // ProtoHelpers.hashInt, then adds the id's Long hash. Equal objects share all three fields
        // and so always get the same value.
        int result = this.direction.hashCode() * 31;
        int combined = ProtoHelpers.hashInt(this.offset, result, 31);
        return Long.hashCode(this.selectableId) + combined;
    }

    @Override
    public final String toString() {
        ResolvedTextDirection anchorDirection = this.direction;
        int i = this.offset;
        long j = this.selectableId;
        return "AnchorInfo(direction=" + anchorDirection + ", offset=" + i + ", selectableId=" + j + ")";
    }
}
