package app.core

import com.cyritix.feature.settings.SettingsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext

// The settings screen's names for the setting enums, its state and its listeners.

/** The settings enums under the names the settings view model and fragment use. */
typealias AppTheme = ThemeMode
typealias Theme = ThemeMode
typealias TranslationLanguage = AiLanguage
typealias ContentLanguage = AiLanguage
typealias FontSize = EpgFontSize
typealias Language = AppLanguage2

/** The settings screen's state as the fragment reads it. */
typealias SettingsState = SettingsUiState

/** The fragment's category/item/option listener (kinds 0, 1, 2) and toggle listener (LambdaDispatcher2 kind 22). */
typealias SettingsSelectionListener = SettingsActionHandler
typealias ToggleListener = LambdaDispatcher2

/** A state flow read through the flow that holds its value (asStateFlow's source is itself a state flow). */
typealias ObservableState = StateFlow<*>

val <T> StateFlow<T>.source: StateFlow<T> get() = this

/** The settings fragment's short names for SettingsUiState's values. */
val SettingsUiState.closedCaption: Boolean get() = closedCaptionEnabled
val SettingsUiState.aiTranslationAvailable: Boolean get() = hasAiTranslationAvailable
val SettingsUiState.aiTranslation: Boolean get() = aiTranslationEnabled
val SettingsUiState.parentalControl: Boolean get() = parentalControlEnabled
val SettingsUiState.adultContent: Boolean get() = showAdultContent
val SettingsUiState.quality: VideoQuality get() = videoQuality
val SettingsUiState.maxRetries: Int get() = playerMaxRetries
val SettingsUiState.autoPlay: Boolean get() = autoPlayNextEpisode
val SettingsUiState.categorySort: CategorySortOption get() = categorySortOption

/** Backup and restore progress on the settings screen. */
sealed class RestoreState {
    object Idle : RestoreState()
    object Loading : RestoreState()
    data class BackupSuccess(val metadata: Any?) : RestoreState()
    data class BackupFailure(val message: String?) : RestoreState()
}

typealias ExportState = RestoreState

/** Launches a suspend block (a Java/Kotlin suspend lambda object) as CoroutineLauncher.launch does. */
object Coroutines {
    @JvmStatic
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int) =
        CoroutineLauncher.launch(scope, context, start, block, mask)
}

/**
 * The settings fragment's state collector (kind 1): while the view lives, each new settings state
 * rebuilds the items of the category on screen, so a changed value shows at once.
 */
class SettingsStateCollector(private val fragment: SettingsFragment, completion: Any?, private val kind: Int) : KotlinSuspendBlock() {
    override suspend fun runBlock(scope: Any?): Any? {
        fragment.getViewModel().uiState.collect {
            val category = fragment.currentCategory
            if (fragment.stateFlag && category != null) {
                fragment.settingsView?.showCategory(category, fragment.buildSettingItems(category.id))
            }
        }
    }
}

/** The fragment's back (kind 0) and to-sidebar (kind 1) callbacks. */
class SettingsNavigationListener(private val fragment: SettingsFragment, private val kind: Int) : Callback {
    override fun invoke(): Any {
        if (kind == 0) {
            // Back from a category returns to the category list; from the list it leaves the screen.
            if (fragment.currentCategory != null) {
                fragment.currentCategory = null
                fragment.stateFlag = false
                fragment.settingsView?.showCategoryList()
            } else {
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
            }
        } else {
            // The sidebar belongs to the screen that opened settings.
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
        }
        return Unit
    }
}
