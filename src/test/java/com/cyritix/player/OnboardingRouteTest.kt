package com.cyritix.player

import android.content.Context
import android.view.KeyEvent
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.platform.app.InstrumentationRegistry
import app.core.AppComponent
import app.core.ProfileRepository
import app.core.SourceRepository
import app.core.SourceType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.ServerSocket
import java.net.Socket

/**
 * The "onboarding" route (OnboardingFragment over SetupViewModel), with the D-pad and typed text:
 * language, welcome, profile set-up ("Kids"), add a source (Enter a URL), manual set-up (the stub's
 * Xtream account), Save; the wizard ends on the route "profile_selection" with the profile active and
 * the source stored.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class OnboardingRouteTest {
    private val port = ServerSocket(0).use { it.localPort }
    private val stub = ProcessBuilder("python3", "stubs/server.py", "--port", "$port", "--stream-port", "0")
        .redirectErrorStream(true).redirectOutput(File("target/stub-$port.log")).start()

    @After
    fun stopStub() {
        stub.destroy()
    }

    @Test
    fun stepsReachTheEndWithProfileAndSourceSaved() {
        repeat(100) { if (runCatching { Socket("127.0.0.1", port).close() }.isSuccess) return@repeat else Thread.sleep(100) }
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val context = RuntimeEnvironment.getApplication() as Context
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get() as FragmentActivity
        var settles = 0
        do AppLauncher.settleAndDraw(activity) while (++settles < 6 && mutableListOf<String>().also { AppLauncher.collect(activity.window.decorView, it) }.contains("V. 1.3.5"))
        AppLauncher.openRoute(activity, "onboarding")
        AppLauncher.settleAndDraw(activity)
        fun texts() = mutableListOf<String>().also { AppLauncher.collect(activity.window.decorView, it) }
        fun press(vararg codes: Int) = codes.forEach { AppLauncher.press(activity, it); AppLauncher.settleAndDraw(activity) }
        fun type(text: String) { AppLauncher.type(activity, text); AppLauncher.settleAndDraw(activity) }

        assertTrue(texts().contains("Choose your language"))
        press(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER)
        assertTrue(texts().contains("Welcome"))
        press(KeyEvent.KEYCODE_ENTER)
        assertTrue(texts().contains("Set up your profile"))
        type("Kids")
        press(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER)
        assertTrue(texts().contains("Add a source"))
        press(KeyEvent.KEYCODE_BACK)
        assertTrue(texts().contains("Set up your profile"))
        press(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER)
        assertTrue(texts().contains("Manual setup"))
        type("http://127.0.0.1:$port")
        press(KeyEvent.KEYCODE_DPAD_DOWN)
        type("demo")
        press(KeyEvent.KEYCODE_DPAD_DOWN)
        type("demo")
        press(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER)
        AppLauncher.settleAndDraw(activity)

        assertTrue(texts().toString(), texts().contains("Who is watching?"))
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.profile_selection_dest, host.navController.currentDestination?.id)
        // The end goes on through the route's own way on (LaunchAction 1): the route "profile_selection".
        assertEquals("profile_selection", AppLauncher.find(activity, app.core.NavigationController::class.java).currentDestination()?.route)
        val component = (context as CyriTixApplication).component.get() as AppComponent
        val source = runBlocking { (component.sourceRepository.get() as SourceRepository).observeAllSources().first() }.single()
        assertEquals(SourceType.XTREAM, source.type)
        assertEquals("http://127.0.0.1:$port", source.url)
        assertEquals("demo", source.username)
        val profiles = component.profileRepository.get() as ProfileRepository
        assertEquals("Kids", runBlocking { profiles.getActiveProfile().first() }?.name)
        assertTrue(AppLauncher.errors().isEmpty())
    }
}
