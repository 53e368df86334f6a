package com.cyritix.player

import android.app.Activity
import android.view.KeyEvent
import androidx.media3.common.Player
import app.core.Channel
import app.core.ChannelListView
import app.core.ChannelOverlayView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The channel list over the player (ChannelOverlayView): Enter on a live channel opens it with the
 * category's channels (by name), Up and Enter zap to the one before; Menu, Enter and "2" in
 * ChannelOrderDialog move the playing channel to position 2, and the list shows it second, as
 * channels/list does, whose reorder mode moves it back the same way.
 */
class PlayerChannelOverlayTest : PlayerScreenHost() {
    private fun press(activity: Activity, vararg keys: Int) = keys.forEach { AppLauncher.press(activity, it); AppLauncher.settleAndDraw(activity) }

    private fun overlay(activity: Activity) = AppLauncher.find(activity.window.decorView, ChannelOverlayView::class.java)

    @Test
    fun channelListZapsAndMovesAChannel() {
        val activity = open("101", "channel").get()
        val vm = viewModel(activity)
        settleUntil { state() == Player.STATE_READY }
        press(activity, KeyEvent.KEYCODE_ENTER)
        settleUntil { AppLauncher.settleAndDraw(activity); vm.channelListVisible.value && overlay(activity)?.hasFocus() == true && texts(activity).contains("City 24") }
        println("OVERLAY texts=${texts(activity)}")
        press(activity, KeyEvent.KEYCODE_DPAD_UP)
        press(activity, KeyEvent.KEYCODE_ENTER)
        settleUntil { player().currentStreamId.value == "$url/live/demo/demo/102.ts" }
        assertEquals("City 24", (vm.currentChannel.value as Channel).name)
        assertEquals(false, vm.channelListVisible.value)

        // City 24 (first in News) to position 2: Enter opens the list on it, Menu the edit mode,
        // Enter asks ChannelOrderDialog, "2" and Enter store it.
        press(activity, KeyEvent.KEYCODE_ENTER)
        settleUntil { AppLauncher.settleAndDraw(activity); overlay(activity)?.hasFocus() == true }
        press(activity, KeyEvent.KEYCODE_MENU, KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_ENTER)
        settleUntil { vm.channels.value.lastOrNull()?.name == "City 24" }
        AppLauncher.settleAndDraw(activity)
        assertEquals(listOf("Harbour News", "City 24"), overlay(activity)!!.channelsAdapter!!.currentList.map { it.name })
        println("OVERLAY moved texts=${texts(activity)}")

        // channels/list shows the same order; its reorder mode moves City 24 back the same way.
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup().also { opened.add(it) }.get()
        AppLauncher.settleAndDraw(main)
        AppLauncher.openRoute(main, "channels/list")
        AppLauncher.settleAndDraw(main)
        val list = AppLauncher.find(main.window.decorView, ChannelListView::class.java)!!
        fun names() = list.channelsAdapter.currentList.map { (it as Channel).name }
        settleUntil { names().isNotEmpty() }
        assertTrue(names().toString(), names().indexOf("Harbour News") < names().indexOf("City 24"))
        list.reorderButton.performClick()
        list.onChannelClick.invoke(list.channelsAdapter.currentList.first { (it as Channel).name == "City 24" })
        AppLauncher.settleAndDraw(main)
        press(main, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_ENTER)
        settleUntil { AppLauncher.settleAndDraw(main); names().indexOf("City 24") < names().indexOf("Harbour News") }
        assertTrue(names().toString(), names().indexOf("City 24") < names().indexOf("Harbour News"))
        assertTrue(AppLauncher.errors().toString(), AppLauncher.errors().isEmpty())
    }
}
