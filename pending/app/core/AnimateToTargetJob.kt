/*
 * Drives a scroll toward a target value that can keep changing while it runs, as a suspend
 * function called with the scroll receiver. Each pass measures the gap between the target and the
 * animated value. When the target state is not immediate and the gap is at least maxStep, the pass
 * makes an instant jump of maxStep and then a short tween for the rest. Otherwise it scrolls the
 * whole gap directly. After each pass, Animator.waitForTarget decides through pending whether a
 * new target arrived and another pass must run.
 */
package app.core

class AnimateToTargetJob(
    val target: StateHolder,
    val animationState: Holder,
    val status: Holder,
    val maxStep: Float,
    val animator: Animator,
    val velocity: Float,
    val tracker: Tracker
) : suspend (ScrollReceiver) -> Unit {

    override suspend fun invoke(scope: ScrollReceiver) {
        // pending is passed to the frame callback, which can set it during the tween; starting it
        // true forces the first pass.
        val pending = BooleanHolder(0)
        pending.value = true
        while (pending.value) {
            pending.value = false
            val delta = target.value - ((animationState.value as FloatAnimation).valueState.value as Number).toFloat()
            if (!(status.value as TargetState).immediate && !(Math.abs(delta) < maxStep)) {
                // Jump by at most maxStep, then animate the remaining distance
                val step = Math.signum(delta) * maxStep
                animator.scrollBy(scope, step)
                val current = animationState.value as FloatAnimation
                val updated = AnimationStates.copyWithValue(current, (current.valueState.value as Number).toFloat() + step)
                animationState.value = updated
                // The duration is the remaining distance divided by velocity, capped at 100: with
                // 30 left and velocity 0.5 it is 60.
                var duration = DensityConverter.roundToInt(
                    Math.abs(target.value - (updated.valueState.value as Number).toFloat()) / velocity
                )
                if (duration > 100) {
                    duration = 100
                }
                val start = animationState.value as FloatAnimation
                val end = target.value
                val onFrame = AnimatorLambda(animator, status, target, tracker, pending, 5)
                val lastValue = StateHolder()
                lastValue.value = (start.valueState.value as Number).toFloat()
                Animations.animateTo(
                    start,
                    end,
                    AnimationSpecs.tween(duration, easing = Easings.curve),
                    true,
                    FrameLambda(lastValue, animator, scope, onFrame, 6)
                )
                if (!pending.value) {
                    // Wait for the rest of the 50 ms window unless a new target arrived
                    pending.value = Animator.waitForTarget(animator, status, target, tracker, animationState, 50L - duration)
                }
            } else {
                animator.scrollBy(scope, delta)
                pending.value = Animator.waitForTarget(animator, status, target, tracker, animationState, 50L)
            }
        }
    }
}
