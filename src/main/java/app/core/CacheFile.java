package app.core;

import java.io.Closeable;

/** An open file of a cache entry, closed with its snapshot. */
public interface CacheFile extends Closeable {
}
