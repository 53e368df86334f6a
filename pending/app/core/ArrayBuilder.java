/*
 * Keeps an append-only Object buffer: elements holds the items in slots 0 to size-1. Every add
 * first calls ensureCapacity, so the array is large enough and not shared before it is written.
 * Single items, varargs arrays and Iterables all land at index size, which then advances.
 */
package app.core;

import java.util.Arrays;
import java.util.Collection;

import app.core.pe3;
import app.core.qe3;
import app.core.vn9;
import app.core.yc9;

public abstract class ArrayBuilder extends pe3 {
    public boolean shared;
    public Object[] elements;
    public int size;

    public ArrayBuilder(int i) {
        vn9.i(i, "initialCapacity");
        this.elements = new Object[i];
        this.size = 0;
    }

    public final void addElement(Object obj) {
        // Dereferencing obj throws NullPointerException for null before any slot is taken, so null
        // elements never enter the buffer.
        obj.getClass();
        ensureCapacity(1);
        Object[] objArr = this.elements;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = obj;
    }

    public final void addAll(Object... objArr) {
        int length = objArr.length;
        yc9.w(objArr, length);
        ensureCapacity(length);
        System.arraycopy(objArr, 0, this.elements, this.size, length);
        this.size += length;
    }

    public final void addAllFrom(Iterable iterable) {
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            ensureCapacity(collection.size());
            if (collection instanceof qe3) {
                // A qe3 collection gets the buffer and the current size directly, and its return
                // value becomes the new size, so no per-element adds happen.
                this.size = ((qe3) collection).d(this.elements, this.size);
                return;
            }
        }
        for (Object element : iterable) {
            a(element);
        }
    }

    public final void ensureCapacity(int i) {
        Object[] objArr = this.elements;
        int b = pe3.b(objArr.length, this.size + i);
        // A shared array is copied even when it is already large enough, so later writes cannot
        // change an array that another holder still reads; after the copy this builder owns it.
        if (b > objArr.length || this.shared) {
            this.elements = Arrays.copyOf(this.elements, b);
            this.shared = false;
        }
    }
}
