package app.core;

import java.util.Set;

/**
 * Kotlin collection functions under the name the Java files call them by (others add members).
 */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static <T> Set<T> toSet(Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.toSet(elements);
    }
}
