package app.core

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.cyritix.player.MainActivity

/**
 * Runs once the activity has its context: kind 1 injects the activity's members from the
 * application's component.
 */
class ContextReadyListener(private val activity: MainActivity, private val kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        when (kind) {
            1 -> {
                val component = (activity.applicationContext as ContentProvider).getPayload() as AppComponent
                activity.sharedPlayerManager = component.sharedPlayerManager.get()
                activity.nativeSecurity = component.nativeSecurity.get()
                activity.preferencesManager = component.settings.get() as SettingsRepository
            }
            else -> throw AssertionError(kind)
        }
    }
}
