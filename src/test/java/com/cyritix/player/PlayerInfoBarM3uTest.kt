package com.cyritix.player

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import app.core.InfoBarView
import app.core.Source
import app.core.SourceType
import cyritix.SourceRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * An M3U channel's live info bar (InfoBarView) shows the channel's number, the playlist's tvg-chno
 * (Xtream channels carry none). A class of its own: PlayerInfoBarTest's channel plays from the
 * Xtream source alone.
 */
class PlayerInfoBarM3uTest : PlayerScreenHost() {
    private fun bar(view: View): InfoBarView? = when (view) {
        is InfoBarView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { bar(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun infoBarShowsTheM3uChannelsNumber() {
        val sources = component.sourceRepository.get() as SourceRepository
        runBlocking {
            sources.createSource(Source("m3u", "M3U", SourceType.M3U, "$url/get.php?username=demo&password=demo")).getOrThrow()
            sources.syncSource("m3u").getOrThrow()
        }
        val activity = open("arena.sport", "channel").get()
        settleUntil { bar(activity.window.decorView) != null }
        if (bar(activity.window.decorView) == null) AppLauncher.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
        settleUntil { bar(activity.window.decorView)?.channelName?.text?.toString() == "Arena Sport" }
        val shown = bar(activity.window.decorView)!!
        assertEquals("Arena Sport", shown.channelName.text.toString())
        assertEquals(View.VISIBLE, shown.channelNumber.visibility)
        assertEquals("3", shown.channelNumber.text.toString())
    }
}
