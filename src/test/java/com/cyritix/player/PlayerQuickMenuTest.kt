package com.cyritix.player

import android.view.KeyEvent
import androidx.media3.common.Player
import app.core.Channel
import app.core.FavoriteGroup
import app.core.FavoriteGroupRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The quick menu over a playing channel (PlayerQuickMenu.kt): a channel chosen in it plays; its
 * "Add to favourites" opens PickerDialog's group form, and the group chosen there counts the channel
 * (the count settings/favorite_groups shows).
 */
class PlayerQuickMenuTest : PlayerScreenHost() {
    @Test
    fun quickMenuSwitchesTheChannelAndPutsItInAFavouriteGroup() {
        val activity = open("101", "channel").get()
        val vm = viewModel(activity)
        settleUntil { state() == Player.STATE_READY }

        vm.showQuickMenu()
        AppLauncher.settleAndDraw(activity)
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf(activity.getString(R.string.favorites_add_to_favorites), "City 24")))
        // The first row ("Add to favourites") has the focus; Down reaches City 24, Enter plays it.
        for (key in listOf(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)) {
            AppLauncher.press(activity, key)
            AppLauncher.settleAndDraw(activity)
        }
        assertFalse(vm.quickMenuVisible.value)
        settleUntil { (vm.currentChannel.value as Channel?)?.name == "City 24" }
        assertEquals("City 24", (vm.currentChannel.value as Channel).name)

        vm.showQuickMenu()
        AppLauncher.settleAndDraw(activity)
        // Enter on "Add to favourites", then on the picker's first group.
        for (key in listOf(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_CENTER)) {
            AppLauncher.press(activity, key)
            AppLauncher.settleAndDraw(activity)
        }
        val groups = component.favoriteGroupRepository.get() as FavoriteGroupRepository
        val first = vm.favoriteGroups.value.first() as FavoriteGroup
        settleUntil { first.id in vm.groupChannels.value }
        assertTrue(first.id in vm.groupChannels.value)
        assertEquals(1, runBlocking { groups.observeGroupChannelCounts().first()[first.id] })
    }
}
