package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Runs the owner's transform for one upstream value. */
suspend fun applyLatestTransform(
    owner: LatestTransformFlow,
    collector: FlowCollector<Any?>,
    value: Any?
) {
    // Forwards the value unchanged to the owner's transform.
    owner.transform(collector, value)
}

/** Collects the upstream flow, handing each value to a [LatestValueCollector]. */
suspend fun CoroutineScope.collectLatestUpstream(
    owner: LatestTransformFlow,
    collector: FlowCollector<Any?>
) {
    // A single holder shared by every upstream value, so each value can see the previous one.
    val previous = ValueRef(0)
    owner.flow.collect(LatestValueCollector(previous, this, owner, collector, 0))
}
