package app.core

/**
 * Calls the transition's provider with the duration as second argument,
 * or as first argument when [reverse] is set.
 */
class TransitionStepper(
    private val reverse: Boolean,
    private val transition: DelayTaskSource,
    private val duration: Long
) {

    suspend fun step() {
        val seq = transition.provider
        // Forward passes zero then duration; reverse swaps them.
        if (!reverse) seq.delay(0, duration) else seq.delay(duration, 0)
    }
}
