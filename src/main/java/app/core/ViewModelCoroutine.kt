/*
 * Runs one of several view-model actions as a suspend function of a CoroutineScope, with the
 * variant choosing the branch and the untyped owner, payload, callback and position fields cast to
 * whatever that branch expects. The secondary constructors map two call-site argument orders onto
 * those fields, so the casts only hold when the variant matches the constructor used. Branches 2,
 * 3 and 5 check a PIN for the active profile, then flip the lock flag of the current item through
 * the content repository and reset the view model's pending flags. Branch 0 saves a source and
 * branch 4 stores or confirms a remote key mapping, while any other variant throws
 * IllegalStateException.
 */
package app.core

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel as Channel2
import kotlinx.coroutines.flow.first

class ViewModelCoroutine(
    val variant: Int,
    val owner: Any?,
    val payload: Any?,
    val callback: Any?,
    val position: Int,
) : suspend (CoroutineScope) -> Unit {

    /** The argument order of the key-learning call site: view model, key code, learning state, key name. */
    constructor(viewModel: Any?, keyCode: Int, learning: Any?, keyName: Any?, completion: Any?, variant: Int) :
        this(variant, learning, viewModel, keyName, keyCode)

    /** The argument order of the PIN call sites: view model, PIN, completion, variant. */
    constructor(viewModel: Any?, pin: Any?, completion: Any?, variant: Int) : this(variant, viewModel, null, pin, 0)

    /**
     * The scope argument is unused; invoking the object just runs the branch chosen by variant.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (variant) {
            // Creates or updates a source
            0 -> {
                val formState = owner as SourceFormState
                val vm = payload as AddSourceViewModel
                run {
                    val sourceRepository = vm.sourceRepository
                    val _uiState = vm._uiState
                    // The compareAndSet loop retries until no other writer changed the state in
                    // between, so setting isSaving and clearing an old error never drops a
                    // concurrent update; it runs before the repository call so the saving state
                    // covers the whole save.
                    while (true) { val cur = _uiState.value; if (_uiState.compareAndSet(cur, cur.copy(isSaving = true, errorMessage = null))) break }
                    val source = AddSourceViewModel.buildSource(vm, formState)
                    val _sourceId = vm.sourceId
                    // isNew is captured before saving and decides later whether a background sync
                    // is scheduled; updates of an existing source never schedule one.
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
                            // The sync is keyed by the id of the source returned from the
                            // repository, not of the one built from the form.
                            sourceRepository.scheduleSync(savedSource.id)
                        }
                        // isSaving is cleared before the completion callback runs, and the
                        // callback is only reached on success.
                        while (true) { val cur = _uiState.value; if (_uiState.compareAndSet(cur, cur.copy(isSaving = false))) break }
                        val cb = callback as Callback
                        cb.invoke()
                    }
                    // Handle failure
                    result.onFailure { error ->
                        AppLog.logger.error("AddSourceViewModel", "Failed to save source", error)
                        // A failure with no message falls back to a fixed text; the callback is
                        // not invoked, so the caller is never told to finish.
                        while (true) { val cur = _uiState.value; if (_uiState.compareAndSet(cur, cur.copy(isSaving = false, errorMessage = error.message ?: "Failed to save source"))) break }
                    }
                }

            }
            // Toggles the movie lock after a PIN check
            2 -> {
                val vm = owner as MovieDetailViewModel
                val pin = callback as String
                val profileId = vm.preferences.activeProfileId.value
                // The PIN is checked against the profile id currently held in preferences.
                val isValid = vm.profileRepository.verifyPin(profileId, pin)
                if (!isValid) {
                            // A wrong PIN only sets this flag; the movie's lock state and the
                            // other pending flags stay as they were.
                            vm._watchListPending.value = true
                } else {
                            val movie = vm._movieInfo.value
                            if (movie == null) {
                                vm.resetPendingFlags()
                            } else {
                                // The new value is the inverse of the current one, so a locked
                                // movie becomes unlocked.
                                val newLocked = !movie.isLocked
                                val result = vm.contentRepository.setMovieLocked(movie.movieId, newLocked)
                                result.onSuccess {
                                    // The local copy changes only after the repository reports
                                    // success, so a failed write leaves the shown lock state
                                    // unchanged.
                                    vm._movieInfo.value = movie.copy(isLocked = newLocked)
                                    AppLog.logger.info("MovieDetailViewModel", "Movie ${movie.movieId} ${if (newLocked) "locked" else "unlocked"}")
                                }
                                result.onFailure { e ->
                                    AppLog.logger.error("MovieDetailViewModel", "Failed to toggle movie lock", e)
                                }
                                // Pending flags are reset whether the write succeeded or failed.
                                vm.resetPendingFlags()
                            }
                }

            }
            // Toggles the channel lock after a PIN check
            3 -> {
                val vm = owner as PlayerViewModel
                val pin = callback as String
                val prefs = vm.preferencesManager
                // first() suspends until the flow yields one value; a null profile id falls back
                // to "default".
                val profileId = prefs.profileIdFlow.first() ?: "default"
                val isValid = vm.profileRepository.verifyPin(profileId, pin)
                if (!isValid) {
                            // A wrong PIN only sets this flag and leaves the channel untouched.
                            vm.pendingChannelId.value = true
                } else {
                            val channel = vm.currentChannel.value
                            if (channel == null) {
                                vm.resetPinRequestState()
                            } else {
                                val newLocked = !channel.isLocked
                                val result = vm.contentRepository.setChannelLocked(channel.id, newLocked)
                                result.onSuccess {
                                    // Both the lock flag and the stored channel copy are updated
                                    // so the two stay in agreement.
                                    vm.isChannelLocked.value = newLocked
                                    vm.currentChannel.value = channel.copy(isLocked = newLocked)
                                    AppLog.logger.info("PlayerViewModel", "Channel ${channel.id} ${if (newLocked) "locked" else "unlocked"}")
                                }
                                result.onFailure { e ->
                                    AppLog.logger.error("PlayerViewModel", "Failed to toggle channel lock", e)
                                }
                                // Reset runs after either outcome of the lock write, as well as
                                // when no channel is loaded.
                                vm.resetPinRequestState()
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
                            // The current mapping for this key code is read from the UI state at
                            // the moment the coroutine runs.
                            val existing = vm.uiState.value.mappings[keyCode]
                            // Confirmation is asked only when the key already maps to a different
                            // action; an unmapped key or one mapped to the same action is saved
                            // directly.
                            if (existing != null && existing != action) {
                                AppLog.logger.info("RemoteButtonMappingVM", "Key already mapped to: ${existing.displayName}, showing overwrite dialog")
                                // The state carries the key code, key name, new action and
                                // existing action, so the save can be finished once the user
                                // answers.
                                vm._learningState.value = LearningState.ConfirmOverwrite(keyCode, keyName, action, existing)
                            } else {
                                AppLog.logger.info("RemoteButtonMappingVM", "Saving new mapping: $keyName -> ${action.displayName}")
                                vm.saveMapping(keyCode, action)
                            }
                }

            }
            // Toggles the series lock after a PIN check
            5 -> {
                val vm = owner as SeriesDetailViewModel
                val pin = callback as String
                val profileId = vm.preferences.activeProfileId.value
                val isValid = vm.profileRepository.verifyPin(profileId, pin)
                if (!isValid) {
                            // A wrong PIN only sets this flag; the dialog stays open and the
                            // series is untouched.
                            vm._isDownloading.value = true
                } else {
                            // A right PIN closes the dialog.
                            vm.pinDialogVisible.value = false
                            // With no series loaded there is nothing to toggle, so only the
                            // loading flags are reset.
                            val series = vm._seriesDetailState.value
                            if (series == null) {
                                vm.resetLoadingFlags()
                            } else {
                                val newLocked = !series.isLocked
                                val result = vm.contentRepository.setSeriesLocked(series.seriesId, newLocked)
                                result.onSuccess {
                                    // As in the other lock branches, local state flips only after
                                    // the repository write succeeds.
                                    vm._seriesDetailState.value = series.copy(isLocked = newLocked)
                                    AppLog.logger.info("SeriesDetailViewModel", "Series ${series.seriesId} ${if (newLocked) "locked" else "unlocked"}")
                                }
                                result.onFailure { e ->
                                    AppLog.logger.error("SeriesDetailViewModel", "Failed to toggle series lock", e)
                                }
                                // Loading flags are reset after either outcome of the write.
                                vm.resetLoadingFlags()
                            }
                }

            }
            else -> throw IllegalStateException()
        }
    }
}
