package app.core

class ReplayStateLambda(private val config: PlaybackConfig) : suspend (kotlinx.coroutines.flow.FlowCollector<EmitPhase>, Int) -> Unit {

    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<EmitPhase>, cacheSize: Int) {
        val timeoutMillis = config.stopTimeoutMillis
        val resetDelayMillis = config.replayExpirationMillis

        // A positive cache size emits START at once, with no wait.
        if (cacheSize > 0) {
            collector.emit(EmitPhase.START)
            return
        }

        // After the stop timeout, emit STOP and wait the reset delay if there is one, then reset the replay cache
        DelayUtils.delayFor(timeoutMillis)

        // With a reset delay of zero or less, STOP is skipped and the reset follows the timeout
        // directly.
        if (resetDelayMillis > 0L) {
            collector.emit(EmitPhase.STOP)
            DelayUtils.delayFor(resetDelayMillis)
        }
        collector.emit(EmitPhase.STOP_AND_RESET_REPLAY_CACHE)
    }
}
