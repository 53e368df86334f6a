package com.cyritix.player

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.media3.common.Player
import app.core.PreferenceKeys
import app.core.SettingsRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * Film 201 with its subtitles on: the playing player's translator (SubtitleManager) listens to it with the
 * saved target and excluded languages and the chosen track's language, and stays off while the licence is
 * refused, even with the switch stored on, so no translated line shows.
 */
class PlayerSubtitleTranslationTest : PlayerScreenHost() {
    @Suppress("UNCHECKED_CAST")
    @Test
    fun translatorTakesTheSavedLanguagesAndStaysOffWithoutALicence() {
        val settings = component.settings.get() as SettingsRepository
        runBlocking {
            settings.dataStore.edit {
                it[PreferenceKeys.AI_TRANSLATION_LANGUAGE as Preferences.Key<String>] = "fr"
                it[PreferenceKeys.AI_TRANSLATION_EXCLUDED_LANGUAGES as Preferences.Key<Set<String>>] = setOf("de")
                it[PreferenceKeys.AI_TRANSLATION_ENABLED as Preferences.Key<Boolean>] = true
            }
        }
        val activity = open("201", "movie").get()
        val vm = viewModel(activity)
        settleUntil { state() == Player.STATE_READY && vm.subtitleTracks.value.isNotEmpty() }
        vm.selectSubtitleTrack(vm.subtitleTracks.value.single().id)
        settleUntil { vm.currentPosition.value >= 3000L }
        val translator = vm.subtitleTranslator
        assertSame(player().player, translator.player)
        assertEquals("fr", translator.defaultLanguage)
        assertEquals(setOf("de"), translator.ignoredLanguages)
        assertEquals("en", translator.selectedLanguage)
        assertFalse(translator.enabled)
        assertNull(vm.translatedSubtitle.value)
    }
}
