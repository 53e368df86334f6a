package app.core;

import java.util.Set;

/**
 * The view-model keys of a component: the names of the view models it builds.
 */
public final class KeySetHolder {
    public final ImmutableKeyMap map;

    public KeySetHolder(ImmutableKeyMap map) {
        this.map = map;
    }

    public Set<String> getKeys() {
        return this.map.entries.keySet();
    }
}
