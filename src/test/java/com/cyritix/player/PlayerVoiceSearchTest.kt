package com.cyritix.player

import android.content.ComponentName
import android.content.IntentFilter
import android.os.Bundle
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import android.view.KeyEvent
import androidx.media3.common.Player
import app.core.Channel
import app.core.RemoteButtonAction
import app.core.RemoteControlRepositoryImpl
import app.core.SettingsRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer

/**
 * The player's voice search: a key mapped to "Voice search" starts the recogniser (Robolectric's
 * stands in for the device's); its answer lists the matched channels in VoiceSearchContent over the
 * player, and Enter on the match switches to that channel.
 */
class PlayerVoiceSearchTest : PlayerScreenHost() {
    @Test
    fun voiceSearchShowsTheMatchAndSwitchesToIt() {
        val recogniser = ComponentName("com.example.voice", "com.example.voice.Recogniser")
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        packages.addServiceIfNotPresent(recogniser)
        packages.addIntentFilterForService(recogniser, IntentFilter(RecognitionService.SERVICE_INTERFACE))
        runBlocking { RemoteControlRepositoryImpl(component.settings.get() as SettingsRepository).saveMapping(KeyEvent.KEYCODE_PROG_RED, RemoteButtonAction.VOICE_SEARCH) }

        val activity = open("101", "channel").get()
        val vm = viewModel(activity)
        settleUntil { state() == Player.STATE_READY }
        AppLauncher.press(activity, KeyEvent.KEYCODE_PROG_RED)
        AppLauncher.settleAndDraw(activity)
        val results = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("arena")) }
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results)
        settleUntil { vm.voiceResultsVisible.value }
        AppLauncher.settleAndDraw(activity)
        AppLauncher.settleAndDraw(activity)
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("\"arena\"", "Arena Sport")))

        AppLauncher.press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        settleUntil { player().currentStreamId.value == "$url/live/demo/demo/103.ts" }
        assertEquals("Arena Sport", (vm.currentChannel.value as Channel).name)
        assertFalse(vm.voiceResultsVisible.value)
        assertTrue(AppLauncher.errors().toString(), AppLauncher.errors().isEmpty())
    }
}
