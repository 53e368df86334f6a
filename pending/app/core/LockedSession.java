/*
 * Pairs a ConnectionConfig, built from a media source and a flag, with a pending list, a counter,
 * a closed flag and its own lock object. getState reads the config's state and getLock returns
 * that lock.
 */
package app.core;

import java.util.ArrayList;

public final class LockedSession implements Lockable {
    public final ConnectionConfig config;
    public int count;
    public boolean closed;
    public final ArrayList pending;
    public final Object lock;

    public LockedSession(MediaSourceBase mediaSourceBase, boolean enabled) {
        this.config = new ConnectionConfig(mediaSourceBase, enabled);
        this.pending = new ArrayList();
        this.lock = new Object();
    }

    @Override
    public final Snapshot getState() {
        return this.config.state;
    }

    @Override
    public final Object getLock() {
        return this.lock;
    }
}
