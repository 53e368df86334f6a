/*
 * Gson-mapped reply to an EPG translation request, holding a success flag, the program results and
 * an optional error; its timing and count fields are private.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class EpgTranslationResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("programs") val programs: List<EpgProgramResult>,
    @SerializedName("processingTime") private val processingTime: Int,
    @SerializedName("translatedCount") private val translatedCount: Int,
    @SerializedName("skippedCount") private val skippedCount: Int,
    @SerializedName("error") val error: String?
)
