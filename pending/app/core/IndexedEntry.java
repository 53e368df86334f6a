/*
 * A map entry that views one key of an IndexedStore. It keeps the key fixed and caches that key's
 * slot index, which can go stale. Reads and writes use the store's backing map when there is one.
 * Otherwise they call refreshIndex to find the key's slot again before touching the values array.
 */
package app.core;

import java.util.Map;

public final class IndexedEntry extends AbstractMapEntry {
    public final IndexedStore map;
    public final Object key;
    public int index;

    public IndexedEntry(IndexedStore indexedStore, int i) {
        super(0);
        this.map = indexedStore;
        this.key = indexedStore.keys()[i];
        this.index = i;
    }

    public final void refreshIndex() {
        int i = this.index;
        // The cached index is kept only if it is not -1, is below the store size and its slot
        // still holds this key. Otherwise indexOf searches again and may return -1.
        if (i == -1 || i >= this.map.size() || !DbUtil.sameKey(this.key, this.map.keys()[this.index])) {
            this.index = this.map.indexOf(this.key);
        }
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        Object value;
        Map backing = this.map.backingMap();
        if (backing != null) {
            value = backing.get(this.key);
        } else {
            refreshIndex();
            int i = this.index;
            value = i == -1 ? null : this.map.values()[i];
        }
        return value;
    }

    @Override
    public final Object setValue(Object obj) {
        Object previous;
        Map backing = this.map.backingMap();
        if (backing != null) {
            previous = backing.put(this.key, obj);
        } else {
            refreshIndex();
            int i = this.index;
            // If the key is no longer in the store, put adds it back and no previous value is
            // reported.
            if (i == -1) {
                this.map.put(this.key, obj);
                return null;
            }
            previous = this.map.values()[i];
            this.map.values()[this.index] = obj;
        }
        return previous;
    }
}
