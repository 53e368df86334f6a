package com.cyritix.player

import android.content.ComponentName
import android.content.IntentFilter
import android.speech.RecognitionService
import android.speech.RecognizerIntent
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.media3.common.Player
import app.core.AppComponent
import app.core.Channel
import app.core.ChannelListView
import app.core.ContentResult
import app.core.ContentSource
import app.core.PreferenceKeys
import app.core.SettingsRepository
import app.core.Source
import app.core.SourceType
import cyritix.SourceRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer

// The saved settings that the player and the channel list read (the settings screen stores them).

@Suppress("UNCHECKED_CAST")
private fun store(key: Any, value: Any) = runBlocking {
    val component = (RuntimeEnvironment.getApplication() as CyriTixApplication).component.get() as AppComponent
    (component.settings.get() as SettingsRepository).dataStore.edit { it[key as Preferences.Key<Any>] = value }
}

/** "Auto-play next episode" off: the episode that ends stays ended, with no countdown to the next. */
class PlayerAutoPlayOffTest : PlayerScreenHost() {
    @Test
    fun anEndedEpisodeStaysEnded() {
        store(PreferenceKeys.AUTO_PLAY_NEXT_EPISODE, false)
        runBlocking { assertTrue((component.contentSource.get() as ContentSource).getEpisodes("301") is ContentResult.Success<*>) }
        val vm = viewModel(open("3010101", "episode").get())
        settleUntil { state() == Player.STATE_ENDED }
        val endedAt = System.currentTimeMillis()
        settleUntil { System.currentTimeMillis() - endedAt > 3000 }
        assertEquals(Player.STATE_ENDED, state())
        assertFalse(vm.showNextEpisodePrompt.value)
        assertEquals("$url/series/demo/demo/3010101.mp4", player().currentStreamId.value)
    }
}

/** "Voice search language" Deutsch: the player's recognition is asked for German. */
class PlayerVoiceLanguageTest : PlayerScreenHost() {
    @Test
    fun recognitionStartsInTheSavedLanguage() {
        val recogniser = ComponentName("com.example.voice", "com.example.voice.Recogniser")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            addServiceIfNotPresent(recogniser)
            addIntentFilterForService(recogniser, IntentFilter(RecognitionService.SERVICE_INTERFACE))
        }
        store(PreferenceKeys.VOICE_LANGUAGE, "de")
        val vm = viewModel(open("101", "channel").get())
        settleUntil { state() == Player.STATE_READY }
        vm.startVoiceRecognition()
        settleUntil { ShadowSpeechRecognizer.getLatestSpeechRecognizer() != null }
        val intent = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).lastRecognizerIntent
        assertEquals("de", intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
    }
}

/** An M3U channel in an adult group: left out of "channels/list" while "Show adult content" is off, listed once it is on. */
class ChannelListAdultTest : PlayerScreenHost() {
    @Test
    fun adultChannelsShowOnlyWithTheSetting() {
        data.writeText(data.readText().replace("\"live_categories\": [", "\"live_categories\": [{\"id\": \"9\", \"name\": \"Adults Only\"}, ")
            .replace("\"channels\": [", "\"channels\": [{\"id\": 110, \"num\": 10, \"name\": \"Night Owl\", \"category\": \"9\", \"epg_id\": \"owl\", \"slot_minutes\": 30, \"programmes\": [\"Late Show\"]}, "))
        runBlocking {
            (component.sourceRepository.get() as SourceRepository).apply {
                createSource(Source("m3u", "M3U", SourceType.M3U, "$url/get.php?username=demo&password=demo")).getOrThrow()
                syncSource("m3u").getOrThrow()
            }
        }
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().also { opened.add(it) }.get()
        AppLauncher.settleAndDraw(activity)
        AppLauncher.openRoute(activity, "channels/list")
        val names = { AppLauncher.find(activity.window.decorView, ChannelListView::class.java)!!.channelsAdapter.currentList.map { (it as Channel).name } }
        settleUntil { AppLauncher.settleAndDraw(activity); "Harbour News" in names() }
        assertFalse(names().toString(), "Night Owl" in names())
        store(PreferenceKeys.SHOW_ADULT_CONTENT, true)
        settleUntil { AppLauncher.settleAndDraw(activity); "Night Owl" in names() }
        assertTrue(names().toString(), "Night Owl" in names())
    }
}
