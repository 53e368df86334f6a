/*
 * Iterates a mapped list. transform applies the owning list's mapping function, previous returns
 * mapped elements, and hasPrevious and the index queries go straight to the backing iterator. add
 * and set throw UnsupportedOperationException.
 */
package app.core;

import java.util.AbstractList;
import java.util.ListIterator;

public final class MappingListIterator extends TransformingIteratorBase implements ListIterator {
    /**
     * 0 means the list is a MappedSequentialList and any other value a MappedRandomAccessList; a
     * mismatch throws ClassCastException on the first transform.
     */
    public final int kind;
    public final AbstractList list;

    public MappingListIterator(AbstractList list, ListIterator iterator, int kind) {
        super(iterator);
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object transform(Object obj) {
        return this.kind != 0 ? ((MappedRandomAccessList) this.list).function.applyMapping(obj) : ((MappedSequentialList) this.list).function.applyMapping(obj);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        return ((ListIterator) this.backing).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        // Indices are the backing iterator's, because mapping replaces elements one for one
        // without moving them.
        return ((ListIterator) this.backing).nextIndex();
    }

    @Override
    public final Object previous() {
        return transform(((ListIterator) this.backing).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) this.backing).previousIndex();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
