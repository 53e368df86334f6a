package app.core;

/** Kotlin collection helpers under another name: the members are those of {@link CollectionHelpers}. */
public class CollectionUtils3 extends CollectionHelpers {
    public CollectionUtils3() {
    }

    // Added by data-net (ItemQueryCoroutine)
    public static <T> boolean contains(Iterable<? extends T> items, T element) {
        return containsItem(items, element);
    }
}
