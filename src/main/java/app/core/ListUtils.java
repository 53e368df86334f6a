package app.core;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Kotlin collection helpers under another name: the members are those of {@link CollectionHelpers}. */
public class ListUtils extends CollectionHelpers {
    public ListUtils() {
    }

    public static <T> List<T> arrayToList(T[] array) {
        return ArraysKt.toList(array);
    }

    /** Sorts the list in place in its elements' natural order. */
    public static <T extends Comparable<? super T>> void sort(List<T> list) {
        CollectionsKt.sort(list);
    }
}
