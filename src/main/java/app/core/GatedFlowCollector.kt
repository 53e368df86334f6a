package app.core

import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.yield

class GatedFlowCollector(
    private val downstream: FlowCollector<CombinedLoadStates>,
    private val gateState: CacheRequest
) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        // While the gate is set, hold the value back until the flag turns false
        if (gateState.isGated.value as Boolean) {
            // Lets other coroutines run, and possibly clear the gate, before suspending.
            yield()
            gateState.isGated.first { !it }
        }
        // Values are only delayed, never dropped, and they keep their order.
        downstream.emit(value)
    }
}
