package app.core;

/** Kotlin collection helpers under another name: the members are those of {@link CollectionHelpers}. */
public class CollectionUtils3 extends CollectionHelpers {
    public CollectionUtils3() {
    }

    // For ItemQueryCoroutine: 
    public static <T> boolean contains(Iterable<? extends T> items, T element) {
        return containsItem(items, element);
    }
}
