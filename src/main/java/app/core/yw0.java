package app.core;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin collection helpers under an obfuscated name: see {@link CollectionHelpers}. */
public class yw0 extends CollectionHelpers {
    public yw0() {
    }

    /** listOf(elements) */
    @SafeVarargs
    public static <T> List<T> d0(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOf(elements) */
    @SafeVarargs
    public static <T> List<T> Z(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** lastIndex */
    public static int c0(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }
}
