package app.core

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The AI translation service of programme titles and descriptions (licence-gated). */
interface TranslationService {
    @POST("api/epg/translate")
    suspend fun translate(@Body request: EpgTranslationRequest): Response<EpgTranslationResponse>

    /** The subtitle cues' translation (SubtitleManager's render job). */
    @POST("api/subtitle/translate")
    suspend fun translate(@Body request: SubtitleTranslationRequest): Response<SubtitleTranslationResponse>
}

/** One programme to translate; the description only for the expanded guide. */
data class EpgTranslationRequestItem(val programId: String, val title: String, val description: String?)

data class EpgTranslationRequest(
    val programs: List<EpgTranslationRequestItem>,
    val targetLanguage: String,
    val excludeLanguages: List<String>,
    val includeDescription: Boolean,
    val deviceId: String?,
    val licenseToken: String?
)

/** A guide programme as the translation and the now/next rows handle it. */
typealias ProgramInfo = EpgProgram

/** The programme with its translation set. */
fun EpgProgram.copy(translatedTitle: String?, translatedDescription: String?, translatedLanguage: String?): EpgProgram =
    EpgProgram(
        id, channelId, epgChannelId, title, description, startTime, endTime, category, rating, director, cast, year,
        episodeNumber, thumbnailUrl, addedAt, translatedTitle, translatedDescription, translatedLanguage
    )

/** The device id the translation service is sent (the stable id of [DeviceIdentity]). */
suspend fun DeviceIdentity.get(): String = getDeviceId()

/** What a licence state allows of the licensed features. */
class LicenseFeatures(@JvmField val allowsAiTranslation: Boolean)

/** AI translation is allowed only where the licence check lets the licensed features run. */
fun LicenseManager.toStatus(state: ActivationInfo): LicenseFeatures = LicenseFeatures(checkLicense(state).flag)
