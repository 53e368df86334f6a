package app.core;

import java.util.List;

/** Kotlin's listOf for the Java callers. */
public final class ListFactory {
    private ListFactory() {
    }

    public static List singletonListOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
