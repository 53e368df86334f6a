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

/** The stored settings, read as the store's preferences (each change emits them all). */
@Suppress("UNCHECKED_CAST")
val SettingsRepository.settings: kotlinx.coroutines.flow.Flow<androidx.datastore.preferences.core.Preferences>
    get() = dataStore.b() as kotlinx.coroutines.flow.Flow<androidx.datastore.preferences.core.Preferences>

suspend fun SettingsRepository.setAppLanguage(language: AppLanguage2) = setAppLanguage(language.code)

private inline fun <reified E : Enum<E>> enumOf(stored: Any?, current: E): E =
    enumValues<E>().firstOrNull { it.name.equals(stored as? String, ignoreCase = true) } ?: current

private fun appLanguageOf(stored: Any?, current: AppLanguage2): AppLanguage2 =
    AppLanguage2.values().firstOrNull { it.code.equals(stored as? String, true) || it.name.equals(stored as? String, true) } ?: current

private fun aiLanguageOf(stored: Any?, current: AiLanguage): AiLanguage =
    AiLanguage.values().firstOrNull { it.code.equals(stored as? String, true) } ?: enumOf(stored, current)

/**
 * The state with the stored settings laid over it (a setting never stored keeps its current value)
 * and the given UI scale.
 */
fun SettingsUiState.copy(preferences: androidx.datastore.preferences.core.Preferences, uiScale: Float): SettingsUiState {
    fun stored(key: Any?): Any? = preferences.asMap().entries.firstOrNull { it.key == key }?.value
    val excluded = (stored(PreferenceKeys.AI_TRANSLATION_EXCLUDED_LANGUAGES) as? Set<*>)
        ?.mapNotNull { code -> AiLanguage.values().firstOrNull { it.code == code } }?.toSet()
    return copy(
        theme = enumOf(stored(PreferenceKeys.THEME), theme),
        videoQuality = enumOf(stored(PreferenceKeys.VIDEO_QUALITY), videoQuality),
        bufferSize = enumOf(stored(PreferenceKeys.BUFFER_SIZE), bufferSize),
        aspectRatio = enumOf(stored(PreferenceKeys.ASPECT_RATIO), aspectRatio),
        parentalControlEnabled = stored(PreferenceKeys.PARENTAL_CONTROL_ENABLED) as? Boolean ?: parentalControlEnabled,
        autoPlayNextEpisode = stored(PreferenceKeys.AUTO_PLAY_NEXT_EPISODE) as? Boolean ?: autoPlayNextEpisode,
        showAdultContent = stored(PreferenceKeys.SHOW_ADULT_CONTENT) as? Boolean ?: showAdultContent,
        epgDaysToLoad = stored(PreferenceKeys.EPG_DAYS_TO_LOAD) as? Int ?: epgDaysToLoad,
        uiScale = uiScale,
        syncIntervalDays = stored(PreferenceKeys.SYNC_INTERVAL_DAYS) as? Int ?: syncIntervalDays,
        appLanguage = appLanguageOf(stored(PreferenceKeys.APP_LANGUAGE), appLanguage),
        subtitleLanguage = appLanguageOf(stored(PreferenceKeys.SUBTITLE_LANGUAGE), subtitleLanguage),
        epgLanguage = appLanguageOf(stored(PreferenceKeys.EPG_LANGUAGE), epgLanguage),
        voiceLanguage = appLanguageOf(stored(PreferenceKeys.VOICE_LANGUAGE), voiceLanguage),
        voiceLanguageSecondary = appLanguageOf(stored(PreferenceKeys.VOICE_LANGUAGE_SECONDARY), voiceLanguageSecondary),
        subtitleSize = enumOf(stored(PreferenceKeys.SUBTITLE_SIZE), subtitleSize),
        subtitleFont = enumOf(stored(PreferenceKeys.SUBTITLE_FONT), subtitleFont),
        subtitleTextColor = enumOf(stored(PreferenceKeys.SUBTITLE_TEXT_COLOR), subtitleTextColor),
        subtitleBackground = enumOf(stored(PreferenceKeys.SUBTITLE_BACKGROUND), subtitleBackground),
        closedCaptionEnabled = stored(PreferenceKeys.CLOSED_CAPTION_ENABLED) as? Boolean ?: closedCaptionEnabled,
        aiTranslationEnabled = stored(PreferenceKeys.AI_TRANSLATION_ENABLED) as? Boolean ?: aiTranslationEnabled,
        aiTranslationLanguage = aiLanguageOf(stored(PreferenceKeys.AI_TRANSLATION_LANGUAGE), aiTranslationLanguage),
        aiTranslationExcludedLanguages = excluded ?: aiTranslationExcludedLanguages,
        epgFontSize = enumOf(stored(PreferenceKeys.EPG_FONT_SIZE), epgFontSize),
        startupScreen = enumOf(stored(PreferenceKeys.STARTUP_SCREEN), startupScreen),
        channelListStyle = enumOf(stored(PreferenceKeys.CHANNEL_LIST_STYLE), channelListStyle),
        categorySortOption = enumOf(stored(PreferenceKeys.CATEGORY_SORT_OPTION), categorySortOption),
        playerMaxRetries = stored(PreferenceKeys.PLAYER_MAX_RETRIES) as? Int ?: playerMaxRetries,
    )
}

/** The playlists of the settings screen's refresh: the configured sources. */
typealias PlaylistSource = Source

/** A source with no address has no playlist to refresh. */
val Source.isEmpty: Boolean get() = url.isBlank()

val SourceRepository2.sources: kotlinx.coroutines.flow.Flow<List<Source>> get() = observeAllSources()

/** Refreshes one source: a full sync of its content. */
suspend fun SourceRepository2.refreshSource(sourceId: String): Result<Unit> = syncSource(sourceId)

/** ResultsAdapter2's names for the settings row holder's views (mode 1). */
val CardViewHolder.adapter: ResultsAdapter2 get() = colors
val CardViewHolder.icon: android.widget.ImageView get() = itemIcon
val CardViewHolder.title: android.widget.TextView get() = itemTitle
val CardViewHolder.valueText: android.widget.TextView get() = itemValue
val CardViewHolder.toggle: android.view.View get() = toggleContainer
val CardViewHolder.chevron: android.widget.ImageView get() = chevronIcon

/** The settings rows' accent (a switched-on toggle): the theme's secondary colour. */
val ThemeColors.accent: Int get() = secondary
