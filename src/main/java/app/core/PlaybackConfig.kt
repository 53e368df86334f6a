package app.core

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingCommand

/**
 * The timing of a while-subscribed sharing start (ReplayStateLambda): how long sharing goes on
 * after the last subscriber leaves, and how long the replay cache is kept after that.
 */
class PlaybackConfig(
    @JvmField val stopTimeoutMillis: Long,
    @JvmField val replayExpirationMillis: Long
)

/** The commands a sharing start emits: kotlinx's SharingCommand. */
typealias EmitPhase = SharingCommand

object DelayUtils {
    @JvmStatic
    suspend fun delayFor(timeMillis: Long) = delay(timeMillis)
}
