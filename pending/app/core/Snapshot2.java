/*
 * Base class for a snapshot that holds an id, an id set and a slot in the shared pinning table. A
 * snapshot with a non-zero id pins the lowest id found in its set, taken under SnapshotKt.lock,
 * and keeps the returned slot in index; id 0 pins nothing. dispose removes the id from
 * SnapshotKt.openSnapshots and then frees the pin, both under the same lock. takeFromPool installs
 * this snapshot as the thread's current one and hands back the previous one so the caller can
 * restore it.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public abstract class Snapshot2 {
    public boolean disposed;
    public SnapshotIdSet readObserver;
    public long snapshotId;
    public int index;

    public Snapshot2(long snapshotId, SnapshotIdSet readObserver) {
        this.readObserver = readObserver;
        this.snapshotId = snapshotId;
        int pinnedIndex;
        // Lowest-id search: the first belowBound entry if there is one, else the lowest set bit of
        // lowerSet, else of upperSet, else this snapshot's own id. Example: lowerBound 128 and
        // lowerSet 0b1000 have 3 trailing zeros, so 131 is pinned.
        if (snapshotId != 0L) {
            // Lowest id in the set, falling back to this snapshot's id
            SnapshotIdSet idSet = getReadObserver();
            long lowerBound = idSet.lowerBound;
            long[] belowBound = idSet.belowBound;
            long lowest = snapshotId;
            if (belowBound != null) {
                lowest = belowBound[0];
            } else {
                long lowerSet = idSet.lowerSet;
                if (lowerSet != 0L) {
                    lowest = Long.numberOfTrailingZeros(lowerSet) + lowerBound;
                } else {
                    long upperSet = idSet.upperSet;
                    if (upperSet != 0L) {
                        // upperSet covers the 64 ids that follow lowerSet's range. Example:
                        // lowerBound 0 and upperSet 1 pin id 64.
                        lowerBound += 64;
                        lowest = Long.numberOfTrailingZeros(upperSet) + lowerBound;
                    }
                }
            }
            synchronized (SnapshotKt.lock) {
                pinnedIndex = SnapshotKt.pinningTable.add(lowest);
            }
        } else {
            // -1 marks a snapshot with no pin, which releaseIndex then skips.
            pinnedIndex = -1;
        }
        index = pinnedIndex;
    }

    public static void setCurrentSnapshot(Snapshot2 snapshot) {
        SnapshotKt.threadSnapshot.set(snapshot);
    }

    public final void dispose() {
        synchronized (SnapshotKt.lock) {
            // The id leaves the open set before the pin is freed, and both steps happen under the
            // lock so no other thread sees only one of them.
            updateInvalid();
            onRelease();
        }
    }

    public void updateInvalid() {
        SnapshotKt.openSnapshots = SnapshotKt.openSnapshots.clear(getSnapshotId());
    }

    public final Snapshot2 takeFromPool() {
        SnapshotThreadLocal threadSnapshot = SnapshotKt.threadSnapshot;
        // The previous snapshot is returned so the caller can put it back with setCurrentSnapshot
        // when done.
        Snapshot2 previous = (Snapshot2) threadSnapshot.get();
        threadSnapshot.set(this);
        return previous;
    }

    public final void releaseIndex() {
        int index = this.index;
        // The guard and the reset to -1 make a second release a no-op instead of freeing the slot
        // twice.
        if (index >= 0) {
            SnapshotKt.releasePinningLocked(index);
            this.index = -1;
        }
    }

    public abstract void closeSnapshot();

    public void setReadObserver(SnapshotIdSet readObserver) {
        this.readObserver = readObserver;
    }

    public SnapshotIdSet getReadObserver() {
        return this.readObserver;
    }

    public long getSnapshotId() {
        return this.snapshotId;
    }

    public int getWriteCount() {
        return 0;
    }

    public abstract Function1 getReadCallback();

    public abstract Function1 getWriteObserver();

    public abstract boolean isReadOnly();

    public void onRelease() {
        releaseIndex();
    }

    public abstract void recordRead();

    public abstract void apply();

    public abstract void deactivate();

    public abstract void reportConflict(SnapshotConflict conflict);

    public void setSnapshotId(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    public void setWriteObserver(int writeCount) {
        // The base class rejects write-count updates; only an override can accept them.
        throw new IllegalStateException("Updating write count is not supported for this snapshot");
    }

    public abstract Snapshot2 takeNestedSnapshot(Function1 function1);
}
