package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Base multimap whose views are built lazily by the create hooks and then cached in transient
 * fields. Equality, hashing and toString all go through the asMap view, so two multimaps with
 * equal key-to-collection maps are equal whatever their concrete class.
 */
public abstract class AbstractMultimap implements Multimap {
    public transient Collection entryCache;
    public transient Set keySetCache;
    public transient Collection valuesCache;
    public transient Map mapCache;

    public AbstractMultimap() {}

    @Override
    public Map asMap() {
        // Built once on first use and reused. There is no locking, so concurrent first calls can
        // each build and store a view.
        Map val = this.mapCache;
        if (val == null) {
            val = this.createAsMap();
            this.mapCache = val;
        }
        return val;
    }

    public final boolean containsEntry(Object key, Object value) {
        // A key with no collection in the map view counts as having no entry.
        Collection col = (Collection)this.asMap().get(key);
        return col != null && col.contains(value);
    }

    public boolean containsValue(Object value) {
        // Checks every key's collection in turn and stops at the first hit. An empty multimap
        // returns false at once.
        Iterator iterator = this.asMap().values().iterator();

        Collection collection;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            collection = (Collection)iterator.next();
        } while(!collection.contains(value));

        return true;
    }

    @Override
    public Collection entries() {
        Collection result = this.entryCache;
        if (result == null) {
            result = this.createEntries();
            this.entryCache = result;
        }

        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else {
            return object instanceof Multimap ? this.asMap().equals(((Multimap)object).asMap()) : false;
        }
    }

    @Override
    public final int hashCode() {
        return this.asMap().hashCode();
    }

    @Override
    public Set keySet() {
        Set result = this.keySetCache;
        if (result == null) {
            result = this.createKeySet();
            this.keySetCache = result;
        }

        return result;
    }

    @Override
    public boolean remove(Object key, Object value) {
        Collection col = (Collection)this.asMap().get(key);
        // Removes a single matching value. An absent key returns false without touching the map.
        return col != null && col.remove(value);
    }

    @Override
    public final String toString() {
        return this.asMap().toString();
    }

    public abstract Map createAsMap();

    public abstract Collection createEntries();

    public abstract Set createKeySet();

    public abstract Iterator createEntryIterator();

    // The argument is ignored.
    public AbstractMultimap(int i) {}
}
