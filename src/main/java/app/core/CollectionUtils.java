package app.core;

/** Kotlin collection helpers under another name: the members are those of {@link CollectionHelpers}. */
public class CollectionUtils extends CollectionHelpers {
    public CollectionUtils() {
    }

    /** Kotlin's map capacity for the given number of entries (room for them at load factor 0.75).*/
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1 << 30) {
            return (int) ((float) expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
