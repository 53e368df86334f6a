/*
 * Room invalidation observer over the given tables that calls the refresh function on every
 * invalidation. The only constructor sets kind 1, and onInvalidated has only a default branch, so
 * every call runs refresh.
 */
package app.core;

import androidx.room.InvalidationTracker;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TableObserver2 extends InvalidationTracker.Observer {
    public final int kind;
    public final Object target;
    public final Object holder;

    public TableObserver2(String[] tables, Function0 refresh) {
        super(tables);
        this.kind = 1;
        this.target = refresh;
        this.holder = new AtomicBoolean(false);
    }

    @Override
    public final void onInvalidated(Set set) {
        switch (this.kind) {
            default:
                // A null table set throws before refresh runs.
                Intrinsics.checkNotNullParameter(set, "tables");
                ((Function0) this.target).invoke();
                return;
        }
    }
}
