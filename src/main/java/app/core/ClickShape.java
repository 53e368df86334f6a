package app.core;

/**
 * Static helpers shared by many callers.
 */
public final class ClickShape {
    private ClickShape() {
    }

    /** The indexes from start up to, not including, end. */
    public static IndexRange rangeUntil(int start, int end) {
        return new IndexRange(start, end - 1);
    }

    public static IndexRange rangeOf(int start, int end) {
        return rangeUntil(start, end);
    }
}
