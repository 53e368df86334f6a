/*
 * Runs a completion callback after upstream collection ends, passing the caught exception on
 * failure or null on normal completion; on failure the exception is rethrown after the callback.
 */
package app.core

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs [action] once the upstream flow completes, with the failure cause or null.
 */
class SafeFlow<T>(
    val upstream: Flow2<T>,
    val action: suspend FlowCollector<T>.(Throwable?) -> Unit,
) : Flow2<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            ThrowingCollector(e).invokeSafely(action, e)
            throw e
        }
        FlowCombiner(collector, coroutineContext).apply {
            try {
                action(null)
            } finally {
                // Runs even when action(null) throws.
                releaseIntercepted()
            }
        }
    }
}
