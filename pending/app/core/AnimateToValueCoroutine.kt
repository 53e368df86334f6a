/*
 * Moves playback toward a target. Differing values reset the target and snap the state to the
 * start. Equal values clear the pending target, or return at once if already settled. Frames are
 * then awaited and the animation finished.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.animateToValueCoroutine(
    startValue: Any?,
    targetValue: Any?,
    playback: PlaybackViewModel,
    state: AnimationState,
    targetFraction: Float
) {
    if (startValue != targetValue) {
        PlaybackViewModel.resetTarget(playback)
    } else {
        playback.pendingTarget = null
        // Equal start and target values that already match the settled value need no animation.
        if (playback.settledValue.value == startValue) return
    }
    if (startValue != targetValue) {
        state.snapTo(startValue)
        state.setPlayTimeNanos(0L)
        playback.animatingValue.value = startValue
        state.setFraction(targetFraction)
    }
    playback.setFraction(targetFraction)
    if (playback.frameClock.isActive()) launch { PlaybackViewModel.notifyFrame(playback) }
    else playback.lastFrameTime = Long.MIN_VALUE
    PlaybackViewModel.awaitFrames(playback)
    playback.finishAnimation()
}
