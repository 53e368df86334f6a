package app.core

/**
 * The effective state is `requestedEnabled && isLicensed`; a request without a licence
 * is stored as disabled.
 */
internal suspend fun FeatureViewModel.aiSubtitleToggle(enabled: Boolean) {
    // The licence is read once per call, from the flow's current value.
    val isLicensed = licenseChecker.checkLicense(licenseChecker.licenseStateFlow.value).flag
    val effective = enabled && isLicensed

    // Availability records the licence even when the request is off.
    themeState.value = themeState.value.copy(aiTranslationEnabled = effective, aiTranslationAvailable = isLicensed)
    settingsRepository.setAiSubtitleEnabled(effective)
    AppLog.i("SettingsViewModel", "AI Subtitle enabled: requested=$enabled, effective=$effective")
}
