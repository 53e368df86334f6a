package app.core;

import java.util.List;

/**
 * Collection helpers as the callers name them; each hands on to kotlin.collections.CollectionsKt.
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static Object firstOrNull(List<?> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }
}
