package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class ContentViewModel(
    val contentRepo: ContentRepository,
    profileRepository: ProfileRepository,
) : ViewModel() {

    init {
        MutableStateFlow(ContentTab.CHANNELS)
        // Drives the three content loads below.
        val reloadTrigger = MutableStateFlow(0)

        // Emits the active profile's id, or null while the profile is not Ready.
        profileRepository.activeProfile
            .map { (it as? Ready)?.profile?.profile?.id }
            .stateIn(viewModelScope, hf7.a(2), null)

        // Channels, movies and series each use load index 0, 1 and 2 with their own initial state,
        // and all restart when reloadTrigger changes.
        ContentStateMapping(
            nq2(e80.i0(reloadTrigger, ContentLoad(null, this, 0)), ContentLoadFallback(3, null, 6)),
            3
        ).stateIn(viewModelScope, hf7.a(2), ChannelsState.Initial)

        ContentStateMapping(
            nq2(e80.i0(reloadTrigger, ContentLoad(null, this, 1)), ContentLoadFallback(3, null, 7)),
            4
        ).stateIn(viewModelScope, hf7.a(2), MoviesState.Initial)

        ContentStateMapping(
            nq2(e80.i0(reloadTrigger, ContentLoad(null, this, 2)), ContentLoadFallback(3, null, 8)),
            5
        ).stateIn(viewModelScope, hf7.a(2), SeriesState.Initial)
    }
}
