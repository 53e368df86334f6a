/*
 * Collects the owner's source through a channel extractor, handing one lazily started collector
 * job to both the start action and the completion action, and passes counter events straight to
 * CounterOwner.handle.
 */
package app.core

class FlowCollectorJob internal constructor(
    private val owner: CounterOwner,
) {
    suspend fun collectInto(scope: TaskScope) {
        val job2 = CoroutineLauncher.launch(scope, null, StartMode.LAZY, CollectorTask(owner, null, 0), 1)
        RealChannelExtractor(
            StartingFlow(StartAction(4, job2, null), owner.source),
            CompletionAction(0, job2, null),
        ).collect(ChannelCollector2(scope, 0))
    }

    suspend fun handleOwner(event: CounterEvent) {
        CounterOwner.handle(owner, event)
    }
}
