package app.core;

// Kind 0 of MultiTask, which no caller builds, moved here word for word from MultiTask.java. It is
// Compose's lazy-layout prefetch (schedule the next items in the current snapshot) over
// PrefetchState, PrefetchScope, PrefetchExecutor and SnapshotScope, Compose internals that the first
// commit declares nowhere, so this file stays out of the build (pending/).
final class MultiTaskCases {
    public final int kind;
    public final Object payload;
    public final int offset;

    MultiTaskCases(int offset, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.offset = offset;
    }

    public final Object invoke(Object obj) {
        ex2 readObserver;
        switch (this.kind) {
            case 0:
                PrefetchState prefetchState = (PrefetchState) this.payload;
                PrefetchScope prefetchScope = (PrefetchScope) obj;
                PrefetchExecutor executor = prefetchState.executor;
                Snapshot2 snapshot = SnapshotScope.current();
                if (snapshot != null) {
                    readObserver = snapshot.getReadObserver();
                } else {
                    readObserver = null;
                }
                // Enters the current snapshot and restores it at once, passing its read observer,
                // or null when there is no snapshot.
                SnapshotScope.restore(snapshot, SnapshotScope.enter(snapshot), readObserver);
                executor.getClass();
                int count = prefetchScope.itemCount;
                // An itemCount of -1 falls back to 2, so offset 10 schedules 10 and 11. A count of
                // 0 schedules nothing.
                if (count == -1) {
                    count = 2;
                }
                for (int i2 = 0; i2 < count; i2++) {
                    prefetchScope.schedule(this.offset + i2);
                }
                return zl8.a;
        }
        return zl8.a;
    }
}
