package app.core;

/**
 * The indexes first..last; start and end give the same range half-open.
 */
public final class IndexRange {
    public final int first;
    public final int last;
    public final int start;
    public final int end;

    public IndexRange(int first, int last) {
        this.first = first;
        this.last = last;
        this.start = first;
        this.end = last + 1;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IndexRange && ((IndexRange) other).first == first && ((IndexRange) other).last == last;
    }

    @Override
    public int hashCode() {
        return first * 31 + last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
