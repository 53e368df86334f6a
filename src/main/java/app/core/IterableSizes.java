package app.core;

/** Kotlin collection helpers under another name: the members are those of {@link CollectionHelpers}. */
public class IterableSizes extends CollectionHelpers {
    public IterableSizes() {
    }

    /** The size of a collection, else defaultSize. */
    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return sizeOrDefault(items, defaultSize);
    }
}
