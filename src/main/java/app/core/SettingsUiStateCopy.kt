package app.core

/**
 * Kotlin's data-class copy for the Java [SettingsUiState]: every value not named keeps the current
 * one (the settings coroutines call it with named arguments).
 */
fun SettingsUiState.copy(
    theme: AppTheme = this.theme,
    videoQuality: VideoQuality = this.videoQuality,
    bufferSize: BufferSize = this.bufferSize,
    aspectRatio: AspectRatio = this.aspectRatio,
    parentalControlEnabled: Boolean = this.parentalControlEnabled,
    autoPlayNextEpisode: Boolean = this.autoPlayNextEpisode,
    showAdultContent: Boolean = this.showAdultContent,
    epgDaysToLoad: Int = this.epgDaysToLoad,
    uiScale: Float = this.uiScale,
    syncIntervalDays: Int = this.syncIntervalDays,
    appLanguage: AppLanguage2 = this.appLanguage,
    subtitleLanguage: AppLanguage2 = this.subtitleLanguage,
    epgLanguage: AppLanguage2 = this.epgLanguage,
    voiceLanguage: AppLanguage2 = this.voiceLanguage,
    voiceLanguageSecondary: AppLanguage2 = this.voiceLanguageSecondary,
    subtitleSize: SubtitleSize = this.subtitleSize,
    subtitleFont: SubtitleFont = this.subtitleFont,
    subtitleTextColor: SubtitleTextColor = this.subtitleTextColor,
    subtitleBackground: SubtitleBackground = this.subtitleBackground,
    closedCaptionEnabled: Boolean = this.closedCaptionEnabled,
    aiTranslationEnabled: Boolean = this.aiTranslationEnabled,
    hasAiTranslationAvailable: Boolean = this.hasAiTranslationAvailable,
    aiTranslationLanguage: TranslationLanguage = this.aiTranslationLanguage,
    aiTranslationExcludedLanguages: Set<*> = this.aiTranslationExcludedLanguages,
    epgFontSize: EpgFontSize = this.epgFontSize,
    startupScreen: StartupScreen = this.startupScreen,
    channelListStyle: ChannelListStyle = this.channelListStyle,
    categorySortOption: CategorySortOption = this.categorySortOption,
    playerMaxRetries: Int = this.playerMaxRetries,
): SettingsUiState = SettingsUiState(
    theme, videoQuality, bufferSize, aspectRatio, parentalControlEnabled, autoPlayNextEpisode, showAdultContent,
    epgDaysToLoad, uiScale, syncIntervalDays, appLanguage, subtitleLanguage, epgLanguage, voiceLanguage,
    voiceLanguageSecondary, subtitleSize, subtitleFont, subtitleTextColor, subtitleBackground, closedCaptionEnabled,
    aiTranslationEnabled, hasAiTranslationAvailable, aiTranslationLanguage, aiTranslationExcludedLanguages, epgFontSize,
    startupScreen, channelListStyle, categorySortOption, playerMaxRetries
)
