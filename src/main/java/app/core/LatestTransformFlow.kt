package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that runs [transform] for the latest value of [flow] (transformLatest): the block of an
 * earlier value is cancelled when a newer one arrives (see collectLatestUpstream).
 */
class LatestTransformFlow(
    val flow: Flow<Any?>,
    private val block: suspend FlowCollector<Any?>.(value: Any?) -> Unit,
) {
    suspend fun transform(collector: FlowCollector<Any?>, value: Any?) {
        collector.block(value)
    }
}

/** The block launched for one value: runs [owner]'s transform of [value] into [collector]. */
class TransformBlock(
    private val owner: LatestTransformFlow,
    private val collector: FlowCollector<Any?>,
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        applyLatestTransform(owner, collector, value)
    }
}

/** The collector of the upstream values: ScopedFlowCollector's variant 0. */
typealias LatestValueCollector = ScopedFlowCollector
