/*
 * Lazily builds one collection and reuses it for both the key view and the values view. The
 * collection is stored in the cache field of the holder reached through this object's parent.
 * Entry-set creation is unsupported.
 */
package app.core;

import java.util.Collection;

public abstract class CachedValuesBase extends AbstractMapBase {
    @Override
    public final ImmutableCollectionBase createEntrySet() {
        // Any call fails with an AssertionError.
        throw new AssertionError("should never be called");
    }

    @Override
    public final ImmutableCollectionBase createKeySet() {
        // Requires the concrete instance to be a CacheHolder. The cache lives on its parent, so
        // views created here are shared through that parent.
        CacheHolder this_keySet = ((CacheHolder) this).parent;
        CachedCollection immutableSet = this_keySet.cache;
        if (immutableSet != null) {
            return immutableSet;
        }
        CachedCollection result = this_keySet.createSet();
        this_keySet.cache = result;
        return result;
    }

    @Override
    public final Collection values() {
        CacheHolder this_values = ((CacheHolder) this).parent;
        // Reads the same cache field as createKeySet, so whichever runs first fixes the collection
        // that both return.
        CachedCollection immutableSet = this_values.cache;
        if (immutableSet != null) {
            return immutableSet;
        }
        CachedCollection result = this_values.createSet();
        this_values.cache = result;
        return result;
    }
}
