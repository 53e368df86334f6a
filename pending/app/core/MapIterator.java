/*
 * Walks the slots of a gh4 map in index order and returns, per slot, an entry view (kind 0), the
 * object in map.v (kind 1) or the object in map.w (any other kind). The constructor captures map.C
 * as the expected modification count and positions the cursor through advanceToValid. Each next
 * call checks that count, throws NoSuchElementException once index reaches map.A, records the slot
 * in lastReturned and advances again.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterator over entries/keys/values of a {@link gh4}, selected by the {@code kind} field. */
public final class MapIterator extends ViewTagIterator implements Iterator, Cursor2 {

    /**
     * Fixed at construction; every value other than 0 and 1 takes the map.w branch.
     */
    public final int kind;

    public MapIterator(gh4 map, int kind) {
        super(0);
        this.kind = kind;
        gk3.w(map, "map");
        this.collection = map;
        this.lastReturned = -1;
        this.expectedModCount = map.C;
        advanceToValid();
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0: {
                checkModCount();
                int i = index;
                gh4 map = (gh4) collection;
                if (i >= map.A) throw new NoSuchElementException();
                index = i + 1;
                lastReturned = i;
                MapEntryView o = new MapEntryView(map, i);
                advanceToValid();
                return o;
            }
            case 1: {
                checkModCount();
                int i = index;
                gh4 map = (gh4) collection;
                if (i >= map.A) throw new NoSuchElementException();
                index = i + 1;
                lastReturned = i;
                Object o = map.v[i];
                advanceToValid();
                return o;
            }
            default: {
                checkModCount();
                int i = index;
                gh4 map = (gh4) collection;
                if (i >= map.A) throw new NoSuchElementException();
                index = i + 1;
                lastReturned = i;
                Object[] values = map.w;
                gk3.r(values);
                Object o = values[lastReturned];
                advanceToValid();
                return o;
            }
        }
    }
}
