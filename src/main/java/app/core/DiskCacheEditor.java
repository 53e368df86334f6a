package app.core;

/** The disk cache that a CacheSnapshot belongs to. */
public interface DiskCacheEditor {
}
