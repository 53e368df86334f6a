@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package app.core

/**
 * Pointer input handler. Kind 0 reports the position of a press and consumes its release;
 * any other kind keeps reporting whether each pointer event is active.
 */
class PollingCollector(
    val kind: Int,
    val collector: (Any?) -> Any?
) : suspend (PointerEventScope) -> Unit {

    override suspend fun invoke(scope: PointerEventScope) {
        when (kind) {
            0 -> {
                val down = scope.awaitDownEvent()
                down.consume()
                collector(down.position)
                // Consuming the release keeps it from other handlers. A cancelled gesture returns
                // null and nothing is consumed.
                scope.waitForUpOrCancel(PointerPass.Main)?.consume()
            }
            else -> {
                // This never returns on its own and ends only when the coroutine is cancelled.
                while (true) {
                    val event = scope.awaitPointerEvent(PointerPass.Initial)
                    collector(!isIdle(event))
                }
            }
        }
    }
}
