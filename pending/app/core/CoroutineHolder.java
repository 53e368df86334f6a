package app.core;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineHolder {
    public final ContentSource settings;
    public final RemoteApiClient store;
    public final CoroutineScope scope;
    public final MutableState2 job;

    public CoroutineHolder(ContentSource settings, RemoteApiClient store) {
        this.settings = settings;
        this.store = store;

        Defaults defaults = Defaults.INSTANCE;
        // The scope runs on the main dispatcher, with its own job from JobFactory.
        this.scope = Scopes.createScope(AppDispatchers.MAIN.plus(JobFactory.create()));

        // Launched on the IO dispatcher in the constructor, so the work starts as soon as the
        // holder is built.
        this.job = CoroutineLauncher.launch(IoDispatcher.IO);

        FlowUtils.observe(job);
    }
}
