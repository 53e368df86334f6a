package app.core;

import java.util.Map;

/**
 * Holds the empty map.
 */
public final class y82 {
    public static final Map v = kotlin.collections.MapsKt.emptyMap();

    private y82() {
    }
}
