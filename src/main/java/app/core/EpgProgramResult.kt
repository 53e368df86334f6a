package app.core

import com.google.gson.annotations.SerializedName as m67

/**
 * Each key repeats its property name, so a rename must keep the key.
 */
data class EpgProgramResult(
    @m67("id")
    val id: String,
    @m67("translatedTitle")
    val translatedTitle: String,
    @m67("translatedDescription")
    val translatedDescription: String?,
    @m67("wasTranslated")
    val wasTranslated: Boolean,
    @m67("detectedLanguage")
    val detectedLanguage: String?
) {
    /** The id, as the translation manager matches it against the request. */
    val programId: String get() = id
}
