/*
 * Serialises work under a name: threads in this process share one ReentrantLock per name, and
 * acquire can also lock a file in the given directory. acquire takes the thread lock first and the
 * file lock second. release closes the channel and then unlocks, so it must run on the thread that
 * called acquire.
 */
package app.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Combines a per-name in-process lock with an optional lock on a ".lck" file.
 */
public final class FileLockHelper {
    /**
     * Keyed by name. Entries are added while holding the map's own monitor, so concurrent
     * constructors for one name get the same lock.
     */
    public static final HashMap lockRegistry = new HashMap();

    public final boolean blocking;
    public final File lockFile;
    public FileChannel lockChannel;
    public final Lock threadLock;

    public FileLockHelper(String name, File dir, boolean blocking) {
        this.blocking = blocking;
        // With a null dir there is no lock file, and acquire(true) then ends without a file lock.
        this.lockFile = dir != null ? new File(dir, name.concat(".lck")) : null;
        Lock lock;
        synchronized (lockRegistry) {
            Object registered = lockRegistry.get(name);
            if (registered == null) {
                registered = new ReentrantLock();
                lockRegistry.put(name, registered);
            }
            lock = (Lock) registered;
        }
        this.threadLock = lock;
    }

    public final void acquire(boolean fileLock) {
        threadLock.lock();
        if (!fileLock) {
            return;
        }
        try {
            File target = this.lockFile;
            if (target == null) {
                throw new IOException("No lock directory was provided.");
            }
            File dir = target.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            FileChannel channel = new FileOutputStream(target).getChannel();
            try {
                channel.lock();
            } catch (IOException e) {
                channel.close();
                throw e;
            }
            this.lockChannel = channel;
        } catch (IOException e) {
            this.lockChannel = null;
        }
    }

    public final void release() {
        try {
            FileChannel channel = this.lockChannel;
            if (channel != null) {
                channel.close();
            }
        } catch (IOException e) {
            // ignored
        }
        threadLock.unlock();
    }
}
