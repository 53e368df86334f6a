/*
 * Builds a ChainedSource from the shared state while holding its mutex, then inserts it into the
 * repository. Variant 0 selects the prepend side and every other variant the append side, both for
 * the source read and for the insert mode.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class CategoryReorder(
    private val repository: ChainedFlow,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(args: CoroutineScope) {
        val holder = repository.stateHolder

        // The state is locked only while the flow is built; it is collected outside the lock.
        val sched = holder.mutex.withLock {
            val state = holder.state
            when (variant) {
                0 -> {
                    val flow = sourceFlow(state.prependSource)
                    ChainedSource(PipelineRunner(state, null, 1), flow)
                }
                else -> {
                    val flow = sourceFlow(state.appendSource)
                    ChainedSource(PipelineRunner(state, null, 0), flow)
                }
            }
        }

        // The variant is checked again outside the lock so that insert runs without the mutex
        // held, and it must match the branch above.
        when (variant) {
            0 -> repository.insert(sched, mapSearch.PREPEND)
            else -> repository.insert(sched, mapSearch.APPEND)
        }
    }
}
