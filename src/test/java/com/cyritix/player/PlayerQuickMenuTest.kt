package com.cyritix.player

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.media3.common.Player
import app.core.Channel
import app.core.ContentRepositoryApi
import app.core.EffectOption
import app.core.FavoriteGroup
import app.core.FavoriteGroupRepository
import app.core.ProfileRepository
import app.core.QuickMenuItem
import app.core.QuickMenuView
import app.core.SelectableItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The quick menu over a playing channel (PlayerQuickMenu.kt, set up through MenuActionHandler): its
 * video effect is applied and kept (marked when the menu opens again); Lock channel asks for the
 * profile's PIN, a wrong one shows "Incorrect PIN", the right one locks the channel (stored), and
 * Unlock channel unlocks it; Recent channels lists the channel watched before and plays it; "Add to
 * favourites" opens PickerDialog's group form, and the group chosen there counts the channel.
 */
class PlayerQuickMenuTest : PlayerScreenHost() {
    private fun menu(activity: Activity) = AppLauncher.find(activity.window.decorView, QuickMenuView::class.java)!!

    /** Presses (OK on) the row that shows [label]. */
    private fun choose(activity: Activity, label: String) {
        val list = menu(activity).recyclerView
        val row = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> mutableListOf<String>().also { AppLauncher.collect(row, it) }.contains(label) } }
        if (row() == null) {
            // The row is scrolled into view first, as the D-pad would.
            list.scrollToPosition(menu(activity).menuAdapter!!.currentList.indexOfFirst { it is QuickMenuItem.MenuItem && it.title == label })
            AppLauncher.settleAndDraw(activity)
        }
        clickable(row()!!)!!.performClick()
        AppLauncher.settleAndDraw(activity)
    }

    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }

    private fun dialogTexts(): List<String> = mutableListOf<String>().also { texts -> AppLauncher.dialogView()?.let { AppLauncher.collect(it, texts) } }

    private fun type(activity: Activity, vararg keys: Int) = keys.forEach { AppLauncher.press(activity, it); AppLauncher.settleAndDraw(activity) }

    private fun open(activity: Activity) {
        viewModel(activity).showQuickMenu()
        AppLauncher.settleAndDraw(activity)
    }

    @Test
    fun quickMenuRowsRunTheirActions() {
        val profiles = component.profileRepository.get() as ProfileRepository
        val content = component.contentRepositoryApi.get() as ContentRepositoryApi
        runBlocking {
            assertTrue(profiles.updateProfile(profiles.getProfile("default")!!.copy(pin = "4321")).isSuccess)
        }
        val activity = open("108", "channel").get()
        val vm = viewModel(activity)
        settleUntil { state() == Player.STATE_READY }
        vm.switchChannel("107")
        settleUntil { (vm.currentChannel.value as Channel?)?.name == "Valley Weather" && state() == Player.STATE_READY }

        // Video effects: Cinema chosen is applied, saved, and marked when the menu opens again.
        open(activity)
        choose(activity, activity.getString(R.string.track_video_effects))
        choose(activity, "Cinema")
        assertEquals(EffectOption.Cinema, vm.effectPreset.value)
        type(activity, KeyEvent.KEYCODE_BACK)
        assertFalse(vm.quickMenuVisible.value)
        open(activity)
        choose(activity, activity.getString(R.string.track_video_effects))
        val marked = menu(activity).menuAdapter!!.currentList.filterIsInstance<SelectableItem>().filter { it.isSelected }
        assertEquals(listOf("Cinema"), marked.map { it.title })
        type(activity, KeyEvent.KEYCODE_BACK)
        open(activity)

        // Lock channel: a wrong PIN, then the right one locks Valley Weather; Unlock channel unlocks it.
        choose(activity, activity.getString(R.string.quick_menu_lock_channel))
        type(activity, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_ENTER)
        settleUntil { vm.pinErrorVisible.value }
        AppLauncher.settleAndDraw(activity)
        assertTrue(dialogTexts().toString(), dialogTexts().contains(activity.getString(R.string.pin_error_incorrect)))
        type(activity, KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_ENTER)
        settleUntil { runBlocking { (content.getChannelById("107") as Channel).isLocked } }
        assertTrue(runBlocking { (content.getChannelById("107") as Channel).isLocked })
        assertFalse(vm.pinDialogVisible.value)
        open(activity)
        choose(activity, activity.getString(R.string.quick_menu_unlock_channel))
        type(activity, KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_ENTER)
        settleUntil { runBlocking { !(content.getChannelById("107") as Channel).isLocked } }
        assertFalse(runBlocking { (content.getChannelById("107") as Channel).isLocked })

        // "Add to favourites", then the picker's first group.
        open(activity)
        choose(activity, activity.getString(R.string.favorites_add_to_favorites))
        type(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        val groups = component.favoriteGroupRepository.get() as FavoriteGroupRepository
        val first = vm.favoriteGroups.value.first() as FavoriteGroup
        settleUntil { first.id in vm.groupChannels.value }
        assertEquals(1, runBlocking { groups.observeGroupChannelCounts().first()[first.id] })

        // Recent channels: Coast Forecast, watched before, plays from it.
        open(activity)
        choose(activity, activity.getString(R.string.quick_menu_recent_channels))
        choose(activity, "Coast Forecast")
        assertFalse(vm.quickMenuVisible.value)
        settleUntil { (vm.currentChannel.value as Channel?)?.name == "Coast Forecast" }
        assertEquals("Coast Forecast", (vm.currentChannel.value as Channel).name)
        assertTrue(AppLauncher.errors().isEmpty())
    }
}
