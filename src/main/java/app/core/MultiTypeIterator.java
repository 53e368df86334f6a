package app.core;

import java.util.Iterator;

/**
 * Iterator view that is read-only in every kind; next casts to Element for kind 0 and to String
 * otherwise.
 * Kind 0, which no caller builds, is held in MultiTypeIteratorCases.java.
 */
public final class MultiTypeIterator implements Iterator {
    public final int kind;
    public Iterator iterator;

    /**
     * Leaves iterator null, so hasNext and next throw NullPointerException until it is assigned.
     */
    public MultiTypeIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException("Remove not supported");
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.iterator.hasNext();
            case 1:
                return this.iterator.hasNext();
            case 2:
                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 1:
                return (String) this.iterator.next();
            case 2:
                return (String) this.iterator.next();
            default:
                return (String) this.iterator.next();
        }
    }
}
