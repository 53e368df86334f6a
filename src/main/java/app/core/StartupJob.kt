/*
 * Suspend block that makes the controller emit its pending item when variant is 0 and clear it for
 * any other value.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

internal class StartupJob(
    private val controller: PlaybackTimeoutController,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> controller.emitPending()
            else -> controller.clearPending()
        }
    }
}
