package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/** kotlinx's catch operator as a flow object: an upstream failure goes to [handler]. */
class CatchingFlow<T>(private val upstream: Flow<T>, private val handler: Any) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.catch { e -> (handler as suspend (FlowCollector<T>, Throwable) -> Unit).invoke(this, e) }
            .collect(collector)
    }
}
