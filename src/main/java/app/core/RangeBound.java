/*
 * Marks which end of a range is meant: the lower or the upper bound.
 */
package app.core;

public enum RangeBound {
    Min,
    Max;

    RangeBound() {}
}
