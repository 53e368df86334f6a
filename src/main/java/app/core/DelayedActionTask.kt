/*
 * Waits 100 ms and calls js2.d on the requester only when both gates are open, then sets onFail to
 * true for a nonzero number.
 */
package app.core

import androidx.compose.runtime.MutableState as StateHolder
import kotlinx.coroutines.delay as delayFor

private suspend fun DelayedActionTask(
    number: Int,
    canRun: Boolean,
    canRunFlow: StateHolder<Boolean>,
    requester: js2,
    onFail: StateHolder<Boolean>
) {
    // Only number 0 clears onFail when canRunFlow is off; a nonzero number returns below and
    // leaves onFail untouched.
    if (number == 0 && !canRunFlow.value) {
        onFail.setFlag(false)
        return
    }
    if (!canRunFlow.value || !canRun) {
        return
    }

    delayFor(100L)
    // Any failure while requesting is swallowed.
    runCatching {
        js2.d(requester)
    }
    // The flag is still set when js2.d threw, because runCatching above swallows the failure.
    if (number != 0) {
        onFail.setFlag(true)
    }
}

/** Sets the flag that the state holds. */
private fun StateHolder<Boolean>.setFlag(flag: Boolean) {
    value = flag
}
