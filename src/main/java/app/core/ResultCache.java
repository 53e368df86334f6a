/*
 * Stores results in a map keyed by an IdentityKey built from the result's key and its origin's id.
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ResultCache {
    public static final int ZERO = 0;
    public final Map entries;

    static {
        new ResultCache(0);
    }

    public ResultCache() {
        this.entries = new HashMap();
    }

    /**
     * This instance is backed by Collections.EMPTY_MAP, which is immutable, so calling store on it
     * throws UnsupportedOperationException.
     */
    public ResultCache(int zero) {
        this.entries = Collections.EMPTY_MAP;
    }

    public final void store(CachedResult result) {
        IdentityKey key = new IdentityKey(result.key, result.origin.id);
        this.entries.put(key, result);
    }
}
