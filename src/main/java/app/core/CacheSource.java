/*
 * The four origins a cached result can be tagged with.
 */
package app.core;

public enum CacheSource {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK;
}
