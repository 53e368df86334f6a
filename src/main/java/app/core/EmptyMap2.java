package app.core;

import java.util.Map;

/** Kotlin's empty map (emptyMap(), the EmptyMap object) under another name, with its field names. */
public final class EmptyMap2 {
    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();
    public static final Map EMPTY = INSTANCE;
    public static final Map value = INSTANCE;

    private EmptyMap2() {
    }
}
