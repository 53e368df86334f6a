package app.core;

import java.util.Arrays;
import java.util.List;

/**
 * A growable array with its backing array and size open to the caller (the shape of Compose's
 * MutableVector): items[0, size) hold the elements.
 */
public final class IdentityArrayList {
    public Object[] items;
    public int size;

    public IdentityArrayList(Object[] initial) {
        this.items = initial;
    }

    private void ensureCapacity(int capacity) {
        if (items.length < capacity) {
            items = Arrays.copyOf(items, Math.max(capacity, items.length * 2));
        }
    }

    public boolean add(Object element) {
        ensureCapacity(size + 1);
        items[size++] = element;
        return true;
    }

    /** Inserts the list's elements at index, moving the later elements up. */
    public boolean addAll(int index, List elements) {
        int count = elements.size();
        if (count == 0) {
            return false;
        }
        ensureCapacity(size + count);
        System.arraycopy(items, index, items, index + count, size - index);
        for (int i = 0; i < count; i++) {
            items[index + i] = elements.get(i);
        }
        size += count;
        return true;
    }

    public Object removeAt(int index) {
        Object removed = items[index];
        System.arraycopy(items, index + 1, items, index, size - index - 1);
        items[--size] = null;
        return removed;
    }

    public void clear() {
        Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
