/*
 * Runs a press gesture that can end as a long press, a single release or a second press. It awaits
 * the first down and launches a tracker reset, then runs config at the press position unless
 * config is DEFAULT_CONFIG. It then waits for the outcome: LongPressSuccess calls onSuccess and
 * stops, a cancel stops without a callback, and a release with no onEmpty calls onFailure.
 * Otherwise it waits up to doubleTapTimeout for a second down and repeats the cycle, calling
 * onEmpty on a confirmed second release and onFailure on timeout or cancel.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

suspend fun CoroutineScope.syncCoroutine(
    eventScope: GestureEventScope,
    config: suspend DensityDelegate.(PackedOffset) -> Unit,
    onSuccess: ((PackedOffset) -> Unit)?,
    onEmpty: ((PackedOffset) -> Unit)?,
    onFailure: (PackedOffset) -> Unit,
    sessionTracker: DensityDelegate,
) {
    val initial = awaitFirstResultDefault(eventScope)
    initial.consume()
    val cleanup = launch(start = CoroutineStart.UNDISPATCHED) { sessionTracker.reset() }
    if (config !== DEFAULT_CONFIG) {
        launchUndispatched(cleanup) { config.invoke(sessionTracker, PackedOffset(initial.position)) }
    }
    // Without onSuccess, long presses are not told apart and awaitFinalResult alone supplies the
    // released change.
    val activeTask = if (onSuccess != null) {
        when (val result = awaitSettled(eventScope, PointerPass.Main)) {
            LongPressSuccess -> {
                onSuccess.invoke(PackedOffset(initial.position))
                consumeRemaining(eventScope)
                launchUndispatched(cleanup) { sessionTracker.release() }
                return
            }
            is PressReleased -> result.change
            is PressCanceled -> null
        }
    } else {
        awaitFinalResult(eventScope, PointerPass.Main)
    }
    val followUp = if (activeTask == null) {
        launchUndispatched(cleanup) { sessionTracker.cancel() }
    } else {
        activeTask.consume()
        launchUndispatched(cleanup) { sessionTracker.release() }
    }
    if (activeTask == null) return
    if (onEmpty == null) {
        onFailure.invoke(PackedOffset(activeTask.position))
        return
    }
    // A second press must arrive within the double-tap timeout.
    val second = eventScope.withTimeoutOrNull(eventScope.settings.doubleTapTimeout) { awaitSecondDown(activeTask) }
    if (second == null) {
        onFailure.invoke(PackedOffset(activeTask.position))
        return
    }
    // Waits for the first press's release or cancel job to finish before resetting the tracker for
    // the second press.
    val secondCleanup = launch(start = CoroutineStart.UNDISPATCHED) {
        followUp.join()
        sessionTracker.reset()
    }
    if (config !== DEFAULT_CONFIG) {
        launchUndispatched(secondCleanup) { config.invoke(sessionTracker, PackedOffset(second.position)) }
    }
    val confirmed = if (onSuccess != null) {
        when (val result = awaitSettled(eventScope, PointerPass.Main)) {
            LongPressSuccess -> {
                onSuccess.invoke(PackedOffset(second.position))
                consumeRemaining(eventScope)
                launchUndispatched(secondCleanup) { sessionTracker.release() }
                return
            }
            is PressReleased -> result.change
            is PressCanceled -> null
        }
    } else {
        awaitFinalResult(eventScope, PointerPass.Main)
    }
    if (confirmed != null) {
        confirmed.consume()
        launchUndispatched(secondCleanup) { sessionTracker.release() }
        onEmpty.invoke(PackedOffset(confirmed.position))
        return
    }
    launchUndispatched(secondCleanup) { sessionTracker.cancel() }
    // The second press was canceled, so the failure reports the first press's position.
    onFailure.invoke(PackedOffset(activeTask.position))
}
