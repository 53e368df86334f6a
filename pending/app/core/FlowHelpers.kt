package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

val defaultConfig = ResultWrapper(3, null, 3)

// Cancels every result of each snapshot until none of them is pending any more.
suspend fun CancellableTask.awaitCompletion() {
    // Always awaits at least one Main pass, even when nothing is pending.
    do {
        val snapshot = await(EventPass.Main)
        snapshot.results.forEach { it.cancel() }
    } while (snapshot.results.any { it.isPending })
}

// Waits until every result of a snapshot is ready and returns the first one.
suspend fun CancellableTask.awaitFirstResult(
    strict: Boolean = true,
    pass: EventPass = EventPass.Main
): TaskResult {
    var snapshot: ResultSnapshot
    do {
        snapshot = await(pass)
    } while (!snapshot.allReady(strict))
    // An empty snapshot passes allReady, so this needs at least one result.
    return snapshot.results[0]
}

suspend fun runPipeline(
    source: ResultSource,
    transform: SourceTransform
) {
    coroutineScope(TapGestureBlock(source, defaultConfig, null, null, transform, null, 12))
}

fun ResultSnapshot.allReady(strict: Boolean): Boolean =
    results.all {
        // Strict mode wants every result error-free, not stalled and still pending.
        if (strict) (!it.hasError() && !it.isStalled && it.isPending)
        else isPendingDeferred(it)
    }

fun CoroutineScope.launchUndispatched(
    state: ObservedState,
    callback: StateCallback
): Job = launch(start = CoroutineStart.UNDISPATCHED, block = UndispatchedBlock(state, callback, null, 1))

// Returns TimeoutOutcome when the settings' timeout elapses, otherwise whatever the block stored.
suspend fun CancellableTask.awaitWithTimeout(
    pass: EventPass
): Any? {
    // If the block never stores a value, InitialOutcome is returned.
    val holder = ResultHolder(0)
    holder.value = InitialOutcome
    try {
        runWithTimeout(settings().timeoutMillis(), TimeoutBlock(pass, holder, null))
    } catch (ignored: TimeoutSignal) {
        return TimeoutOutcome
    }
    return holder.value
}

// Returns the first result once all are finished, or null when one fails, leaves the bounds
// or turns out to have an error in the final pass.
suspend fun CancellableTask.awaitFinalResult(
    pass: EventPass
): TaskResult? {
    while (true) {
        val snapshot = await(pass)
        // A fully finished snapshot wins over any error; otherwise a clean Main pass is followed
        // by a Final pass before looping.
        if (snapshot.results.all { isFinished(it) }) {
            return snapshot.results[0]
        }
        if (snapshot.results.any { it.hasError() || exceedsBounds(it, host.bounds, extraBounds()) }) {
            return null
        }
        val finalSnapshot = await(EventPass.Final)
        if (finalSnapshot.results.any { it.hasError() }) {
            return null
        }
    }
}
