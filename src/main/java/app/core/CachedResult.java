package app.core;

/**
 * A result that ResultCache stores: keyed by the message it belongs to (key) and the id of the
 * field it came from (origin.id).
 */
public final class CachedResult {
    public final Object key;
    public final Origin origin;

    public CachedResult(Object key, Origin origin) {
        this.key = key;
        this.origin = origin;
    }

    /** Where a cached result came from: the field id. */
    public static final class Origin {
        public final int id;

        public Origin(int id) {
            this.id = id;
        }
    }
}
