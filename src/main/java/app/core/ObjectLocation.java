/*
 * Value pairing a group number with an optional data offset; two locations are equal when the
 * groups match and the offsets are both null or equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectLocation {
    public final int group;
    public final Integer dataOffset;

    public ObjectLocation(int group, Integer offset) {
        this.group = group;
        this.dataOffset = offset;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean matches;
        if (this == obj) {
            return true;
        }
        if (obj instanceof ObjectLocation) {
            ObjectLocation objectLocation = (ObjectLocation) obj;
            if (this.group == objectLocation.group && Intrinsics.areEqual(this.dataOffset, objectLocation.dataOffset)) {
                matches = true;
            } else {
                matches = false;
            }
            if (matches) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the group's hash plus the offset's hash, 0 for null, matching equals:
        // group 2 with no offset gives 62.
        int hash = Integer.hashCode(this.group) * 31;
        Integer num = this.dataOffset;
        return hash + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "ObjectLocation(group=" + this.group + ", dataOffset=" + this.dataOffset + ")";
    }
}
