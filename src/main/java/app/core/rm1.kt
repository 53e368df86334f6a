package app.core

import kotlinx.coroutines.delay

/** Obfuscated runtime helpers: [L] the lock the snapshot records copy under, [y] a coroutine delay. */
object rm1 {
    @JvmField
    val L = Any()

    @JvmStatic
    suspend fun y(timeMillis: Long) = delay(timeMillis)
}
