/*
 * Wraps a ComparatorByKind so it can be used where a Serializable comparator is needed; compare,
 * equals, hashCode and toString all delegate to it.
 */
package app.core;

import java.io.Serializable;

public final class SerializableComparator extends ReversibleComparator implements Serializable {
    public final ComparatorByKind comparator;

    public SerializableComparator(ComparatorByKind comparatorByKind) {
        super(0);
        this.comparator = comparatorByKind;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        return this.comparator.compare(left, right);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // Two wrappers are equal when their wrapped comparators are equal, which keeps equals
        // consistent with hashCode.
        if (other == this) {
            return true;
        }
        if (other instanceof SerializableComparator) {
            return this.comparator.equals(((SerializableComparator) other).comparator);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.comparator.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.comparator.toString();
    }
}
