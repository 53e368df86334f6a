/*
 * Comparator with two behaviours, chosen by `kind` and offered as two shared instances. Kind 0
 * delegates to compareTo. Every other kind, not only 1, compares ValueRange objects through a
 * CompareChain over their lower and then their upper bounds. toString gives a fixed name only for
 * kind 0.
 */
package app.core;

import java.io.Serializable;

/**
 * kind 0 gives natural ordering and kind 1 orders ValueRange values. kind is final and is serialized
 * with the instance.
 */
public final class OrderingComparator extends AbstractComparator implements Serializable {
    public final int kind;
    public static final OrderingComparator NATURAL = new OrderingComparator(0);
    public static final OrderingComparator SORT_KEY_ORDER = new OrderingComparator(1);

    public OrderingComparator(int kind) {
        // The super constructor always receives 0, whatever the kind.
        super(0);
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Comparable comparable = (Comparable) obj;
                Comparable comparable2 = (Comparable) obj2;
                // These calls throw NullPointerException for a null argument before compareTo is
                // reached.
                comparable.getClass();
                comparable2.getClass();
                return comparable.compareTo(comparable2);
            default:
                ValueRange leftKey = (ValueRange) obj;
                ValueRange rightKey = (ValueRange) obj2;
                AbstractComparable leftCut = leftKey.lower;
                AbstractComparable rightCut = rightKey.lower;
                // The chain starts from ABOVE_ALL and is fed the two lower bounds, then the two
                // upper bounds. getSide turns the resulting chain into the int result.
                return CompareChain.ABOVE_ALL.intersect(leftCut, rightCut).intersect(leftKey.upper, rightKey.upper).getSide();
        }
    }

    public String toString() {
        switch (this.kind) {
            case 0:
                return "Ordering.natural()";
            default:
                // Kinds other than 0 use the inherited representation.
                return super.toString();
        }
    }
}
