package app.core

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The Java form the settings list launches for its closed-caption toggle: (view model, enabled,
 * completion, kind), a suspend block that stores the switch; the settings state follows the stored
 * preferences (SettingsParts).
 */
class CaptionToggleCoroutine(
    private val viewModel: SettingsViewModel,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("unused") private val kind: Int
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend {
            viewModel.preferencesManager.dataStore.edit {
                it[PreferenceKeys.CLOSED_CAPTION_ENABLED as Preferences.Key<Boolean>] = enabled
            }
            Unit
        }).startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
