package app.core

import android.graphics.Bitmap
import android.util.Base64
import android.util.Log
import java.io.ByteArrayOutputStream

internal object SubtitleTranslationLambda {
    suspend fun translateBitmap(
        manager: SubtitleManager,
        bitmap: Bitmap,
        sourceLanguage: String,
        requestId: String,
        captureJobId: Long
    ) {
        // The reference is captured before the request so it can be compared with captureJobId
        // once the slow translate call returns.
        val currentJobId = manager.currentJobId
        try {
            val initialSourceCode = manager.normalizeLanguage(sourceLanguage)
            val targetLangCode = manager.normalizeLanguage(manager.selectedLanguage)

            val stream = ByteArrayOutputStream()
            // PNG is lossless, so the quality value of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            // NO_WRAP keeps the encoded image on one line with no line breaks.
            val base64Image = Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)

            val request = SubtitleTranslationRequest(
                request_id = requestId,
                content = base64Image,
                source_lang = initialSourceCode,
                target_lang = targetLangCode,
                device_key_id = manager.deviceKeyId,
                license_token = manager.licenseToken
            )

            val result = manager.translationService.translate(request)

            // Ignore the result if another request was started meanwhile
            if (currentJobId.get() != captureJobId) {
                return
            }

            if (result.status.isSuccessful) {
                val translatedText = result.body?.text
                if (!translatedText.isNullOrBlank()) {
                    // Cancel the pending hide so the new cue is not taken down by the previous
                    // one's timer.
                    manager.hideJob?.cancel()
                    manager.lastHideTime = System.currentTimeMillis()
                    manager.cueRenderer(translatedText)
                } else {
                    Log.w("SubtitleTranslation", "Empty OCR/translation response")
                }
            } else {
                Log.e("SubtitleTranslation", "OCR/Translation error: ${result.status.code} - ${result.error?.string()}")
            }
        } catch (e: Exception) {
            Log.e("SubtitleTranslation", "OCR/Translation exception", e)
        }
    }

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
            val targetLangCode = manager.normalizeLanguage(manager.selectedLanguage)

            val request = SubtitleTranslationRequest(
                request_id = requestId,
                content = text,
                source_lang = initialSourceCode,
                target_lang = targetLangCode,
                device_key_id = manager.deviceKeyId,
                license_token = manager.licenseToken
            )

            val result = manager.translationService.translate(request)

            // Ignore the result if another request was started meanwhile
            if (currentJobId.get() != captureJobId) {
                return
            }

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

    suspend fun loadChannelDisplayOrder(viewModel: PlayerViewModel, channel: Channel, contentId: String) {
        try {
            // Without a sourceId nothing is refreshed or read.
            val sourceId = channel.sourceId ?: return
            val t0 = System.currentTimeMillis()
            viewModel.channelSortOrderRepository
                .refreshChannels(viewModel.sourceKey, sourceId, channel.categoryId)
            // The refresh runs first, so the first list read here comes after it.
            val orders = viewModel.channelSortOrderRepository
                .observeChannels(viewModel.sourceKey, sourceId, channel.categoryId).firstValue()
            val match = orders.firstOrNull { it.id == contentId }
            // The current channel is only updated when a matching entry has a display order; a
            // null current channel stays null.
            if (match?.displayOrder != null) {
                viewModel.currentChannel.value = viewModel.currentChannel.value?.copy(displayOrder = match.displayOrder)
            }
            val elapsed = System.currentTimeMillis() - t0
        } catch (e: Exception) {
            AppLogger.log("PlayerViewModel", "Failed to load channel display order", e)
        }
    }

    suspend fun loadChannels(
        viewModel: PlayerViewModel,
        key: String,
        sourceId: String?,
        cacheKey: String,
    ) {
        val channelsByKey = viewModel.channelsByKey
        val t0 = System.currentTimeMillis()

        viewModel.sourceKey = key
        val ids = viewModel.channelIdsFlow.firstValue()
        // An empty id set is still recorded under cacheKey, so that key counts as loaded with no
        // channels.
        if (ids.isEmpty()) {
            viewModel.filteredChannels.value = emptyList()
            viewModel.groupedChannels = emptyMap()
            viewModel.loadedKey = cacheKey
            channelsByKey[cacheKey] = emptyList()
            val elapsed = System.currentTimeMillis() - t0
            return
        }

        var channels = viewModel.contentRepository
            .getCategoriesByIds(ids.toList(), ContentType.LIVE_TV, sourceId)

        // Hide the "all" and "all channels" categories for STALKER sources
        if (sourceId != null) {
            val source = viewModel.sources.value.firstOrNull { it.id == sourceId }
            if (source?.type == SourceType.STALKER) {
                // Names are trimmed and lowercased first, so " All Channels " is hidden too.
                channels = channels.filter { ch ->
                    ch.name.trim().lowercase() != "all" && ch.name.trim().lowercase() != "all channels"
                }
            }
        }

        val sorted = viewModel.sortChannels(viewModel.selectedCategory.value, channels)

        viewModel.filteredChannels.value = sorted
        // Grouping and the cache below use the filtered list in its unsorted order; only
        // filteredChannels is sorted.
        viewModel.groupedChannels = viewModel.groupChannelsByName(channels)
        viewModel.loadedKey = cacheKey
        channelsByKey[cacheKey] = channels

        val tEnd = System.currentTimeMillis()
    }

}
