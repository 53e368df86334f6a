package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The Java form the settings screen launches: (view model, enabled, completion), a suspend block. */
class AiSubtitleToggleCoroutine(private val viewModel: SettingsViewModel, private val enabled: Boolean) : Function2<Any?, Any?, Any?> {
    constructor(viewModel: SettingsViewModel, enabled: Boolean, completion: Any?) : this(viewModel, enabled)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { viewModel.aiSubtitleToggle(enabled) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}

/**
 * The effective state is `requestedEnabled && isLicensed`; a request without a licence
 * is stored as disabled.
 */
internal suspend fun SettingsViewModel.aiSubtitleToggle(enabled: Boolean) {
    // The licence is read once per call, from the flow's current value.
    val isLicensed = licenseChecker.checkLicense(licenseChecker.licenseStateFlow.value).flag
    val effective = enabled && isLicensed

    // Availability records the licence even when the request is off.
    settingsState.value = settingsState.value.copy(aiTranslationEnabled = effective, hasAiTranslationAvailable = isLicensed)
    preferencesManager.setAiSubtitleEnabled(effective)
    AppLog.i("SettingsViewModel", "AI Subtitle enabled: requested=$enabled, effective=$effective")
}
