/*
 * Sends one subtitle cue to the manager's translation service and shows the translated text,
 * dropping it if the render sequence has moved on. invoke picks a path by kind: translateBitmap
 * PNG-encodes and Base64-encodes the image first, while translateText sends the string unchanged.
 * Both keep the manager's sequence counter, build a SubtitleTranslationRequest with normalized
 * source and target codes plus the device key and license token, and check the counter against
 * renderId once the suspending call returns. Only a successful, non-blank reply is rendered;
 * exceptions inside the translate methods are logged, not rethrown.
 */
package app.core

import android.graphics.Bitmap
import android.util.Base64
import android.util.Log
import java.io.ByteArrayOutputStream
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The render job of [SubtitleManager]: sends one subtitle cue (kind 2 a bitmap, kind 3 text) to the
 * translation service and shows the translated text, unless a newer cue has started meanwhile.
 */
class SubtitleTranslationLambda(
    private val subtitleManager: SubtitleManager,
    private val language: String?,
    private val extension: String,
    private val content: Any,
    private val renderId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // A null language becomes an empty string before normalization, and extension travels
            // on as the request's subtitleType.
            2 -> translateBitmap(subtitleManager, content as Bitmap, language ?: "", extension, renderId)
            3 -> translateText(subtitleManager, content as String, language ?: "", extension, renderId)
            else -> throw IllegalStateException()
        }
    }

    suspend fun translateBitmap(
        manager: SubtitleManager,
        bitmap: Bitmap,
        sourceLanguage: String,
        requestId: String,
        captureJobId: Long
    ) {
        // The AtomicLong itself is kept, not its value, so the get() after the network call sees
        // any cue started while the request was in flight.
        val currentJobId = manager.currentJobId
        try {
            val initialSourceCode = manager.normalizeLanguage(sourceLanguage)
            val targetLangCode = manager.normalizeLanguage(manager.defaultLanguage)

            val stream = ByteArrayOutputStream()
            // PNG is lossless, so the quality argument of 100 does not change the bytes; NO_WRAP
            // keeps the Base64 text free of line breaks inside the request field.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            val base64Image = Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)

            val request = SubtitleTranslationRequest(
                subtitleType = requestId,
                subtitleData = base64Image,
                sourceLanguage = initialSourceCode,
                targetLanguage = targetLangCode,
                deviceKeyId = manager.deviceKeyId,
                licenseToken = manager.licenseToken
            )

            // This suspends for the whole round trip; if it throws, the catch below logs and
            // nothing is shown.
            val result = manager.translationService.translate(request)

            // Ignore the result if another request was started meanwhile
            if (currentJobId.get() != captureJobId) {
                return
            }

            // status is the raw OkHttp response, so isSuccessful means a 2xx code.
            if (result.status.isSuccessful) {
                val translatedText = result.body?.text
                if (!translatedText.isNullOrBlank()) {
                    // Cancelling the pending hide stops an earlier scheduled clear from removing
                    // this new cue, and lastHideTime marks when it went up.
                    manager.hideJob?.cancel()
                    manager.lastHideTime = System.currentTimeMillis()
                    manager.cueRenderer(translatedText)
                } else {
                    Log.w("SubtitleTranslation", "Empty OCR/translation response")
                }
            } else {
                // On a non-2xx reply the error body is read to a string for the log; it is null
                // when the response has none.
                Log.e("SubtitleTranslation", "OCR/Translation error: ${result.status.code} - ${result.error?.string()}")
            }
        } catch (e: Exception) {
            Log.e("SubtitleTranslation", "OCR/Translation exception", e)
        }
    }

    /**
     * Follows the same capture, request, recheck and render steps as translateBitmap, but sends
     * the cue text without any encoding.
     */
    suspend fun translateText(
        manager: SubtitleManager,
        text: String,
        sourceLanguage: String,
        requestId: String,
        captureJobId: Long
    ) {
        val currentJobId = manager.currentJobId
        try {
            val initialSourceCode = manager.normalizeLanguage(sourceLanguage)
            val targetLangCode = manager.normalizeLanguage(manager.defaultLanguage)

            val request = SubtitleTranslationRequest(
                subtitleType = requestId,
                subtitleData = text,
                sourceLanguage = initialSourceCode,
                targetLanguage = targetLangCode,
                deviceKeyId = manager.deviceKeyId,
                licenseToken = manager.licenseToken
            )

            val result = manager.translationService.translate(request)

            // Ignore the result if another request was started meanwhile
            if (currentJobId.get() != captureJobId) {
                return
            }

            // A blank or missing text field counts as an empty reply, is only logged, and leaves
            // the current cue on screen.
            if (result.status.isSuccessful) {
                val translatedText = result.body?.text
                if (!translatedText.isNullOrBlank()) {
                    manager.hideJob?.cancel()
                    manager.lastHideTime = System.currentTimeMillis()
                    manager.cueRenderer(translatedText)
                } else {
                    Log.w("SubtitleTranslation", "Empty translation response")
                }
            } else {
                Log.e("SubtitleTranslation", "Translation error: ${result.status.code} - ${result.error?.string()}")
            }
        } catch (e: Exception) {
            Log.e("SubtitleTranslation", "Translation exception", e)
        }
    }
}

// The names the translation reads, on SubtitleManager's own members: the render sequence, the
// service, the callback that shows (or with null clears) the cue, and the translation target.
private val SubtitleManager.currentJobId: AtomicLong get() = sequence
private val SubtitleManager.translationService: TranslationService get() = cueRenderer
private fun SubtitleManager.cueRenderer(text: String) { onClear.invoke(text) }
/**
 * Delegates to the static SubtitleManager.normalizeLanguage, passing this manager as the first
 * argument.
 */
private fun SubtitleManager.normalizeLanguage(language: String?): String = SubtitleManager.normalizeLanguage(this, language)
// The Retrofit response under the names the translation reads (body: StalkerSupport.kt).
private val Response<*>.status: okhttp3.Response get() = raw()
private val Response<*>.error: ResponseBody? get() = errorBody()
