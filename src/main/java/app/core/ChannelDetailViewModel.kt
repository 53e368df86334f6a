/*
 * Exposes one channel's details and its currently airing program as two StateFlows, both keyed by
 * the same channel id and both starting as Loading until their repository flow emits.
 */
package app.core

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class ChannelDetailViewModel(
    savedStateHandle: SavedStateHandle,
    private val contentRepository: ContentRepositoryApi,
    private val epgRepository: EpgRepository,
    favoriteRepository: FavoriteRepository
) : BaseViewModel() {
    
    /**
     * Read once at construction; checkNotNull throws IllegalStateException when saved state lacks
     * channelId, so the screen must be opened with that argument.
     */
    private val channelId: String = checkNotNull(savedStateHandle["channelId"])

    val channelState: StateFlow<ChannelDetailState>

    val currentProgramState: StateFlow<CurrentProgramState>
    
    init {
        // Both detail flows are derived from the same trigger
        val refreshTrigger = MutableStateFlow(0)
        // flatMapLatest cancels the previous repository collection whenever the trigger emits, and
        // each emitted channel is wrapped as Loaded.
        channelState = refreshTrigger
            .flatMapLatest { contentRepository.getChannelByIdFlow(channelId) }
            .catch { }
            .map { ChannelDetailState.Loaded(it) }
            .stateIn(viewModelScope, CacheTimeouts.createTimeout(2), ChannelDetailState.Loading)
        currentProgramState = refreshTrigger
            .flatMapLatest { epgRepository.getCurrentProgram(channelId) }
            .catch { }
            .map { CurrentProgramState.Loaded(it) }
            .stateIn(viewModelScope, CacheTimeouts.createTimeout(2), CurrentProgramState.Loading)
    }
}
