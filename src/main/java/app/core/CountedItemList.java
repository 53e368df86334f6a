/*
 * Keeps a list of items and a map of per-key counts, and reads both under one shared lock.
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CountedItemList implements Iterable {
    public final Object lock = new Object();
    public final HashMap counts = new HashMap();
    public Set emptySet = Collections.EMPTY_SET;
    public List items = Collections.EMPTY_LIST;

    public final int getCount(ItemKey value) {
        int count;
        synchronized (this.lock) {
            // Keys missing from the map count as 0.
            count = this.counts.containsKey(value) ? ((Integer) this.counts.get(value)).intValue() : 0;
        }
        return count;
    }

    @Override
    public final Iterator iterator() {
        synchronized (this.lock) {
            // Only fetching the iterator is locked; the caller walks the list after the lock is
            // released.
            return this.items.iterator();
        }
    }
}
