package com.cyritix.player

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.Player
import app.core.EventDescriptionPanel
import app.core.InfoBarView
import app.core.nowAndNext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A channel's live info bar (InfoBarView) over the player: it names the channel, its category and
 * the programmes now and next; Right moves into its buttons, event info opens the programme panel
 * (EventDescriptionPanel), Back hides them, the channel-list button opens the channel list.
 */
class PlayerInfoBarTest : PlayerScreenHost() {
    private fun press(activity: Activity, key: Int, until: () -> Boolean) {
        AppLauncher.press(activity, key)
        settleUntil(until)
        assertTrue("${KeyEvent.keyCodeToString(key)}: focus on ${activity.currentFocus} controls ${viewModel(activity).controlsVisible.value} bar ${shownView(activity.window.decorView, InfoBarView::class.java)}", until())
    }

    /** The first view of that type in the window's view tree. */
    private fun <T : View> shownView(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shownView(view.getChildAt(it), type) }
        else -> null
    }

    @Test
    fun infoBarShowsTheChannelAndItsButtonsAct() {
        val activity = open("101", "channel").get()
        val vm = viewModel(activity)
        settleUntil { state() == Player.STATE_READY && vm.epgPrograms.value.isNotEmpty() }
        val bar = { shownView(activity.window.decorView, InfoBarView::class.java) }
        if (!vm.controlsVisible.value) press(activity, KeyEvent.KEYCODE_DPAD_RIGHT) { bar() != null }
        val (now, next) = nowAndNext(vm.epgPrograms.value)
        // The controls hide after five seconds: shown again while the bar looks its category up.
        settleUntil { if (!vm.controlsVisible.value) vm.showControls(); bar()?.categoryBadge?.text?.toString() == "News" }
        val shown = bar()!!
        assertEquals("Harbour News", shown.channelName.text.toString())
        assertEquals("News", shown.categoryBadge.text.toString())
        assertEquals(now!!.title, shown.nowTitle.text.toString())
        assertEquals(next!!.title, shown.nextTitle.text.toString())

        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT) { shown.btnInfo.isFocused }
        assertTrue(shown.btnInfo.isFocused)
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER) { shownView(activity.window.decorView, EventDescriptionPanel::class.java) != null }
        assertTrue(vm.programInfoVisible.value)
        assertEquals(now.title, shownView(activity.window.decorView, EventDescriptionPanel::class.java)!!.title.text.toString())

        // Back hides the bar and the panel, and the player has the keys again.
        press(activity, KeyEvent.KEYCODE_BACK) { !vm.controlsVisible.value && bar() == null }
        assertFalse(vm.programInfoVisible.value)
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT) { bar() != null }
        // Robolectric lays the new bar out when the window is drawn.
        AppLauncher.settleAndDraw(activity)
        val again = bar()!!
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT) { again.btnInfo.isFocused }
        // Past sources, the channel list (ActionRunnable 25).
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT) { again.btnSources.isFocused }
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT) { again.btnChannels.isFocused }
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER) { vm.channelListVisible.value }
        assertTrue(vm.channelListVisible.value)
    }
}
