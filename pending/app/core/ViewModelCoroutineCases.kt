package app.core

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel as Channel2
import kotlinx.coroutines.flow.first

// Cases of ViewModelCoroutine that no built caller makes (it is built with variant 2 by
// MovieDetailViewModel, 5 by SeriesDetailViewModel and 3 by ViewModelCallback2; variant 4 only by
// LambdaDispatcher2Cases, itself a holding file), moved here word for word from ViewModelCoroutine.kt:
// the source save (0), the flow-to-channel forwarder (1), the key-mapping save (4) and the short EPG
// fetch (else). They read names the first commit does not hold in that form (ChannelForwarder,
// MappingHolder, XtreamClient.api().fetchEpg, ...). This file stays out of the build (pending/).

/** The moved `when` branches of ViewModelCoroutine.run. */
class ViewModelCoroutineCases(
    val variant: Int,
    val owner: Any?,
    val payload: Any?,
    val callback: Any?,
    val position: Int,
) {
    suspend fun run() {
        when (variant) {
            // Creates or updates a source
            0 -> {
                val formState = owner as SourceFormState
                val vm = payload as AddSourceViewModel
                run {
                    val sourceRepository = vm.sourceRepository
                    val _uiState = vm._uiState
                    // The compare-and-set loop retries until the copy lands on an unchanged value,
                    // so a concurrent update is never overwritten. It also clears any earlier
                    // error before saving.
                    while (true) { val cur = _uiState.value; if (_uiState.compareAndSet(cur, cur.copy(isSaving = true, errorMessage = null))) break }
                    val source = AddSourceViewModel.buildSource(vm, formState)
                    val _sourceId = vm.sourceId
                    // This is taken before saving, so a background sync is scheduled only for a
                    // newly created source, never for an update.
                    val isNew = _sourceId == null
                    val result = if (_sourceId != null) {
                        sourceRepository.updateSource(source)
                    } else {
                        sourceRepository.createSource(source)
                    }
                    // Handle success
                    result.onSuccess { savedSource ->
                        AppLog.logger.info("AddSourceViewModel", "Source ${if (vm.sourceId != null) "updated" else "created"} successfully")
                        if (isNew) {
                            AppLog.logger.info("AddSourceViewModel", "${formState.sourceType} source created, scheduling background sync...")
                            // Uses the id of the source returned by the repository.
                            sourceRepository.scheduleSync(savedSource.id)
                        }
                        // isSaving is cleared before the callback runs, so the callback sees the
                        // finished state.
                        while (true) { val cur = _uiState.value; if (_uiState.compareAndSet(cur, cur.copy(isSaving = false))) break }
                        val cb = callback as Callback
                        cb.invoke()
                    }
                    // Handle failure
                    result.onFailure { error ->
                        AppLog.logger.error("AddSourceViewModel", "Failed to save source", error)
                        // Falls back to a fixed message when the error carries no message of its
                        // own.
                        while (true) { val cur = _uiState.value; if (_uiState.compareAndSet(cur, cur.copy(isSaving = false, errorMessage = error.message ?: "Failed to save source"))) break }
                    }
                }

            }
            // Forwards one flow into the channel and closes it after the last flow ends
            1 -> {
                val flows = payload as Array<Flow2<*>>
                val remaining = owner as AtomicInteger
                val channel = callback as Channel2
                run {
                    try {
                                // Each coroutine forwards only the flow at its own position.
                                flows[position].collect(ChannelForwarder(position, 0, channel))
                    } finally {
                        // This runs in finally, so a flow that fails or is cancelled still counts
                        // as done. Only the coroutine that takes the counter to zero closes the
                        // channel.
                        val left = remaining.decrementAndGet()
                        if (left == 0) {
                            channel.close()
                        }
                    }
                }

            }
            // Saves a key mapping or asks before overwriting an existing one
            4 -> {
                val wrapper = owner as MappingHolder
                val vm = payload as RemoteButtonMappingViewModel
                val keyCode = position
                val keyName = callback as String
                val action = wrapper.action
                run {
                            val existing = vm.uiState.value.mappings[keyCode]
                            // It asks before overwriting only when the key is bound to a different
                            // action. The same action is simply saved again.
                            if (existing != null && existing != action) {
                                AppLog.logger.info("RemoteButtonMappingVM", "Key already mapped to: ${existing.displayName}, showing overwrite dialog")
                                vm._learningState.value = LearningState.ConfirmOverwrite(keyCode, keyName, action, existing)
                            } else {
                                AppLog.logger.info("RemoteButtonMappingVM", "Saving new mapping: $keyName -> ${action.displayName}")
                                vm.saveMapping(keyCode, action)
                            }
                }

            }
            // Fetches the short EPG of a channel into the cache
            else -> {
                val client = payload as XtreamClient
                val epgCache = callback as ConcurrentHashMap<String, List<EpgEntry>>
                val username = client.username
                val password = client.password
                val channelId = owner as String
                // position is passed as the EPG entry limit.
                val odId = position
                // A thrown request is logged and becomes null, so the parsing block below does
                // nothing.
                val listings = try {
                client.api().fetchEpg(username, password, action = "get_short_epg", streamId = channelId, limit = odId)
                } catch (e: Exception) {
                    AppLog.logger.warn("XtreamClient", "EPG fetch failed for channel $channelId: ${e.message}")
                    null
                }
                try {
                    // Only a successful HTTP response is parsed.
                    if (listings != null && listings.raw().isSuccessful) {
                        // A missing body returns early and leaves the cache as it was.
                        val listingList = listings.body()?.values?.flatten() ?: return
                        // When a listing has no channel name, the channel id is used instead.
                        val entries = listingList.map { listing ->
                            listing.toEpgEntry(streamId = channelId, channelName = listing.channelName() ?: channelId)
                        }
                        // An empty result never replaces an existing cache entry.
                        if (entries.isNotEmpty()) {
                            epgCache[channelId] = entries
                        }
                    }
                } catch (e: Exception) {
                    AppLog.logger.warn("XtreamClient", "EPG fetch failed for channel $channelId: ${e.message}")
                }

            }
        }
    }
}
