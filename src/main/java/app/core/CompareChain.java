/*
 * Abstract comparison state with three shared constants: an active chain and the integer results
 * -1 and 1. Subclasses report a side and combine two comparables through intersect.
 */
package app.core;

public abstract class CompareChain {
    public static final ActiveChain ABOVE_ALL;
    public static final IntConstant BELOW_VALUE;
    public static final IntConstant ABOVE_VALUE;

    static {
        ABOVE_ALL = new ActiveChain();
        BELOW_VALUE = new IntConstant(-1);
        ABOVE_VALUE = new IntConstant(1);
    }

    public abstract int getSide();

    public abstract CompareChain intersect(AbstractComparable left, AbstractComparable right);
}
