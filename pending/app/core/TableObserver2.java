package app.core;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class TableObserver2 extends InvalidationObserver {
    public final int kind;
    public final Object target;
    public final Object holder;

    public TableObserver2(String[] tables, TableRefresh refresh) {
        super(tables);
        this.kind = 1;
        this.target = refresh;
        this.holder = new AtomicBoolean(false);
    }

    /**
     * The observed tables are copied from the delegate.
     */
    public TableObserver2(TableTracker tracker, InvalidationObserver delegate) {
        super(delegate.tables);
        this.kind = 0;
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.target = tracker;
        this.holder = new WeakReference(delegate);
    }

    @Override
    public final void onInvalidated(Set set) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(set, "tables");
                // The delegate is held weakly so registration with the tracker does not keep it
                // alive.
                InvalidationObserver observer = (InvalidationObserver) ((WeakReference) this.holder).get();
                // Once the delegate is collected, the next invalidation unregisters this wrapper
                // from the tracker instead of forwarding.
                if (observer == null) {
                    ((TableTracker) this.target).removeObserver(this);
                    return;
                } else {
                    observer.onInvalidated(set);
                    return;
                }
            default:
                // This kind ignores which tables changed and always calls the refresh.
                Intrinsics.checkNotNullParameter(set, "tables");
                ((TableRefresh) this.target).invoke();
                return;
        }
    }
}
