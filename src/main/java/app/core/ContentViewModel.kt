/*
 * Builds state flows for the channels, movies and series tabs, plus the active profile id. Each
 * content flow runs a ContentLoad with its own index whenever the shared reloadTrigger emits. The
 * load goes through CatchingFlow with a ContentLoadFallback, then through ContentStateMapping. It
 * is shared in viewModelScope and starts from that tab's Initial state.
 */
package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class ContentViewModel(
    val contentRepo: ContentRepository,
    profileRepository: ProfileRepository,
) : BaseViewModel() {

    init {
        MutableStateFlow(ContentTab.CHANNELS)
        // Drives the three content loads below.
        val reloadTrigger = MutableStateFlow(0)

        // Gives the profile id only while the profile is Ready, and null otherwise; the starting
        // value is null too.
        profileRepository.activeProfile
            .map { (it as? Ready)?.profile?.profile?.id }
            .stateIn(viewModelScope, CacheTimeouts.createTimeout(2), null)

        ContentStateMapping(
            CatchingFlow(FlowUtils.transformLatest<Int, Any?>(reloadTrigger, ContentLoad(null, this, 0)), ContentLoadFallback(3, null, 6)),
            3
        ).stateIn(viewModelScope, CacheTimeouts.createTimeout(2), ChannelsState.Initial)

        ContentStateMapping(
            CatchingFlow(FlowUtils.transformLatest<Int, Any?>(reloadTrigger, ContentLoad(null, this, 1)), ContentLoadFallback(3, null, 7)),
            4
        ).stateIn(viewModelScope, CacheTimeouts.createTimeout(2), MoviesState.Initial)

        ContentStateMapping(
            CatchingFlow(FlowUtils.transformLatest<Int, Any?>(reloadTrigger, ContentLoad(null, this, 2)), ContentLoadFallback(3, null, 8)),
            5
        ).stateIn(viewModelScope, CacheTimeouts.createTimeout(2), SeriesState.Initial)
    }
}
