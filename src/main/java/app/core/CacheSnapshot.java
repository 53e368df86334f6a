/*
 * Holds a cache entry's key, sequence number and open sources. Closing the snapshot closes every
 * source in list order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.Iterator;

public final class CacheSnapshot implements Closeable {

    public final DiskCacheEditor owner;
    public final String key;
    public final ArrayList sources;
    public final long sequenceNumber;

    public CacheSnapshot(DiskCacheEditor owner, String key, long sequenceNumber, ArrayList sources, long[] lengths) {
        // A null key or lengths throws here, before any field is set.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(lengths, "lengths");
        this.owner = owner;
        this.key = key;
        this.sequenceNumber = sequenceNumber;
        this.sources = sources;
    }

    @Override
    public final void close() {
        // Each source goes through closeQuietly, and calling close a second time repeats the pass
        // over the same list.
        Iterator it = this.sources.iterator();
        while (it.hasNext()) {
            FileUtils.closeQuietly((CacheFile) it.next());
        }
    }
}
