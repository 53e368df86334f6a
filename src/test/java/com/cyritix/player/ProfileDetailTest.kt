package com.cyritix.player

import android.view.KeyEvent
import android.view.View
import android.widget.Switch
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.platform.app.InstrumentationRegistry
import app.core.AppComponent
import app.core.ProfileData
import app.core.ProfileDetailView
import app.core.ProfileRepository
import app.core.ProfilePermissionsView
import app.core.Source
import app.core.SourceType
import cyritix.SourceRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
 * "profile_details/kids" shows its header (initial, name, Kids/PIN line) and lists the stub's source with
 * its switch on; Permissions opens the permissions of "kids"; Delete Profile asks: Cancel keeps the
 * profile, Delete removes it; then the route says "Profile not found", with no buttons.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class ProfileDetailTest {
    private val port = ServerSocket(0).use { it.localPort }
    private val stub = ProcessBuilder("python3", "stubs/server.py", "--port", "$port", "--stream-port", "0")
        .redirectErrorStream(true).redirectOutput(File("target/stub-$port.log")).start()

    @After
    fun stopStub() {
        stub.destroy()
    }

    @Test
    fun listsSourcesOpensPermissionsAndDeletesAfterAsking() {
        repeat(100) { if (runCatching { Socket("127.0.0.1", port).close() }.isSuccess) return@repeat else Thread.sleep(100) }
        val component = (RuntimeEnvironment.getApplication() as CyriTixApplication).component.get() as AppComponent
        val profiles = component.profileRepository.get() as ProfileRepository
        runBlocking {
            (component.sourceRepository.get() as SourceRepository).createSource(Source("stub", "Stub", SourceType.XTREAM, "http://127.0.0.1:$port", "demo", "demo")).getOrThrow()
            profiles.createProfile(ProfileData(id = "kids", name = "Kids", isKids = true, pin = "4321")).getOrThrow()
        }
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get() as FragmentActivity
        fun texts() = mutableListOf<String>().also { AppLauncher.collect(activity.window.decorView, it) }
        var settles = 0
        do AppLauncher.settleAndDraw(activity) while (++settles < 6 && texts().contains("V. 1.3.5"))
        fun details(): ProfileDetailView {
            AppLauncher.openRoute(activity, "profile_details/kids")
            AppLauncher.settleAndDraw(activity)
            return AppLauncher.find(activity.window.decorView, ProfileDetailView::class.java)!!
        }

        val view = details()
        assertEquals(listOf("K", "Kids", "Kids Mode \u2022 PIN Protected"), listOf(view.iconView.text, view.nameView.text, view.subtitleView.text).map { it.toString() })
        val row = view.sourcesList.getChildAt(0)
        assertTrue(mutableListOf<String>().also { AppLauncher.collect(row, it) }.contains("Stub"))
        assertTrue(AppLauncher.find(row, Switch::class.java)!!.isChecked)

        view.permissionsButton.performClick()
        AppLauncher.settleAndDraw(activity)
        assertNotNull(AppLauncher.find(activity.window.decorView, ProfilePermissionsView::class.java))
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        assertEquals("kids", host.navController.currentBackStackEntry?.arguments?.getString("profileId"))

        // The dialog's Delete takes the focus; Left goes to Cancel.
        details().deleteButton.performClick()
        AppLauncher.settleAndDraw(activity)
        assertTrue(mutableListOf<String>().also { AppLauncher.collect(AppLauncher.dialogView()!!, it) }.contains("Delete the profile \"Kids\"?"))
        AppLauncher.press(activity, KeyEvent.KEYCODE_DPAD_LEFT)
        AppLauncher.press(activity, KeyEvent.KEYCODE_ENTER)
        AppLauncher.settleAndDraw(activity)
        assertNotNull(runBlocking { profiles.getProfile("kids") })

        details().deleteButton.performClick()
        AppLauncher.settleAndDraw(activity)
        AppLauncher.press(activity, KeyEvent.KEYCODE_ENTER)
        AppLauncher.settleAndDraw(activity)
        assertNull(runBlocking { profiles.getProfile("kids") })
        val gone = details()
        assertEquals("Profile not found", gone.messageView.text.toString())
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(gone.messageView.visibility, gone.scrollView.visibility))
        assertTrue(AppLauncher.errors().isEmpty())
    }
}
