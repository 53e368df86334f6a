/*
 * Wraps an iterator and maps each element through transform as next returns it; hasNext and remove
 * go straight to the wrapped iterator. The constructor rejects a null delegate by calling getClass
 * on it.
 */
package app.core;

import java.util.Iterator;

public abstract class TransformingIterator implements Iterator {
    public final Iterator delegate;

    public abstract Object transform(Object element);

    public TransformingIterator(Iterator delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return transform(this.delegate.next());
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }
}
