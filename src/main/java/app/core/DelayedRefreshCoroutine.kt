package app.core

import kotlinx.coroutines.CoroutineScope as di1

class DelayedRefreshCoroutine(
    private val target: js2,
    private val state: c45,
    @JvmField val kind: Int
) : suspend (di1) -> Unit {

    // Both kinds wait briefly and then act on the target while the flag is set.
    override suspend fun invoke(scope: di1) {
        // The flag is checked once, before the 50 ms wait, and is not rechecked afterwards.
        if (state.value as Boolean) {
            rm1.y(50L)
            js2.d(target)
        }
    }
}
