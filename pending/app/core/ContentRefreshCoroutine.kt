/*
 * Two private gesture helpers. The first waits for a press, then for movement past touch slop,
 * then starts and follows a drag. The second resets a DbUtil, waits for a press and then for a
 * result, and runs the press, cancel or release work on the DbUtil, each queued behind the reset
 * job.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

private suspend fun followDrag(
    scope: GestureScope,
    dragCallbacks: DragCallbacks,
    onDrag: (PointerChange, Float) -> Unit,
) {
    val down = scope.awaitCompletion(false)
    var overSlop = 0f
    // A null result from the slop wait returns early, so onStart and onDrag never run.
    val change =
        scope.awaitTouchSlop(down.id, down.type) { _, over ->
            overSlop = over
        } ?: return
    dragCallbacks.onStart()
    // Only this first call passes the distance past slop; later moves pass 0.
    onDrag(change, overSlop)
    scope.trackDrag(change.id) { onDrag(it, 0f) }
}

private suspend fun refreshContent(
    context: CoroutineScope,
    block: suspend DbUtil.(Position) -> Unit,
    onComplete: (Position) -> Unit,
    deduplicator: DbUtil,
    scope: GestureScope,
) {
    val job =
        context.launch(start = CoroutineStart.UNDISPATCHED) {
            deduplicator.reset()
        }
    val down = scope.awaitCompletion()
    down.consume()
    // Identity check: the NoPressAction sentinel launches no press work.
    if (block !== NoPressAction) {
        context.launchAfter(job) { deduplicator.block(down.position) }
    }
    val result = scope.awaitFirstResult(EventPass.Main)
    if (result == null) {
        context.launchAfter(job) { deduplicator.cancel() }
    } else {
        result.consume()
        context.launchAfter(job) { deduplicator.release() }
        onComplete(result.position)
    }
}
