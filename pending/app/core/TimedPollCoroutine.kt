/*
 * Runs one scroll action against the owner's scroll logic, picked by kind. invoke never runs the
 * receiver itself: create first makes a fresh instance. For kind 3 that instance takes its amount
 * from the PackedOffset argument. Other kinds copy the stored amount and ignore the argument.
 */
package app.core

import androidx.compose.foundation.MutatePriority

/**
 * Suspend action run against the scroll logic of [SimpleStateHolder]; [kind] selects the action.
 */
class TimedPollCoroutine(
    private val owner: SimpleStateHolder,
    private var amount: Long,
    private val kind: Int
) {
    /**
     * Starts as kind 3 with amount 0 until create fills the amount in.
     */
    constructor(owner: SimpleStateHolder) : this(owner, 0L, 3)

    fun create(argument: Any?): TimedPollCoroutine =
        if (kind == 3) {
            TimedPollCoroutine(owner).also { it.amount = (argument as PackedOffset).packedValue }
        } else {
            TimedPollCoroutine(owner, amount, kind)
        }

    suspend fun invoke(argument: Any?): Any? = create(argument).run()

    private suspend fun run(): Any? {
        val logic = owner.scrollLogic
        return when (kind) {
            0 -> {
                logic.performScroll(amount, false)
                Unit
            }
            1 -> {
                logic.scroll(MutatePriority.UserInput, ScrollStep(amount, null, 1))
                Unit
            }
            2 -> {
                logic.performScroll(amount, true)
                Unit
            }
            else -> androidx.compose.foundation.gestures.a.a(logic, amount)
        }
    }
}
