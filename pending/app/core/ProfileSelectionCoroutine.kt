/*
 * Three suspend helpers drive the profile selection fragment: one reads the start screen
 * preference once and navigates, one copies each emitted channel id list into catchupChannelIds
 * before refreshing the hints, and one feeds profile lists to profileAdapter while the view
 * lifecycle is started.
 */
package app.core

import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.findNavController
import com.cyritix.feature.profiles.ProfileSelectionFragment
import com.cyritix.player.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

suspend fun openStartRoute(fragment: ProfileSelectionFragment) {
    val route = fragment.preferencesManager.startScreen.first() ?: "HOME"
    // Only LIVE_TV picks the channels action, so a missing preference (read as HOME) and any other
    // value go home.
    val startDestination = if (route == "LIVE_TV") R.id.action_profile_to_channels else R.id.action_profile_to_home
    fragment.findNavController().navigate(startDestination, null)
}

suspend fun observeChannelIds(fragment: ProfileSelectionFragment) {
    fragment.viewModel.channelIds.collectLatest { ids ->
        fragment.catchupChannelIds = ids.toSet()
        fragment.updateCatchupHints()
    }
}

suspend fun observeProfileFlow(fragment: ProfileSelectionFragment) {
    fragment.viewLifecycleOwner.whenStarted {
        fragment.profileFlow().collectLatest { profiles ->
            fragment.profileAdapter.submitList(profiles)
        }
    }
}
