/*
 * Read-only list view over a LazyStringArray. Reads go to the wrapped array. addByteString throws,
 * and add, set and remove fall back to AbstractList, which also throws
 * UnsupportedOperationException. get returns each element as a String, while getRaw returns the
 * stored element without conversion.
 */
package app.core;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableStringList extends AbstractList implements LazyStringList, RandomAccess {
    public final LazyStringArray list;

    public UnmodifiableStringList(LazyStringArray lazyStringArray) {
        this.list = lazyStringArray;
    }

    @Override
    public final void addByteString(ByteStringView byteStringView) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int i) {
        return (String) this.list.get(i);
    }

    @Override // app.core.LazyStringList
    public final Object getRaw(int i) {
        return this.list.elements.get(i);
    }

    @Override
    public final List getUnderlyingElements() {
        // Wrapped so callers cannot change the backing list through this view.
        return Collections.unmodifiableList(this.list.elements);
    }

    @Override // app.core.LazyStringList
    public final LazyStringList getUnmodifiableView() {
        // Already read-only, so it returns itself rather than a new wrapper.
        return this;
    }

    @Override // java.util.AbstractList, java.util.Collection, java.lang.Iterable, java.util.List
    public final Iterator iterator() {
        MultiTypeIterator multiTypeIterator = new MultiTypeIterator(2);
        multiTypeIterator.iterator = this.list.iterator();
        return multiTypeIterator;
    }

    @Override // java.util.AbstractList, java.util.List
    public final ListIterator listIterator(int i) {
        ListIteratorWrapper listIteratorWrapper = new ListIteratorWrapper(2);
        listIteratorWrapper.iterator = this.list.listIterator(i);
        return listIteratorWrapper;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        return this.list.size();
    }
}
