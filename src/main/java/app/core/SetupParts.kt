package app.core

import android.content.Context

/** The steps of the setup wizard, in order. */
enum class OnboardingStep {
    LANGUAGE_SELECTION,
    WELCOME,
    TERMS,
    SOURCE_TYPE,
    QR_SETUP,
    MANUAL_SETUP,
    COMPLETION;

    /** How a source is added: from a phone through the QR code, or by typing its address. */
    enum class SetupMethod { QR_CODE, URL }

    companion object {
        @JvmField
        val LANGUAGE = LANGUAGE_SELECTION
    }
}

typealias SetupStep = OnboardingStep
typealias SetupMethod = OnboardingStep.SetupMethod

/** The setup wizard's state. */
data class SetupUiState(
    @JvmField val currentStep: SetupStep,
    val selectedSetupMethod: SetupMethod,
    val selectedSourceType: SourceType,
    val selectedLanguage: AppLanguage,
    val profileName: String,
    val selectedAvatar: Any?,
    val sourceName: String,
    val sourceUrl: String,
    val username: String,
    val password: String,
    val macAddress: String,
    val epgUrl: String,
    val errorMessage: String?,
    val qrCodeUrl: String?,
    val isLoading: Boolean,
    val languages: List<String> = emptyList(),
    val languageFlags: Map<String, String> = emptyMap(),
    val localeCountryCodes: Map<String, String> = emptyMap(),
    val isLocaleConfigLoaded: Boolean = false,
) {
    /** A state that waits on the connection to a source; the wizard offers a retry in it. */
    interface ConnectionState
}

/** The languages the app offers, with their flag emoji and the country the flag stands for. */
class LocaleConfigData(
    @JvmField val availableLocales: List<String>,
    @JvmField val localeEmojis: Map<String, String>,
    @JvmField val localeCountryCodes: Map<String, String>,
)

/** Reads the app's language list: each language's code, flag and flag country. */
fun loadLocaleConfig(context: Context): LocaleConfigData {
    val codes = ArrayList<String>()
    val emojis = LinkedHashMap<String, String>()
    val countries = LinkedHashMap<String, String>()
    for (entry in LanguageConfig.languages) {
        val language = entry as AppLanguage
        codes.add(language.code)
        emojis[language.code] = language.flagCode
        countryOfFlag(language.flagCode)?.let { countries[language.code] = it }
    }
    return LocaleConfigData(codes, emojis, countries)
}

/** The two-letter country of a flag emoji (two regional indicator symbols), or null. */
private fun countryOfFlag(flag: String): String? {
    val points = flag.codePoints().toArray()
    if (points.size != 2) return null
    val base = 0x1F1E6
    if (points.any { it < base || it > base + 25 }) return null
    return points.map { 'A' + (it - base) }.joinToString("")
}
