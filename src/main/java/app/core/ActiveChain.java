package app.core;

/**
 * The comparison chain while every comparison so far was equal: the next comparison decides,
 * and its first difference fixes the result.
 */
public final class ActiveChain extends CompareChain {
    @Override
    public int getSide() {
        return 0;
    }

    @Override
    public CompareChain intersect(AbstractComparable left, AbstractComparable right) {
        int result = left.compareTo(right);
        if (result < 0) {
            return CompareChain.BELOW_VALUE;
        }
        return result > 0 ? CompareChain.ABOVE_VALUE : this;
    }
}
