/*
 * Iterates a long arithmetic progression from start to stop by step, boxes each value, and rejects
 * remove.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LongRangeIterator implements Iterator, Cursor2 {
    public final long last;
    public final long step;
    public boolean hasMore;
    public long current;

    public LongRangeIterator(long start, long stop, long step) {
        super();
        this.step = step;
        this.last = stop;
        boolean hasElements = false;
        // The range is empty when start is already past stop in the step's direction; start 5,
        // stop 1, step 1 yields nothing.
        if (step > 0L ? start <= stop : start >= stop) {
            hasElements = true;
        }
        this.hasMore = hasElements;
        this.current = !hasElements ? stop : start;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final Object next() {
        long current2 = this.current;
        // The value equal to last is returned once, then hasMore turns false; 0 to 4 by step 2
        // yields 0, 2 and 4.
        if (current2 == this.last) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        } else {
            this.current = this.step + current2;
        }
        return Long.valueOf(current2);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
