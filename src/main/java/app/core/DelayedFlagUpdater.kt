/*
 * When _flag is false, the secondary and gate flags are true and enabled is set, waits, runs js2.d
 * on callback with failures caught by runCatching, then calls cj8.N on targetFlag.
 */
package app.core

import kotlinx.coroutines.CoroutineScope as di1

class DelayedFlagUpdater(
    val enabled: Boolean,
    val _flag: StateHolder,
    val secondaryFlow: StateHolder,
    val gateFlow: StateHolder,
    val callback: js2,
    val targetFlag: StateHolder,
    // Every variant runs the same steps.
    val caseId: Int,
) {

    suspend operator fun invoke(scope: di1) {
        val c = secondaryFlow
        if (!(_flag.value as Boolean) && (c.value as Boolean) && enabled && (gateFlow.value as Boolean)) {
            AppHelpers.delayFor(100)
            runCatching {
                js2.d(callback)
            }
            cj8.N(targetFlag, true)
        }
        // _flag is read again after any delay, so its latest value is copied into secondaryFlow.
        val value = _flag.value as Boolean
        c.setValue(value)
    }
}
