package com.cyritix.player

import android.view.KeyEvent
import androidx.test.platform.app.InstrumentationRegistry
import app.core.AppComponent
import app.core.Channel
import app.core.ChannelListView
import app.core.ProfileRepository
import app.core.Source
import app.core.SourceType
import cyritix.SourceRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.ServerSocket
import java.net.Socket

/**
 * "channels/list" on the stub's Xtream account with a third Weather channel added: a locked channel asks
 * for the active profile's PIN (Back leaves it unplayed, a wrong PIN shows the error, the right one
 * plays it); All Channels lists by name until a move, which changes its own category's places alone.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class ChannelListPinTest {
    private lateinit var stub: Process
    private lateinit var activity: MainActivity
    private val component get() = (RuntimeEnvironment.getApplication() as CyriTixApplication).component.get() as AppComponent
    private val list get() = AppLauncher.find(activity.window.decorView, ChannelListView::class.java)!!

    @Before
    fun addStubSource() {
        val port = ServerSocket(0).use { it.localPort }
        val data = File("target/stub-data-$port.json")
        data.writeText(File("stubs/data.json").readText()
            .replace("\"channels\": [", "\"channels\": [" + listOf(109 to "Bay Forecast")
                .joinToString("") { (id, name) -> "{\"id\": $id, \"num\": $id, \"name\": \"$name\", \"category\": \"4\", \"epg_id\": \"w$id\", \"slot_minutes\": 30, \"programmes\": [\"Outlook\"]}, " }))
        stub = ProcessBuilder("python3", "stubs/server.py", "--port", "$port", "--stream-port", "0", "--data", data.path)
            .redirectErrorStream(true).redirectOutput(File("target/stub-$port.log")).start()
        repeat(100) { if (runCatching { Socket("127.0.0.1", port).close() }.isSuccess) return@repeat else Thread.sleep(100) }
        val sources = component.sourceRepository.get() as SourceRepository
        runBlocking {
            assertTrue(sources.createSource(Source("stub", "Stub", SourceType.XTREAM, "http://127.0.0.1:$port", "demo", "demo")).isSuccess)
            assertTrue(sources.syncSource("stub").isSuccess)
            (component.settings.get() as app.core.SettingsRepository).updateKeyValue("default", "")
        }
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val app = RuntimeEnvironment.getApplication()
        activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        AppLauncher.settleAndDraw(activity)
        AppLauncher.openRoute(activity, "channels/list")
        AppLauncher.settleAndDraw(activity)
    }

    @After
    fun stopStub() {
        runCatching { component.sharedPlayerManager.get().releaseSession() }
        stub.destroy()
    }

    private fun channel(name: String) = list.channelsAdapter.currentList.map { it as Channel }.first { it.name == name }
    private fun names() = list.channelsAdapter.currentList.map { (it as Channel).name }
    private fun playing() = list.player?.currentMediaItem?.localConfiguration?.uri.toString()
    private fun dialogShown() = ShadowDialog.getLatestDialog()?.isShowing == true
    private fun dialogTexts() = ArrayList<String>().also { texts -> AppLauncher.dialogView()?.let { AppLauncher.collect(it, texts) } }

    private fun click(name: String) {
        list.onChannelClick.invoke(channel(name))
        repeat(3) { AppLauncher.settleAndDraw(activity) }
    }

    private fun keys(vararg codes: Int) = codes.forEach {
        AppLauncher.press(activity, it)
        AppLauncher.settleAndDraw(activity)
    }

    @Test
    fun aLockedChannelAsksForTheProfilesPin() {
        val profiles = component.profileRepository.get() as ProfileRepository
        runBlocking { profiles.updateProfile(profiles.getProfile("default")!!.copy(pin = "1234")).getOrThrow() }
        // City 24 played and locked with the lock button, then Harbour News played.
        click("City 24")
        list.lockButton.performClick()
        repeat(3) { AppLauncher.settleAndDraw(activity) }
        assertTrue(channel("City 24").isLocked)
        click("Harbour News")
        val harbour = channel("Harbour News").streamUrl

        // Back closes the dialog and leaves the channel unplayed.
        click("City 24")
        assertTrue(dialogTexts().toString(), dialogShown() && dialogTexts().contains(activity.getString(R.string.pin_enter_to_unlock)))
        keys(KeyEvent.KEYCODE_BACK)
        assertFalse(dialogShown())
        assertEquals(harbour, playing())

        click("City 24")
        keys(KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_ENTER)
        assertTrue(dialogTexts().toString(), dialogShown() && dialogTexts().contains(activity.getString(R.string.pin_error_incorrect)))
        assertEquals(harbour, playing())
        keys(KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_ENTER)
        repeat(3) { AppLauncher.settleAndDraw(activity) }
        assertFalse(dialogShown())
        assertEquals(channel("City 24").streamUrl, playing())
        assertTrue(AppLauncher.errors().isEmpty())
    }

    @Test
    fun allChannelsKeepNameOrderUntilAMoveInItsOwnCategory() {
        val byName = listOf("Arena Sport", "Bay Forecast", "Cartoon Corner", "City 24", "Coast Forecast", "Harbour News", "Little Stars", "Track and Field TV", "Valley Weather")
        repeat(30) { if (names() != byName) AppLauncher.settleAndDraw(activity) }
        assertEquals(byName, names())
        // Valley Weather, third of Weather, to position 2: only Weather's places change.
        list.reorderButton.performClick()
        click("Valley Weather")
        keys(KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_ENTER)
        val moved = listOf("Arena Sport", "Bay Forecast", "Cartoon Corner", "City 24", "Valley Weather", "Harbour News", "Little Stars", "Track and Field TV", "Coast Forecast")
        repeat(30) { if (names() != moved) AppLauncher.settleAndDraw(activity) }
        assertEquals(moved, names())
        assertTrue(AppLauncher.errors().isEmpty())
    }
}
