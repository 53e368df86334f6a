/*
 * Runs one suspending job for a player fragment, chosen by variant: it collects one of two channel
 * id flows from the view model, or hands the owner lifecycle a task.
 */
package app.core

import com.cyritix.feature.player.PlayerFragment

private suspend fun PlayerStateCollector(obj: PlayerFragment, variant: Int) {
    when (variant) {
        0 -> {
            val channelIds = obj.getViewModel().channelIds
            channelIds.collectFlow(PreferenceReadAction(2, null, 6))
        }
        1 -> {
            val activeChannelIds = obj.getViewModel().activeChannelIds
            activeChannelIds.collectFlow(FrameClockLambda(2, null, 2))
        }
        else -> {
            // Every variant other than 0 or 1, including negative ones, lands here.
            obj.getOwnerLifecycle().runWhileActive(SuspendTask5(12, obj, null))
        }
    }
}
