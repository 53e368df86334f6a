/*
 * Creates two process-wide instances once, at class initialization: a CachePolicy built on an
 * IdentityMapper, and a MemoryCache.
 */
package app.core;

public abstract class SharedInstances {

    public static final CachePolicy cachePolicy;
    public static final MemoryCache memoryCache;

    static {
        IdentityMapper mapper = new IdentityMapper(5);
        cachePolicy = new CachePolicy(mapper);
        memoryCache = new MemoryCache();
    }
}
