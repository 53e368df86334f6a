/*
 * Holds the on-disk state of one cache key that has two value files, each with a final "clean"
 * name and a ".tmp" "dirty" name in the cache's v directory. The constructor builds both file
 * lists once. snapshot opens every clean file for reading and passes the opened sources, with a
 * copy of the lengths, to a new rz1. If any clean file is missing, it closes the sources it
 * already opened, hands the entry to the cache's K method and returns null.
 */
package app.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Logger;

public final class DiskCacheEntry {
    public final String key;

    public final long[] lengths;

    public final ArrayList cleanFiles;

    public final ArrayList dirtyFiles;

    public boolean readable;

    public boolean writable;

    public uu editor;

    public int openReaders;

    public long sequenceNumber;

    public final vz1 cache;

    public DiskCacheEntry(vz1 cache, String key) {
        this.cache = cache;
        this.key = key;
        // There are two slots, one per value file, and they share indexes with cleanFiles and
        // dirtyFiles.
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList();
        this.dirtyFiles = new ArrayList();
        StringBuilder fileBuilder = new StringBuilder(key);
        fileBuilder.append('.');
        // The length of "key." is saved so each pass can cut off the index and the ".tmp" suffix.
        // For key "abc", pass 0 adds abc.0 and abc.0.tmp, and pass 1 adds abc.1 and abc.1.tmp.
        int truncateTo = fileBuilder.length();
        for (int i = 0; i < 2; i++) {
            fileBuilder.append(i);
            this.cleanFiles.add(new File(this.cache.v, fileBuilder.toString()));
            fileBuilder.append(".tmp");
            this.dirtyFiles.add(new File(this.cache.v, fileBuilder.toString()));
            fileBuilder.setLength(truncateTo);
        }
    }

    public final rz1 snapshot() throws CloneNotSupportedException {
        byte[] sharedBytes = xn8.a;
        if (!this.readable) {
            return null;
        }
        vz1 diskCache = this.cache;
        // When the cache's E flag is false, an entry that has an editor or is marked writable
        // gives no snapshot.
        if (!diskCache.E && (this.editor != null || this.writable)) {
            return null;
        }
        ArrayList sources = new ArrayList();
        // The array is cloned, so later writes to this entry's lengths do not reach the snapshot.
        long[] lengthsCopy = (long[]) this.lengths.clone();
        try {
            for (int i = 0; i < 2; i++) {
                File file = (File) this.cleanFiles.get(i);
                Logger logger = id5.a;
                du fileSource = new du(new FileInputStream(file), q98.d);
                Object source = fileSource;
                if (!diskCache.E) {
                    // Each wrapped source counts as one open reader on this entry.
                    this.openReaders++;
                    source = new TrackedSource(fileSource, diskCache, this);
                }
                sources.add(source);
            }
            return new rz1(this.cache, this.key, this.sequenceNumber, sources, lengthsCopy);
        } catch (FileNotFoundException e) {
            // A missing file closes every source opened so far in this call. Null is returned
            // whether or not K throws.
            for (bl7 source : (ArrayList<bl7>) sources) {
                xn8.d(source);
            }
            try {
                diskCache.K(this);
                return null;
            } catch (IOException e1) {
                return null;
            }
        }
    }
}
