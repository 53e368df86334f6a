/*
 * Runs a suspend action chosen by kind: 0 refreshes and then polls the ScreenState owner, 1 does
 * the same and then sets done, and any other kind invokes the owner as a SuspendBlock; an owner of
 * the wrong type throws ClassCastException.
 */
package app.core

class PollingLambda(
    private val kind: Int,
    private val owner: Any?
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        when (kind) {
            0 -> {
                val receiver = owner as ScreenState
                receiver.refresh()
                receiver.poll()
                return Unit
            }

            1 -> {
                val receiver2 = owner as ScreenState
                receiver2.refresh()
                receiver2.poll()
                receiver2.done = true
                return Unit
            }

            else -> return (owner as SuspendBlock).invoke()
        }
    }
}
