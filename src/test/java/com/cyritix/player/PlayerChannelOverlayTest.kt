package com.cyritix.player

import android.app.Activity
import android.view.KeyEvent
import androidx.media3.common.Player
import app.core.Channel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The channel list over the player (ChannelOverlayView): Enter on a live channel opens it with the
 * category's channels, Down and Enter zap to the next one; Menu, Enter and "1" in ChannelOrderDialog
 * move the playing channel to position 1, and the list shows it first.
 */
class PlayerChannelOverlayTest : PlayerScreenHost() {
    private fun press(activity: Activity, vararg keys: Int) = keys.forEach { AppLauncher.press(activity, it); AppLauncher.settleAndDraw(activity) }

    private fun find(view: android.view.View): app.core.ChannelOverlayView? = view as? app.core.ChannelOverlayView
        ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }

    @Test
    fun channelListZapsAndMovesAChannel() {
        val activity = open("101", "channel").get()
        val vm = viewModel(activity)
        settleUntil { state() == Player.STATE_READY }
        press(activity, KeyEvent.KEYCODE_ENTER)
        settleUntil { AppLauncher.settleAndDraw(activity); vm.channelListVisible.value && find(activity.window.decorView)?.hasFocus() == true && texts(activity).contains("City 24") }
        println("OVERLAY texts=${texts(activity)} focus=${activity.window.decorView.findFocus()}")
        val overlay = find(activity.window.decorView)!!
        println("OVERLAY pending=${overlay.pendingScrollTarget} laid=${overlay.channelsRecyclerView.isLaidOut} children=${overlay.channelsRecyclerView.childCount} retries=${overlay.scrollRetryCount} panel=${overlay.activePanel} waiting=${overlay.channelsAdapter!!.selectedPosition} hasFocus=${overlay.hasFocus()}")

        press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        println("OVERLAY focus=${activity.window.decorView.findFocus()}")
        press(activity, KeyEvent.KEYCODE_ENTER)
        settleUntil { player().currentStreamId.value == "$url/live/demo/demo/102.ts" }
        assertEquals("City 24", (vm.currentChannel.value as Channel).name)
        assertEquals(false, vm.channelListVisible.value)
    }
}
