package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector that an operator's own emissions go through (kotlinx.coroutines' SafeCollector
 * here): hands each value on to [collector], which collects in [collectContext].
 */
class FlowCombiner<T>(
    @JvmField val collector: FlowCollector<T>,
    @JvmField val collectContext: CoroutineContext,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(value)
    }

    /** Emissions go straight on to [collector]; no continuation of its own is held to release. */
    fun releaseIntercepted() {
    }
}

/**
 * Runs [action] on this collector; when it fails with another exception than [cause], [cause] is
 * added to it as suppressed before it is rethrown.
 */
suspend fun <T> FlowCollector<T>.invokeSafely(
    action: suspend FlowCollector<T>.(cause: Throwable?) -> Unit,
    cause: Throwable?,
) {
    try {
        action(cause)
    } catch (e: Throwable) {
        if (cause !== null && cause !== e) e.addSuppressed(cause)
        throw e
    }
}
