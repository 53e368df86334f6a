/*
 * Moves a float value toward zero one frame at a time on the coroutine's frame clock and calls
 * afterFrame after every frame. The frame step gets a duration scale read from the coroutine
 * context, or 1 when the context has none. The finally block clears the running flag, velocity and
 * last frame time however the loop ends, so a later call passes the running check.
 */
package app.core

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class Animatable(spec: SpecProvider) {
    var animation: VectorizedSpec = spec.vectorize(RoomStatement.floatConverter)
    var velocity: AnimationValue = ZERO_VALUE
    var isRunning: Boolean = false
    var value: Float = 0f
    var lastFrameTimeNanos: Long = Long.MIN_VALUE

    suspend fun animateToZero(onValue: AnimationBlock, afterFrame: DispatchTask) {
        if (this.isRunning) {
            Preconditions.failIllegalState("animateToZero called while previous animation is running")
        }
        val ow = coroutineContext[HashUtils.durationScaleKey] as Job2?
        val x: Float
        if (ow != null) {
            x = ow.scaleFactor()
        } else {
            x = 1.0f
        }
        this.isRunning = true
        try {
            while (true) {
                // Frames stop once the value is within 0.01 of zero, so 0.004 asks for no further
                // decay frame.
                if (abs(value) < 0.01f) {
                    break
                }
                FrameClocks.of(coroutineContext).withFrame(DecayFrame(this, x, onValue))
                afterFrame.invoke()
                // With a scale of zero, one frame runs and then control goes straight to the snap
                // step.
                if (x == 0f) {
                    break
                }
            }
            // Snap the remaining value to zero in one last frame.
            if (abs(value) != 0f) {
                FrameClocks.of(coroutineContext).withFrame(FrameLambda(26, this, onValue))
                afterFrame.invoke()
            }
        } finally {
            lastFrameTimeNanos = Long.MIN_VALUE
            velocity = ZERO_VALUE
            isRunning = false
        }
    }

    companion object {
        val ZERO_VALUE = AnimationValue(0f)
    }
}
