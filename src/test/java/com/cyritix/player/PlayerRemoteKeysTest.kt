package com.cyritix.player

import android.app.Activity
import android.view.KeyEvent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.media3.common.Player
import androidx.test.platform.app.InstrumentationRegistry
import app.core.ActionLambda
import app.core.Channel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The remote's keys as the player route maps them: channel up/down zap, info toggles the overlay, the media keys pause and resume a film. */
class PlayerRemoteKeysTest : PlayerScreenHost() {
    private fun channelAfter(activity: Activity, key: Int, id: String) {
        AppLauncher.press(activity, key)
        settleUntil { player().currentStreamId.value == "$url/live/demo/demo/$id.ts" && state() == Player.STATE_READY }
        assertEquals("$url/live/demo/demo/$id.ts", player().currentStreamId.value)
    }

    @Test
    fun remoteKeysActOnThePlayer() {
        val live = open("101", "channel").get()
        val vm = viewModel(live)
        settleUntil { state() == Player.STATE_READY }
        channelAfter(live, KeyEvent.KEYCODE_CHANNEL_UP, "102")
        channelAfter(live, KeyEvent.KEYCODE_CHANNEL_DOWN, "101")
        assertEquals("Harbour News", (vm.currentChannel.value as Channel).name)
        val shown = vm.controlsVisible.value
        AppLauncher.press(live, KeyEvent.KEYCODE_INFO)
        assertEquals(!shown, vm.controlsVisible.value)

        // Leaving the channel's screen; then the film's.
        opened.removeAt(0).pause().stop().destroy()
        val film = open("201", "movie").get()
        val movie = viewModel(film)
        settleUntil { movie.currentPosition.value >= 500L && player().isPlayingState.value == true }
        // Play keeps a playing film playing, Pause pauses it, Play resumes it, Play/Pause pauses it again.
        for ((key, playing) in listOf(KeyEvent.KEYCODE_MEDIA_PLAY to true, KeyEvent.KEYCODE_MEDIA_PAUSE to false,
                KeyEvent.KEYCODE_MEDIA_PLAY to true, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE to false)) {
            AppLauncher.press(film, key)
            AppLauncher.settleAndDraw(film)
            settleUntil { player().isPlayingState.value == playing }
            assertEquals(KeyEvent.keyCodeToString(key), playing, player().isPlayingState.value)
        }
    }
}

/** A key learned in "settings/remote_button_mapping" for "Channel up" zaps on the channel player. */
class PlayerLearnedKeyTest : PlayerScreenHost() {
    @Test
    fun learnedKeyZapsThePlayer() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val context = RuntimeEnvironment.getApplication()
        val settings = Robolectric.buildActivity(MainActivity::class.java, context.packageManager.getLaunchIntentForPackage(context.packageName))
            .setup().also { opened.add(it) }.get()
        val screen = ActionLambda(app.core.Callback { kotlin.Unit }, 3)
        settings.setContentView(ComposeView(settings).apply { setContent { screen.invoke(null, null, currentComposer, 0) } })
        AppLauncher.settleAndDraw(settings)
        // The third action is "Channel up": learn it, then press the remote's red key.
        for (key in listOf(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_PROG_RED)) {
            AppLauncher.press(settings, key)
            AppLauncher.settleAndDraw(settings)
        }
        assertTrue(texts(settings).toString(), texts(settings).contains("Channel up: " + app.core.AppHelpers.keyName(KeyEvent.KEYCODE_PROG_RED)))

        val live = open("101", "channel").get()
        settleUntil { state() == Player.STATE_READY }
        AppLauncher.press(live, KeyEvent.KEYCODE_PROG_RED)
        settleUntil { player().currentStreamId.value == "$url/live/demo/demo/102.ts" && state() == Player.STATE_READY }
        assertEquals("City 24", (viewModel(live).currentChannel.value as Channel).name)
    }
}
