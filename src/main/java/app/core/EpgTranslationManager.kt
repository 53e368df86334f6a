/*
 * Sends EPG program titles, plus descriptions when expanded, to a translation service and copies
 * the results back onto the programs. translateAll checks the license tier, splits the list into
 * batches of ten and runs each through translateTask, optionally reporting each batch to the UI.
 * translateTask returns its input unchanged on any failure. translateText reuses the same request
 * shape for one free text.
 */
package app.core

import java.util.ArrayList

class EpgTranslationManager(
    private val translationApi: TranslationService,
    private val licenseChecker: ContentSettings
) {

    /**
     * Returns a list of the same size and order as programs. Any non-success response or caught
     * exception yields the input list as is, so callers never lose programs.
     */
    suspend fun translateTask(
        programs: List<ProgramInfo>,
        targetLanguage: String,
        excludedLanguages: Set<String>,
        isExpanded: Boolean
    ): List<ProgramInfo> {
        return try {
            // Descriptions are sent only when isExpanded, matching includeDescription below, so
            // collapsed views translate titles only.
            val requestItems = programs.map { program ->
                EpgTranslationRequestItem(
                    programId = program.id,
                    title = program.title,
                    description = if (isExpanded) program.description else null
                )
            }

            // licenseChecker must be a LicenseManager. A failed cast here is caught below and
            // returns the programs untranslated.
            val request = EpgTranslationRequest(
                programs = requestItems,
                targetLanguage = targetLanguage,
                excludeLanguages = excludedLanguages.toList(),
                includeDescription = isExpanded,
                deviceId = (licenseChecker as LicenseManager).deviceIdentifier.get(),
                licenseToken = (licenseChecker as LicenseManager).offlineLicenseValidator.getPrefs().getString("license_token", null)
            )

            val response = translationApi.translate(request)
            val responseData = response.body
            if (response.meta.isSuccessful && responseData != null && responseData.success) {
                // If the response repeats a programId, the last entry wins. Programs missing from
                // the response stay unchanged.
                val translationMap = responseData.programs.associateBy { it.programId }

                programs.map { program ->
                    val translated = translationMap[program.id]
                    // Entries with wasTranslated false keep the original program, including any
                    // translation fields it already carried.
                    if (translated != null && translated.wasTranslated) {
                        program.copy(
                            translatedTitle = translated.translatedTitle,
                            translatedDescription = translated.translatedDescription,
                            translatedLanguage = targetLanguage
                        )
                    } else {
                        program
                    }
                }
            } else {
                // Prefers the error text in the body and falls back to the response meta message
                // when the body is null or has no error.
                val error = responseData?.error ?: response.meta.message
                AppLog.w("EpgTranslationManager: Translation API failed: $error")
                programs
            }
        } catch (e: Exception) {
            AppLog.e("EpgTranslationManager: Translation error", e)
            programs
        }
    }

    suspend fun translateAll(
        programs: List<ProgramInfo>,
        targetLanguage: String,
        excludedLanguages: Set<String>,
        isExpanded: Boolean,
        updateUi: (suspend (List<ProgramInfo>) -> Unit)?
    ): List<ProgramInfo> {
        if (programs.isEmpty()) return programs
        // Unlike in translateTask, these casts sit outside any try, so a licenseChecker that is
        // not a LicenseManager throws to the caller.
        val settingsGateway = (licenseChecker as LicenseManager).licenseState.value
        val status = (licenseChecker as LicenseManager).toStatus(settingsGateway)
        if (!status.allowsAiTranslation) {
            AppLog.d("EpgTranslationManager: Skipping EPG translation because current license tier does not allow AI translation")
            return programs
        }
        AppLog.d("EpgTranslationManager: Translating ${programs.size} programs to $targetLanguage (excluded: $excludedLanguages)")

        // For example, 25 programs give chunks of 10, 10 and 5. That means three requests and
        // three updateUi calls, each with only that chunk's results.
        val chunks = programs.chunked(10)
        val translated = ArrayList<ProgramInfo>()
        for (chunk in chunks) {
            val batch = translateTask(chunk, targetLanguage, excludedLanguages, isExpanded)
            translated.addAll(batch)
            if (updateUi != null) {
                updateUi.invoke(batch)
            }
        }
        // Counts every program with a non-null translatedTitle, so programs that already had one
        // on input are included.
        val translatedCount = translated.count { it.translatedTitle != null }
        AppLog.d("EpgTranslationManager: Translation complete. $translatedCount/${programs.size} programs translated")
        return translated
    }

    suspend fun translateText(
        id: String,
        text: String,
        targetLanguage: String,
        excludedLanguages: Set<String>
    ): String? {
        // Blank text and tiers without AI translation return null without sending any request.
        if (text.isBlank()) return null
        val licenseManager = licenseChecker as LicenseManager
        val status = licenseManager.toStatus(licenseManager.licenseState.value)
        if (!status.allowsAiTranslation) return null

        return try {
            AppLog.d("EpgTranslationManager: Translating text (id=$id) to $targetLanguage")
            // The text travels as the description of a single item with an empty title, and the
            // result is read back from translatedDescription of the first returned item.
            val request = EpgTranslationRequest(
                programs = listOf(
                    EpgTranslationRequestItem(programId = id, title = "", description = text)
                ),
                targetLanguage = targetLanguage,
                excludeLanguages = excludedLanguages.toList(),
                includeDescription = true,
                deviceId = licenseManager.deviceIdentifier.get(),
                licenseToken = licenseManager.offlineLicenseValidator.getPrefs().getString("license_token", null)
            )

            val response = translationApi.translate(request)
            val responseData = response.body
            if (response.meta.isSuccessful && responseData != null && responseData.success) {
                val translation = responseData.programs.firstOrNull()
                if (translation != null && translation.wasTranslated) {
                    AppLog.d("EpgTranslationManager: Text translation successful (id=$id)")
                    translation.translatedDescription
                } else {
                    AppLog.d("EpgTranslationManager: Text translation skipped (id=$id, detected=${translation?.detectedLanguage})")
                    null
                }
            } else {
                val error = responseData?.error ?: response.meta.message
                AppLog.w("EpgTranslationManager: Text translation API failed: $error")
                null
            }
        } catch (e: Exception) {
            AppLog.e("EpgTranslationManager: Text translation error", e)
            null
        }
    }
}
