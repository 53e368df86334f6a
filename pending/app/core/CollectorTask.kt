package app.core

/**
 * Suspending tasks run on behalf of a [CounterOwner]; [variant] tells which task an instance stands for.
 */
class CollectorTask(
    private val owner: CounterOwner,
    private val variant: Int
) {

    // Collects the owner's shared flow; never returns normally
    suspend fun collectUpstream(): Nothing = owner.events.flow.collect(EventCollector)

    suspend fun collectSafely(): Any? {
        // A completed state is returned as is, so prepare and load are skipped.
        if (owner.state.current() is CompletedState) {
            return owner.state.current()
        }
        try {
            owner.prepare()
        } catch (e: Throwable) {
            // A failure in prepare is returned as a FailedState value instead of being thrown.
            return FailedState(-1, e)
        }
        return owner.load(false)
    }

    /**
     * Updates are collected only after the startup signal completes.
     */
    suspend fun collectItems() {
        (owner.startup.signal as CompletionSignal).awaitCompletion()
        val flow = FlowUtils.buffer(owner.session().updates, -1)
        flow.collect { update ->
            owner.onUpdate(update)
        }
    }
}
