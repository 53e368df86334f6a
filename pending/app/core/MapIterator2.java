/*
 * Walks an ItemCache's entries through a given entry iterator and, by mode, yields an EntryView
 * (0), the key (1) or the value (any other mode). The constructor reads one entry ahead into next;
 * advance moves it to last and fetches the following one. remove deletes last's key from the
 * ItemCache after comparing the storage modCount with the count taken at construction or after its
 * own previous removal.
 */
package app.core;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public final class MapIterator2 implements Iterator, Cursor2 {
    public Map.Entry last;
    public Map.Entry next;
    public final int mode;
    public final ItemCache map;
    public final Iterator iterator;
    public int expectedModCount;

    public MapIterator2(ItemCache map, Iterator iterator, int mode) {
        this.mode = mode;
        this.map = map;
        this.iterator = iterator;
        this.expectedModCount = map.getStorage().modCount;
        advance();
    }

    public final void advance() {
        this.last = this.next;
        java.util.Iterator iterator = this.iterator;
        this.next = iterator.hasNext() ? (Map.Entry) iterator.next() : null;
    }

    @Override
    public final boolean hasNext() {
        return this.next != null;
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                advance();
                // Mode 0 advances before the check, so last holds the entry this call returns;
                // with nothing left it throws IllegalStateException.
                if (this.last != null) {
                    return new EntryView(this);
                }
                throw new IllegalStateException();
            case 1:
                Map.Entry entry = this.next;
                if (entry != null) {
                    advance();
                    return entry.getKey();
                }
                throw new IllegalStateException();
            default:
                Map.Entry entry2 = this.next;
                if (entry2 != null) {
                    advance();
                    return entry2.getValue();
                }
                throw new IllegalStateException();
        }
    }

    @Override
    public final void remove() {
        ItemCache itemCache = this.map;
        if (itemCache.getStorage().modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        Map.Entry entry = this.last;
        if (entry != null) {
            itemCache.remove(entry.getKey());
            // Clearing last makes a second remove without a next call throw IllegalStateException.
            this.last = null;
            // Its own removal changes modCount, so the expected count is taken again.
            this.expectedModCount = itemCache.getStorage().modCount;
        } else {
            throw new IllegalStateException();
        }
    }
}
