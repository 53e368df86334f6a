/*
 * Immutable pair of an int index and any value, with equality and hashing over both fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof IndexedValue) {
                IndexedValue indexedValue = (IndexedValue) o;
                if (this.index != indexedValue.index || !Intrinsics.areEqual(this.value, indexedValue.value)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash is 31 times the index plus the value's hash, or 0 for a null value. For example,
        // index 2 with a null value gives 62.
        int hashCode = Integer.hashCode(this.index) * 31;
        Object obj = this.value;
        return hashCode + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
    }
}
