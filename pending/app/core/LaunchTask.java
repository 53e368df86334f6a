package app.core;

public final class LaunchTask extends TaskBase {
    @Override
    public final void run(ProtoWriter protoWriter) {
        // Each run builds its own scope on the IO dispatcher under a supervisor job, so one failed
        // child does not cancel the others.
        JobInstance job = JobFactory.supervisorJob();
        DispatcherRegistry registry = DispatcherRegistry.INSTANCE;
        CoroutineLauncher.launch(CoroutineUtils.toScope(ComposableLambdaFactory.withContext(job, IoDispatcher.INSTANCE)), null, null, new SuspendActionLambda(5, protoWriter, null), 3);
    }
}
