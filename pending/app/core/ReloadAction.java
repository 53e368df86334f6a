/*
 * Carries a page index, a page size, extra values and two callbacks, and exposes them through the
 * MetricsSource getters. getLimit returns pageIndex and getCount returns pageSize. flush passes a
 * node from the store's current view holder to onError.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class ReloadAction implements MetricsSource {
    public final int pageIndex;
    public final int pageSize;
    public final Map extras;
    public final Function1 onSuccess;
    public final SessionInfo session;
    public final DataStore store;
    public final Function1 onError;

    public ReloadAction(int pageIndex, int pageSize, Map extras, Function1 onSuccess, SessionInfo session, DataStore store, Function1 onError) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.extras = extras;
        this.onSuccess = onSuccess;
        this.session = session;
        this.store = store;
        this.onError = onError;
    }

    @Override
    public final void flush() {
        StoreState storeState = this.store.state;
        SessionInfo sessionInfo = this.session;
        Function1 errorSink = this.onError;
        // The coordinator's node is passed only when the session is connected and the holder has a
        // coordinator. In every other case the holder's own node is passed.
        if (sessionInfo.isConnected()) {
            NodeCoordinator nodeCoordinator = ((ViewHolder) storeState.holder.current).coordinator;
            if (nodeCoordinator != null) {
                errorSink.invoke(nodeCoordinator.node);
                return;
            }
        }
        errorSink.invoke(((ViewHolder) storeState.holder.current).node);
    }

    @Override
    public final Map getValues() {
        return this.extras;
    }

    @Override
    public final int getCount() {
        return this.pageSize;
    }

    @Override
    public final int getLimit() {
        return this.pageIndex;
    }

    @Override
    public final Function1 getDefaultSink() {
        return this.onSuccess;
    }
}
