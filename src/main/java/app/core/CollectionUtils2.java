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

    public static float[] toFloatArray(java.util.Collection<Float> elements) {
        return kotlin.collections.CollectionsKt.toFloatArray(elements);
    }

    // For LambdaAdapter 15: the element at index, or null when the index is outside the list (Kotlin's getOrNull).
    public static Object getOrNull(Integer index, java.util.List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    // For TrackListAdapter: every element added to destination, which is returned (Kotlin's toCollection).
    public static <T, C extends java.util.Collection<? super T>> C n0(Iterable<? extends T> elements, C destination) {
        return kotlin.collections.CollectionsKt.toCollection(elements, destination);
    }
}
