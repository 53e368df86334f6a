package app.core;

import java.util.Iterator;

/** Iterator of a SkippingSequence: the first count items of the wrapped sequence are skipped once, on first use. */
public final class SkippingSequenceIterator implements Iterator {
    public final Iterator iterator;
    public int left;

    public SkippingSequenceIterator(SkippingSequence owner) {
        this.iterator = owner.sequence.iterator();
        this.left = owner.count;
    }

    private void skip() {
        while (this.left > 0 && this.iterator.hasNext()) {
            this.iterator.next();
            this.left--;
        }
    }

    @Override
    public boolean hasNext() {
        skip();
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        skip();
        return this.iterator.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
