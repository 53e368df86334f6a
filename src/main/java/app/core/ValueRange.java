package app.core;

/** A range between two cuts: its lower and its upper bound. */
public final class ValueRange {
    public final AbstractComparable lower;
    public final AbstractComparable upper;

    public ValueRange(AbstractComparable lower, AbstractComparable upper) {
        this.lower = lower;
        this.upper = upper;
    }
}
