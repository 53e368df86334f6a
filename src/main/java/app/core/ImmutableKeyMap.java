package app.core;

import com.google.common.collect.ImmutableMap;

/**
 * A built key map (Guava's ImmutableMap).
 */
public final class ImmutableKeyMap {
    public final ImmutableMap<String, Boolean> entries;

    public ImmutableKeyMap(ImmutableMap<String, Boolean> entries) {
        this.entries = entries;
    }
}
