/*
 * Walks the entries of one of two map classes, chosen by kind: 0 selects zi7 and any other value
 * selects SmallSortedMap2. Each map has an indexed list of entries and a separate overflow map.
 * The iterator first steps through the list by position, then continues with the overflow map's
 * entry iterator, which is created when first needed and then kept. next sets nextCalled and
 * remove clears it, so each remove must follow its own next.
 */
package app.core;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

import app.core.zi7;

public final class MapEntryIterator implements Iterator {
    public Iterator delegate;
    /**
     * Position of the last entry returned from the list. It starts at -1 so the first next reads
     * position 0; values at or past the list size mean the overflow part is active.
     */
    public int index;
    public final AbstractMap owner;
    public final int kind;
    public boolean nextCalled;

    public MapEntryIterator(AbstractMap abstractMap, int i) {
        this.kind = i;
        this.owner = abstractMap;
        this.index = -1;
    }

    public final Iterator delegateIterator() {
        switch (this.kind) {
            case 0:
                if (this.delegate == null) {
                    this.delegate = ((zi7) this.owner).x.entrySet().iterator();
                }
                return this.delegate;
            default:
                if (this.delegate == null) {
                    this.delegate = ((SmallSortedMap2) this.owner).overflow.entrySet().iterator();
                }
                return this.delegate;
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                // Overflow entries are checked only after the list positions run out.
                return this.index + 1 < ((zi7) this.owner).w.size() || delegateIterator().hasNext();
            default:
                int i = this.index + 1;
                SmallSortedMap2 smallSortedMap2 = (SmallSortedMap2) this.owner;
                // An empty overflow map answers false without creating its iterator.
                return i < smallSortedMap2.smallList.size() || !smallSortedMap2.overflow.isEmpty() && delegateIterator().hasNext();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                zi7 smallSortedMap = (zi7) this.owner;
                if (!this.nextCalled) {
                    throw new IllegalStateException("remove() was called before next()");
                }
                this.nextCalled = false;
                int i = zi7.A;
                smallSortedMap.b();
                if (this.index < smallSortedMap.w.size()) {
                    int i2 = this.index;
                    // Stepping index back one makes the next call land on the entry that shifts
                    // into the removed slot: removing at index 1 of three leaves index 0, so next
                    // reads position 1, the former third entry.
                    this.index = i2 - 1;
                    smallSortedMap.g(i2);
                    return;
                }
                // Past the list, removal goes to the overflow iterator that produced the last
                // entry.
                delegateIterator().remove();
                return;
            default:
                SmallSortedMap2 smallSortedMap2 = (SmallSortedMap2) this.owner;
                if (!this.nextCalled) {
                    throw new IllegalStateException("remove() was called before next()");
                }
                this.nextCalled = false;
                int i3 = SmallSortedMap2.DEFAULT_INDEX;
                smallSortedMap2.checkMutable();
                if (this.index < smallSortedMap2.smallList.size()) {
                    int i4 = this.index;
                    this.index = i4 - 1;
                    smallSortedMap2.removeArrayEntryAt(i4);
                    return;
                }
                delegateIterator().remove();
                return;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                this.nextCalled = true;
                int i = this.index + 1;
                this.index = i;
                zi7 smallSortedMap = (zi7) this.owner;
                return i < smallSortedMap.w.size() ? (Map.Entry) smallSortedMap.w.get(this.index) : (Map.Entry) delegateIterator().next();
            default:
                this.nextCalled = true;
                int i2 = this.index + 1;
                this.index = i2;
                SmallSortedMap2 smallSortedMap2 = (SmallSortedMap2) this.owner;
                return i2 < smallSortedMap2.smallList.size() ? (Map.Entry) smallSortedMap2.smallList.get(this.index) : (Map.Entry) delegateIterator().next();
        }
    }
}
