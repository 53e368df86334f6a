/*
 * Immutable holder for first, last and stride values plus a PermutationMapper; none of them is
 * checked.
 */
package app.core;

public final class RangeSpec {
    public final int first;
    public final int last;
    public final PermutationMapper bounds;
    public final int stride;

    public RangeSpec(int i, int i1, int i2, PermutationMapper bounds) {
        first = i;
        last = i1;
        // stride takes the third constructor argument, not the last.
        stride = i2;
        this.bounds = bounds;
    }

}
