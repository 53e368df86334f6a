/*
 * Keeps the settings source and the remote store together with a coroutine scope and a state flow
 * that starts at null.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CoroutineHolder {
    public final ContentSource settings;
    public final RemoteApiClient store;
    public final CoroutineScope scope;
    public final MutableStateFlow job;

    public CoroutineHolder(ContentSource settings, RemoteApiClient store) {
        this.settings = settings;
        this.store = store;

        Defaults defaults = Defaults.INSTANCE;
        // Work launched in this scope runs on the main thread, and the SupervisorJob keeps one
        // failed child from cancelling the scope or its siblings.
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));

        // The synchronizer's state, empty until a sync reports one.
        this.job = StateFlowKt.MutableStateFlow(null);

        FlowKt.asStateFlow(job);
    }
}
