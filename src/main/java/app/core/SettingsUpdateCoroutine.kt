/*
 * Runs one settings change per instance as a resumable coroutine state machine, where caseIndex
 * picks a SettingsUiState flag to flip (0–2) or a number to set (3–5). Each branch writes the new
 * UI state first, then passes the change to cj8.B1 with the preferences manager's data store, and
 * logs once that call returns or the coroutine resumes. The toggles use label as the resume point
 * and savedState to keep the flipped flag across suspension. The numeric updates keep their input
 * in label and use savedState as the resume point. The sync-interval branch also re-enqueues the
 * periodic ResyncContentWorker with the new day count.
 */
package app.core

import app.core.SuspendStateMachine as xz7
import com.cyritix.player.worker.ResyncContentWorker
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit

/**
 * label and savedState are the only values that survive a suspension, because invokeSuspend keeps
 * everything else in locals.
 */
class SettingsUpdateCoroutine(
    val viewModel: SettingsViewModel,
    var label: Int,
    completion: wf1?,
    val caseIndex: Int,
) : xz7(2, completion), px2 {

    /**
     * Starts at 0. In cases 0–2 it holds the toggled flag as 1 or 0; in cases 3–5 it becomes 1
     * once the write has started.
     */
    var savedState: Int = 0

    /**
     * Starts label at 0, which cases 0–2 read as their entry point; cases 3–5 built this way would
     * store 0 as their value.
     */
    constructor(viewModel: SettingsViewModel, completion: wf1?, caseIndex: Int)
        : this(viewModel, 0, completion, caseIndex)

    /**
     * Builds a fresh instance for a new run; cases 3–5 copy label so the value to store carries
     * over, while cases 0–2 start at label 0.
     */
    override fun create(value: Any?, completion: wf1): wf1 = when (caseIndex) {
        0 -> SettingsUpdateCoroutine(viewModel, completion, 0)
        1 -> SettingsUpdateCoroutine(viewModel, completion, 1)
        2 -> SettingsUpdateCoroutine(viewModel, completion, 2)
        3 -> SettingsUpdateCoroutine(viewModel, label, completion, 3)
        4 -> SettingsUpdateCoroutine(viewModel, label, completion, 4)
        else -> SettingsUpdateCoroutine(viewModel, label, completion, 5)
    }

    /**
     * Runs a fresh copy from its entry state, so each call does the work again; create ignores the
     * scope argument.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as wf1) as SettingsUpdateCoroutine).invokeSuspend(Unit)

    /**
     * Returns ei1.COROUTINE_SUSPENDED when the data-store call suspends, so the caller waits;
     * otherwise it finishes the branch and returns Unit.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val settingsState = viewModel.settingsState
        val suspended = ei1.COROUTINE_SUSPENDED

        when (caseIndex) {
            0 -> { // Toggles autoPlayNextEpisode
                var toggled: Boolean
                run {
                    when (label) {
                        0 -> {
                            cj8.U1(result)
                            // Flips the current flag, so autoPlayNextEpisode false becomes true.
                            toggled = !((settingsState.value as SettingsUiState).autoPlayNextEpisode)
                            // The UI state changes before the write, so observers see the new
                            // value while the write is still pending.
                            settingsState.value = (
                                (settingsState.value as SettingsUiState).copy(autoPlayNextEpisode = toggled)
                            )
                            val dataStore = viewModel.preferencesManager
                            // Locals are lost when this method returns to suspend, so the flag is
                            // kept as 1 or 0 and read back at label 1.
                            savedState = if (toggled) 1 else 0
                            // Set before the call so that a resumption enters the branch below
                            // instead of flipping the flag again.
                            label = 1
                            val r = cj8.B1(dataStore.dataStore, BooleanPreferenceEdit(toggled, null, 1), this)
                            // Passing this as the continuation lets the call suspend;
                            // invokeSuspend then runs again with label 1.
                            if (r === suspended) return suspended
                        }
                        1 -> {
                            // Restores the flag: savedState 1 gives true, and the log reads
                            // "toggled to: true".
                            toggled = savedState != 0
                            cj8.U1(result)
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                val tag = "SettingsViewModel"
                val obj = arrayOf<Any>("Auto play next episode toggled to: $toggled")
                // Runs on both paths, so the message appears only after the write has returned or
                // resumed.
                b98.a.y(tag, *obj)
            }
            1 -> { // Toggles parentalControlEnabled
                var toggled: Boolean
                run {
                    when (label) {
                        0 -> {
                            cj8.U1(result)
                            // Same flow as case 0, here for parentalControlEnabled: flip the flag,
                            // update the state, keep the flag in savedState, write, then log.
                            toggled = !((settingsState.value as SettingsUiState).parentalControlEnabled)
                            settingsState.value = (
                                (settingsState.value as SettingsUiState).copy(parentalControlEnabled = toggled)
                            )
                            val dataStore = viewModel.preferencesManager
                            savedState = if (toggled) 1 else 0
                            label = 1
                            val r = cj8.B1(dataStore.dataStore, BooleanPreferenceEdit(toggled, null, 3), this)
                            if (r === suspended) return suspended
                        }
                        1 -> {
                            toggled = savedState != 0
                            cj8.U1(result)
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                val tag = "SettingsViewModel"
                val obj = arrayOf<Any>("Parental control toggled to: $toggled")
                b98.a.y(tag, *obj)
            }
            2 -> { // Toggles showAdultContent
                var toggled: Boolean
                run {
                    when (label) {
                        0 -> {
                            cj8.U1(result)
                            // Same flow as case 0, here for showAdultContent.
                            toggled = !((settingsState.value as SettingsUiState).showAdultContent)
                            settingsState.value = (
                                (settingsState.value as SettingsUiState).copy(showAdultContent = toggled)
                            )
                            val dataStore = viewModel.preferencesManager
                            savedState = if (toggled) 1 else 0
                            label = 1
                            val r = cj8.B1(dataStore.dataStore, BooleanPreferenceEdit(toggled, null, 4), this)
                            if (r === suspended) return suspended
                        }
                        1 -> {
                            toggled = savedState != 0
                            cj8.U1(result)
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                val tag = "SettingsViewModel"
                val obj = arrayOf<Any>("Show adult content toggled to: $toggled")
                b98.a.y(tag, *obj)
            }
            // Here label is the input rather than the resume point, so savedState marks progress:
            // 0 on entry and 1 after the write starts.
            3 -> { // Updates epgDaysToLoad (label holds the days)
                var days: Int
                run {
                    when (savedState) {
                        0 -> {
                            cj8.U1(result)
                            // A label of 7 sets epgDaysToLoad to 7 and logs "EPG days to load
                            // updated to: 7".
                            days = label
                            settingsState.value = (
                                (settingsState.value as SettingsUiState).copy(epgDaysToLoad = days)
                            )
                            val dataStore = viewModel.preferencesManager
                            // label stays untouched, because savedState 1 alone sends a resumption
                            // to the branch below while the days value is kept.
                            savedState = 1
                            val r = cj8.B1(dataStore.dataStore, IntPreferenceEdit(days, null, 2, false), this)
                            if (r === suspended) return suspended
                        }
                        1 -> {
                            // label is never overwritten, so the value is still there after
                            // resuming.
                            days = label
                            cj8.U1(result)
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                val tag = "SettingsViewModel"
                val obj = arrayOf<Any>("EPG days to load updated to: $days")
                b98.a.y(tag, *obj)
            }
            4 -> { // Updates playerMaxRetries (label holds the retries)
                var retries: Int
                run {
                    when (savedState) {
                        0 -> {
                            cj8.U1(result)
                            // Same pattern as case 3, here for playerMaxRetries; a label of 3
                            // stores 3 and logs 3.
                            retries = label
                            settingsState.value = (
                                (settingsState.value as SettingsUiState).copy(playerMaxRetries = retries)
                            )
                            val dataStore = viewModel.preferencesManager
                            savedState = 1
                            val r = cj8.B1(dataStore.dataStore, IntPreferenceEdit(retries, null, 3, false), this)
                            if (r === suspended) return suspended
                        }
                        1 -> {
                            retries = label
                            cj8.U1(result)
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                val tag = "SettingsViewModel"
                val obj = arrayOf<Any>("Player max retries updated to: $retries")
                b98.a.y(tag, *obj)
            }
            else -> { // Updates syncIntervalDays (label holds the days)
                var days: Int
                run {
                    when (savedState) {
                        0 -> {
                            cj8.U1(result)
                            // Same pattern as case 3, here for syncIntervalDays; the worker below
                            // is rebuilt only after the write has finished.
                            days = label
                            settingsState.value = (
                                (settingsState.value as SettingsUiState).copy(syncIntervalDays = days)
                            )
                            val dataStore = viewModel.preferencesManager
                            savedState = 1
                            val r = cj8.B1(dataStore.dataStore, IntPreferenceEdit(days, null, 4, false), this)
                            if (r === suspended) return suspended
                        }
                        1 -> {
                            days = label
                            cj8.U1(result)
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // Reschedules the periodic content sync with the new interval
                val wm = k29.d(viewModel.context)
                // Called with the unique work name before the request is enqueued again under that
                // same name further down.
                wm.b("periodic_content_sync")
                val constraints = n81(
                    2, false, false, false, false,
                    -1L, -1L,
                    xw0.l1(LinkedHashSet<Any?>())
                )
                // The period comes straight from days, so 2 gives ResyncContentWorker a 2-day
                // period.
                val builder = mo5(ResyncContentWorker::class.java, days.toLong(), TimeUnit.DAYS)
                builder.c.j = constraints
                // builder.e gets the same day count, and its result is cast back to mo5 so the
                // building can go on.
                val req = builder.e(days.toLong(), TimeUnit.DAYS) as mo5
                // Adds the string to the builder's d collection before the request is built with
                // a().
                req.d.add("sync_sources")
                // Enqueued under the same name passed to b above, using the request built by a().
                wm.c("periodic_content_sync", req.a() as no5)
                val tag = "SettingsViewModel"
                val obj = arrayOf<Any>("Sync interval updated to: $days day(s)")
                b98.a.y(tag, *obj)
            }
        }
        // Reached by every branch that neither suspended nor threw.
        return Unit
    }
}
