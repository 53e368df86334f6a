package app.core;

import kotlin.collections.CollectionsKt;

/** Kotlin collection helpers under an obfuscated name: see {@link CollectionHelpers}. */
public class zw0 extends CollectionHelpers {
    public zw0() {
    }

    /** collectionSizeOrDefault */
    public static int j0(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
