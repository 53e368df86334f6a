package app.core

// Cases of SuspendActionLambda that no caller builds (every SuspendActionLambda is made with index 0
// (AddSourceViewModel), 5 (LaunchTask) or 7 (CollectorHandler)), moved here word for word from
// SuspendActionLambda.kt with the imports only they use (indexes 3, 4, 8, 10 and 17 stand there again).
// They read view models, fragments and library
// internals under names the first commit does not hold (TextClassifierHolder, wz1, x50,
// u40, ky1, rt8, ChannelGuideViewModel, ...), so this file stays out of the build (pending/).

import android.view.textclassifier.TextClassificationContext
import android.view.textclassifier.TextClassificationManager
import com.cyritix.feature.player.PlayerFragment
import com.cyritix.feature.settings.SettingsFragment
import java.io.IOException
import java.util.concurrent.Callable

/** The moved `when` branches of SuspendActionLambda.invoke. */
class SuspendActionLambdaCases(private val index: Int, private val receiver: Any?) {
    suspend fun invoke(input: Any?): Any? {
        when (index) {
            18 -> (receiver as NavigationController).refresh()
            16 -> {
                val fragment = receiver as SettingsFragment
                val item = fragment.settingsItem
                if (item != null) {
                    val categories = fragment.buildCategoryItems(item.category)
                    fragment.settingsView?.updateOptions(categories)
                }
            }
            15 -> {
                val instance = receiver as SeriesDetailViewModel
                val downloadingState = instance.isDownloading
                downloadingState.value = false
                val watchedState = instance.isWatched
                watchedState.value = true
            }
            14 -> {
                val instance = receiver as PlayerViewModel
                val manager = instance.licenseManager as LicenseManager
                val licenseState = manager.licenseState
                val state = licenseState.value as ActivationInfo
                // Order matters. An already valid online state is accepted first, and only then is
                // quickValidate() called.
                val allowed = if (state.isValid && state.status == LicenseStatus.VALID) {
                    Logger2.info("LicenseManager", "Playback allowed: valid license state from online validation")
                    true
                } else if (manager.quickValidate()) {
                    true
                } else if (!(licenseState.value as ActivationInfo).isValid) {
                    Logger2.warn("LicenseManager", "Playback blocked: license not valid (status: ${(licenseState.value as ActivationInfo).status})")
                    false
                } else {
                    Logger2.info("LicenseManager", "Playback allowed: license state updated by quickValidate")
                    true
                }

                // The license outcome is written to isStartFromBeginningState, and only an allowed
                // result restarts the channel jobs.
                instance.isStartFromBeginningState.value = allowed
                if (allowed) {
                    instance.restartChannelJobs()
                } else {
                    Logger2.warn("PlayerViewModel", "License validation failed - blocking content load")
                    instance.sourceState.value = ResultWrapperValue(LicenseError.LICENSE_INVALID)
                }
            }
            13 -> (receiver as c45).value = null
            12 -> {
                val fragment = receiver as PlayerFragment
                fragment.playerView?.setPlayer(fragment.viewModel.playerHolder.get())
            }
            11 -> {
                val holder = receiver as TextClassifierHolder
                val context = holder.context
                val kind = holder.kind
                val manager = context.getSystemService(TextClassificationManager::class.java)
                val widgetType = when (kind) {
                    TextClassifierKind.EditText -> "edittext"
                    TextClassifierKind.TextView -> "textview"
                }
                // The widget type string follows the holder's kind: EditText gives "edittext",
                // TextView gives "textview".
                val session = manager.createTextClassificationSession(TextClassificationContext.Builder(context.packageName, widgetType).build())
                holder.session = session
                // This branch returns the new session, and the session is also stored on the
                // holder.
                return session
            }
            9 -> {
                val instance = receiver as MovieDetailViewModel
                instance.lockState.value = false
                instance.isSeen.value = true
            }
            6 -> {
                val cache = receiver as wz1
                synchronized(cache) {
                    // Both checks and all work run while holding the lock on the cache object.
                    if (!cache.G) return Unit
                    if (cache.H) return Unit
                    try {
                        cache.J()
                    } catch (e: IOException) {
                        cache.I = true
                    }
                    try {
                        // L() runs only once D reaches 2000.
                        if (cache.D >= 2000) {
                            cache.L()
                        }
                    } catch (e: IOException) {
                        cache.J = true
                        cache.E = x50.f(u40())
                    }
                    return Unit
                }
            }
            2 -> {
                val groupState = (receiver as ChannelGuideViewModel).selectedGroupState
                val current = groupState.value
                groupState.value = current
            }
            1 -> (receiver as ky1).show()
            else -> {
                val manager = receiver as rt8
                val request = manager.y
                if (request != null) {
                    val observerOwner = request.y
                    // The job is cancelled before its observers are removed. The target is removed
                    // before the request itself.
                    request.z.cancel(null)
                    val target = request.x
                    if (target != null) {
                        observerOwner.z2(target)
                    }
                    observerOwner.z2(request)
                }
                // The field is cleared even when no request was pending.
                manager.y = null
            }
        }
        return Unit
    }
}
