package com.cyritix.player

import android.view.KeyEvent
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import app.core.AppComponent
import app.core.ContentRepository
import app.core.ProfileRepository
import app.core.Source
import app.core.SourceType
import cyritix.SourceRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
 * A film's padlock on "movies/detail/201" (stub's Xtream account, PIN 1234 on the active profile): a
 * wrong PIN shows the error and keeps the dialog, the right one locks the film (its lock icon, stored),
 * Back changes nothing, and the same steps unlock it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class MovieDetailPinTest {
    private lateinit var stub: Process
    private lateinit var activity: MainActivity
    private val component get() = (RuntimeEnvironment.getApplication() as CyriTixApplication).component.get() as AppComponent

    @After
    fun stopStub() {
        stub.destroy()
    }

    private fun dialogShown() = ShadowDialog.getLatestDialog()?.isShowing == true
    private fun dialogTexts() = ArrayList<String>().also { texts -> AppLauncher.dialogView()?.let { AppLauncher.collect(it, texts) } }
    private fun locked() = runBlocking { (component.contentRepositoryApi.get() as ContentRepository).getMovieById("201")!!.isLocked }
    private fun lockIconShown() = activity.findViewById<View>(R.id.lockIcon)!!.visibility == View.VISIBLE

    private fun keys(vararg codes: Int) = codes.forEach {
        AppLauncher.press(activity, it)
        AppLauncher.settleAndDraw(activity)
    }

    private fun padlock() {
        activity.findViewById<View>(R.id.lockButton)!!.performClick()
        repeat(3) { AppLauncher.settleAndDraw(activity) }
    }

    @Test
    fun thePadlockLocksAndUnlocksTheFilmWithTheProfilesPin() {
        val port = ServerSocket(0).use { it.localPort }
        stub = ProcessBuilder("python3", "stubs/server.py", "--port", "$port", "--stream-port", "0")
            .redirectErrorStream(true).redirectOutput(File("target/stub-$port.log")).start()
        repeat(100) { if (runCatching { Socket("127.0.0.1", port).close() }.isSuccess) return@repeat else Thread.sleep(100) }
        val profiles = component.profileRepository.get() as ProfileRepository
        runBlocking {
            val sources = component.sourceRepository.get() as SourceRepository
            assertTrue(sources.createSource(Source("stub", "Stub", SourceType.XTREAM, "http://127.0.0.1:$port", "demo", "demo")).isSuccess)
            assertTrue(sources.syncSource("stub").isSuccess)
            profiles.updateProfile(profiles.getProfile("default")!!.copy(pin = "1234")).getOrThrow()
        }
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val app = RuntimeEnvironment.getApplication()
        activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        AppLauncher.settleAndDraw(activity)
        AppLauncher.openRoute(activity, "movies/detail/201")
        repeat(3) { AppLauncher.settleAndDraw(activity) }

        padlock()
        assertTrue(dialogTexts().toString(), dialogShown() && activity.getString(R.string.pin_enter_to_lock) in dialogTexts())
        keys(KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_ENTER)
        assertTrue(dialogTexts().toString(), dialogShown() && activity.getString(R.string.pin_error_incorrect) in dialogTexts())
        assertFalse(locked())
        keys(KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_ENTER)
        repeat(3) { AppLauncher.settleAndDraw(activity) }
        assertFalse(dialogShown())
        assertTrue(locked() && lockIconShown())

        // Back closes the dialog and the film stays locked; the right PIN then unlocks it.
        padlock()
        assertTrue(dialogTexts().toString(), dialogShown() && activity.getString(R.string.pin_enter_to_unlock) in dialogTexts())
        keys(KeyEvent.KEYCODE_BACK)
        assertFalse(dialogShown())
        assertTrue(locked())
        padlock()
        keys(KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_ENTER)
        repeat(3) { AppLauncher.settleAndDraw(activity) }
        assertFalse(dialogShown())
        assertEquals(false to false, locked() to lockIconShown())
        assertTrue(AppLauncher.errors().toString(), AppLauncher.errors().isEmpty())
    }
}
