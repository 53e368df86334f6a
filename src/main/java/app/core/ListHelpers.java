package app.core;

import java.util.List;

/** Kotlin's collection helpers for the Java callers. */
public final class ListHelpers {
    private ListHelpers() {
    }

    public static List asList(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
