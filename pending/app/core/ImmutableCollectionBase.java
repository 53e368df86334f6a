/*
 * Base for read-only collections in which every mutator throws UnsupportedOperationException.
 * toArray, spliterator and asImmutableList are built from the subclass's size, iteratorImpl and an
 * optional backing-array range. A subclass that returns an array from internalArray must also
 * override internalStart and internalEnd, because the defaults throw.
 */
package app.core;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableCollectionBase extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection oldElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection elementsToKeep) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Spliterator spliterator() {
        // 1296 is the sum of Spliterator's ORDERED (16), NONNULL (256) and IMMUTABLE (1024) flags.
        return Spliterators.spliterator(this, 1296);
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] other) {
        // Dereferences the argument so that a null array fails with NullPointerException before
        // any copying starts.
        other.getClass();
        int size = size();
        int length = other.length;
        // If the given array is too short, a backing array is copied straight from its range with
        // the argument's runtime type. Otherwise copyOf is used first to shrink the argument to
        // length 0 and then to grow it to the exact size, so a String[2] for five elements becomes
        // a new String[5].
        if (length < size) {
            Object[] internalArray = internalArray();
            if (internalArray != null) {
                return Arrays.copyOfRange(internalArray, internalStart(), internalEnd(), other.getClass());
            }
            if (length != 0) {
                other = Arrays.copyOf(other, 0);
            }
            other = Arrays.copyOf(other, size);
        } else if (length > size) {
            other[size] = null;
        }
        copyInto(other, 0);
        return other;
    }

    public ImmutableList2 asImmutableList() {
        // Empty collections share one empty list; all others are copied out through toArray and
        // then wrapped.
        if (isEmpty()) {
            IndexedListView indexed = ImmutableList2.EMPTY;
            return ImmutableObjectList.EMPTY;
        }
        Object[] objArr = toArray(EMPTY_ARRAY);
        IndexedListView indexed2 = ImmutableList2.EMPTY;
        return ImmutableList2.ofArray(objArr, objArr.length);
    }

    /**
     * Writes the elements in iteration order from offset and returns the next free index; three
     * elements at offset 2 return 5. If dst is too short, ArrayIndexOutOfBoundsException is
     * thrown.
     */
    public int copyInto(Object[] dst, int offset) {
        Iterator it = iteratorImpl();
        while (it.hasNext()) {
            dst[offset] = it.next();
            offset++;
        }
        return offset;
    }

    @Override
    public Iterator iterator() {
        return iteratorImpl();
    }

    /**
     * Returning null makes toArray fall back to copyInto.
     */
    public Object[] internalArray() {
        return null;
    }

    public int internalEnd() {
        throw new UnsupportedOperationException();
    }

    public int internalStart() {
        throw new UnsupportedOperationException();
    }

    public abstract boolean isPartialView();

    public abstract UnmodifiableIterator iteratorImpl();

    @Override
    public abstract boolean contains(Object object);
}
