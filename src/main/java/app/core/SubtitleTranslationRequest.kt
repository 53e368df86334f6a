/*
 * Carries one subtitle payload, with its source and target languages, as a Gson-serialized request
 * body.
 */
package app.core

import com.google.gson.annotations.SerializedName

/**
 * Under Gson's default settings, a null deviceKeyId or licenseToken is left out of the JSON.
 */
data class SubtitleTranslationRequest(
    @SerializedName("subtitleType") val subtitleType: String,
    @SerializedName("subtitleData") val subtitleData: String,
    @SerializedName("sourceLanguage") val sourceLanguage: String,
    @SerializedName("targetLanguage") val targetLanguage: String,
    @SerializedName("deviceKeyId") val deviceKeyId: String?,
    @SerializedName("licenseToken") val licenseToken: String?
)
