package app.core;

import java.io.File;
import okhttp3.Cache;

/** The HTTP response cache in the given directory, up to 10 MB. */
public final class HttpCache {
    public static final long MAX_SIZE = 10L * 1024 * 1024;
    public final File directory;
    public final Cache cache;

    public HttpCache(File directory) {
        this.directory = directory;
        this.cache = new Cache(directory, MAX_SIZE);
    }
}
