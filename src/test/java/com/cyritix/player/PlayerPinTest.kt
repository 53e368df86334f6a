package com.cyritix.player

import android.app.Activity
import android.view.KeyEvent
import androidx.media3.common.Player
import app.core.ContentRepositoryApi
import app.core.InfoBarView
import app.core.ProfileData
import app.core.ProfileRepository
import app.core.nowAndNext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/**
 * A locked channel in the player asks for the active profile's PIN in the PIN dialog. With no PIN on
 * the profile (NO_PIN) the dialog makes one first, then asks for it; Back closes it and nothing plays.
 * Opened again: a wrong PIN shows the dialog's error; the right one plays the channel with its now
 * and next in the info bar.
 */
class PlayerPinTest : PlayerScreenHost() {
    private fun dialogTexts(): List<String> = mutableListOf<String>().also { texts -> AppLauncher.dialogView()?.let { AppLauncher.collect(it, texts) } }

    private fun type(activity: Activity, vararg keys: Int) = keys.forEach { AppLauncher.press(activity, it); AppLauncher.settleAndDraw(activity) }

    @Test
    fun lockedChannelAsksForThePin() {
        val profiles = component.profileRepository.get() as ProfileRepository
        runBlocking {
            assertTrue(profiles.createProfile(ProfileData(id = "kids", name = "Kids")).isSuccess)
            assertTrue(profiles.setActiveProfile("kids").isSuccess)
            assertTrue((component.contentRepositoryApi.get() as ContentRepositoryApi).setChannelLocked("102", true).isSuccess)
        }
        val city = "$url/live/demo/demo/102.ts"
        val unlock = RuntimeEnvironment.getApplication().getString(R.string.pin_enter_to_unlock)
        val create = RuntimeEnvironment.getApplication().getString(R.string.pin_create_new)

        val left = open("102", "channel").get()
        settleUntil { dialogTexts().contains(create) }
        type(left, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_ENTER)
        settleUntil { dialogTexts().contains(unlock) }
        assertEquals("1234", runBlocking { profiles.getProfile("kids") }!!.pin)
        type(left, KeyEvent.KEYCODE_BACK)
        assertFalse(viewModel(left).pinDialogVisible.value)
        assertTrue(dialogTexts().isEmpty())
        assertNotEquals(city, player().currentStreamId.value)

        val activity = open("102", "channel").get()
        val vm = viewModel(activity)
        settleUntil { dialogTexts().contains(unlock) }
        type(activity, KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_ENTER)
        settleUntil { vm.pinErrorVisible.value }
        AppLauncher.settleAndDraw(activity)
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(listOf(unlock, activity.getString(R.string.pin_error_incorrect))))
        assertNotEquals(city, player().currentStreamId.value)

        type(activity, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_ENTER)
        settleUntil { player().currentStreamId.value == city && state() == Player.STATE_READY && vm.epgPrograms.value.isNotEmpty() }
        assertFalse(vm.pinDialogVisible.value)
        assertEquals(Player.STATE_READY, state())
        val (now, next) = nowAndNext(vm.epgPrograms.value)
        val bar = { AppLauncher.find(activity.window.decorView, InfoBarView::class.java) }
        settleUntil { if (!vm.controlsVisible.value) vm.showControls(); bar()?.nextTitle?.text?.toString() == next!!.title }
        assertEquals("City 24", bar()!!.channelName.text.toString())
        assertEquals(now!!.title, bar()!!.nowTitle.text.toString())
        assertEquals(next!!.title, bar()!!.nextTitle.text.toString())
        assertTrue(AppLauncher.errors().isEmpty())
    }
}
