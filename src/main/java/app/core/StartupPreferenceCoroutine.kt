/*
 * Reads a startup preference through two coroutine levels. Case 1 runs a case-0 instance under
 * ly6.i with a 2000 ms argument. Case 0 takes the value from the preferences manager's
 * startupPreferenceFlow through e80.H. Each level keeps its resume point in label.
 */
package app.core

import app.core.SuspendStateMachine as xz7
import com.cyritix.player.MainActivity

class StartupPreferenceCoroutine(
    val activity: MainActivity,
    completion: wf1?,
    val caseIndex: Int,
) : xz7(2, completion), px2 {

    var label: Int = 0

    override fun create(value: Any?, completion: wf1): wf1 = when (caseIndex) {
        0 -> StartupPreferenceCoroutine(activity, completion, 0)
        else -> StartupPreferenceCoroutine(activity, completion, 1)
    }

    /**
     * Runs a new copy from label 0; create ignores the scope argument.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as wf1) as StartupPreferenceCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? = when (caseIndex) {
        0 -> {
            // Returns the first value of the preferences manager's flow
            run {
                when (label) {
                    0 -> {
                        cj8.U1(result)
                        val prefs = activity.preferencesManager
                        val flow = prefs.startupPreferenceFlow
                        // Set before the call so that a resumption returns result instead of
                        // reading the flow again.
                        label = 1
                        // Its return value becomes the result of invokeSuspend: either the suspend
                        // marker or the value itself.
                        e80.H(flow, this)
                    }
                    1 -> {
                        cj8.U1(result)
                        result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
        else -> {
            // Waits up to 2000 ms for that value, with a default of "system"
            run {
                var value: Any? = result
                when (label) {
                    0 -> {
                        cj8.U1(result)
                        label = 1
                        // The inner instance gets a null completion; ly6.i receives it as the
                        // block to run.
                        value = ly6.i(2000L, StartupPreferenceCoroutine(activity, null, 0), this)
                        // return@run passes the suspend marker straight out and skips the "system"
                        // default below.
                        if (value === ei1.COROUTINE_SUSPENDED) return@run value
                    }
                    1 -> cj8.U1(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (value as String?) ?: "system"
            }
        }
    }
}
