/*
 * Pairs two callbacks for a scroll position and its maximum. toString invokes both on every call,
 * so it shows their current values; each callback must return a Number, and reverseScrolling
 * always prints false.
 */
package app.core;

public final class ScrollAxisRange {
    public final Callback value;
    public final Callback maxValue;

    public ScrollAxisRange(Callback value, Callback maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }

    public String toString() {
        return "ScrollAxisRange(value=" + ((Number) this.value.invoke()).floatValue() + ", maxValue=" + ((Number) this.maxValue.invoke()).floatValue() + ", reverseScrolling=" + false + ')';
    }
}
