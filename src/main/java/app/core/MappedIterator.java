package app.core;

import java.util.Iterator;

/**
 * Iterates a sequence.
 */
public final class MappedIterator implements Iterator<Object> {
    private final Iterator<Object> iterator;

    public MappedIterator(sd8 sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
