package app.core;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Kotlin map helpers under an obfuscated name (kotlin.collections.MapsKt). */
public class ci4 {
    public ci4() {
    }

    /** mapOf(pairs) */
    public static Map<Object, Object> N(KeyValuePair... pairs) {
        return MapsKt.mapOf(KeyValuePair.toPairs(pairs));
    }

    /** mapCapacity(expectedSize) */
    public static int L(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
