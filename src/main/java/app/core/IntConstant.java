/*
 * CompareChain leaf fixed to one int: getSide returns it, and intersect ignores both arguments and
 * returns this same node.
 */
package app.core;

public final class IntConstant extends CompareChain {
    public final int value;

    public IntConstant(int value) {
        this.value = value;
    }

    @Override
    public final int getSide() {
        return this.value;
    }

    @Override
    public final CompareChain intersect(AbstractComparable abstractComparable, AbstractComparable other) {
        return this;
    }
}
