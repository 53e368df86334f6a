package app.core;

import java.util.HashMap;

public final class MapBackedCache extends LinkedEntryMap {
    public final HashMap entries = new HashMap<>();

    /**
     * Lookups read only the side HashMap, never the parent's storage.
     */
    @Override
    public final EntryNode get(Object key) {
        return (EntryNode) entries.get(key);
    }

    @Override
    public final EntryNode put(Object key, Object value) {
        // Records each entry the parent stores in the side map, so that lookups find it.
        EntryNode entry = super.put(key, value);
        entries.put(key, entry);
        return entry;
    }

    @Override
    public final Object remove(Object key) {
        // Removes the key from both the parent and the side map so they stay in step.
        Object val = super.remove(key);
        entries.remove(key);
        return val;
    }
}
