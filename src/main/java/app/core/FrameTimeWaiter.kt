@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package app.core

/**
 * Waits for the next press that comes at least 40 ms after [previousChange].
 */
class FrameTimeWaiter(val previousChange: PointerChange) :
    suspend (PointerEventScope) -> PointerChange {

    override suspend fun invoke(scope: PointerEventScope): PointerChange {
        val minTime = previousChange.uptimeMillis + 40L
        var change: PointerChange
        // Presses less than 40 ms after the previous change are skipped, e.g. a change at 1000
        // waits until 1040.
        do {
            change = scope.awaitPress()
        } while (change.uptimeMillis < minTime)
        return change
    }
}
