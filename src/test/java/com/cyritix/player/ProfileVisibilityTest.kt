package com.cyritix.player

import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import app.core.AppComponent
import app.core.ProfileData
import app.core.ProfilePermissionsView
import app.core.ProfileRepository
import app.core.ProfileSelectionView
import app.core.Source
import app.core.SourceType
import cyritix.SourceRepository
import kotlinx.coroutines.flow.first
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
import java.io.File
import java.net.ServerSocket
import java.net.Socket

/**
 * Per-profile visibility: on "profile_permissions/kids" the profile "Kids" is allowed the stub's Kids
 * category alone; chosen on "profile_selection", it is active, and "channels/list" and "home" show
 * only that category's channels (no news, no movies of other categories).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class ProfileVisibilityTest {
    private val component get() = (RuntimeEnvironment.getApplication() as CyriTixApplication).component.get() as AppComponent
    private val port = ServerSocket(0).use { it.localPort }
    private val stub = ProcessBuilder("python3", "stubs/server.py", "--port", "$port", "--stream-port", "0")
        .redirectErrorStream(true).redirectOutput(File("target/stub-$port.log")).start()

    @After
    fun stopStub() {
        stub.destroy()
    }

    @Test
    fun kidsSeesOnlyTheCategoriesItIsAllowed() {
        repeat(100) { if (runCatching { Socket("127.0.0.1", port).close() }.isSuccess) return@repeat else Thread.sleep(100) }
        val sources = component.sourceRepository.get() as SourceRepository
        val profiles = component.profileRepository.get() as ProfileRepository
        runBlocking {
            assertTrue(sources.createSource(Source("stub", "Stub", SourceType.XTREAM, "http://127.0.0.1:$port", "demo", "demo")).isSuccess)
            assertTrue(sources.syncSource("stub").isSuccess)
            assertTrue(profiles.createProfile(ProfileData(id = "kids", name = "Kids")).isSuccess)
        }
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get() as FragmentActivity
        fun row(list: RecyclerView, text: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> mutableListOf<String>().also { AppLauncher.collect(row, it) }.contains(text) }
        fun texts() = mutableListOf<String>().also { AppLauncher.collect(activity.window.decorView, it) }
        var settles = 0
        do AppLauncher.settleAndDraw(activity) while (++settles < 6 && texts().contains("V. 1.3.5"))

        AppLauncher.openRoute(activity, "profile_permissions/kids")
        AppLauncher.settleAndDraw(activity)
        val view = AppLauncher.find(activity.window.decorView, ProfilePermissionsView::class.java)!!
        row(view.categoryList, "Stub").performClick()
        AppLauncher.settleAndDraw(activity)
        row(view.categoryList, "Kids").performClick()
        AppLauncher.settleAndDraw(activity)
        assertTrue(texts().toString(), texts().contains("1 / 9 enabled"))

        AppLauncher.openRoute(activity, "profile_selection")
        AppLauncher.settleAndDraw(activity)
        val selection = AppLauncher.find(activity.window.decorView, ProfileSelectionView::class.java)!!
        row(selection.profilesList, "Kids").performClick()
        AppLauncher.settleAndDraw(activity)
        assertEquals("kids", runBlocking { profiles.getActiveProfile().first() }?.id)

        AppLauncher.openRoute(activity, "channels/list")
        AppLauncher.settleAndDraw(activity)
        val channels = texts()
        assertTrue(channels.toString(), channels.containsAll(listOf("Cartoon Corner", "Little Stars")))
        assertFalse(channels.toString(), channels.contains("Harbour News") || channels.contains("Arena Sport"))

        AppLauncher.openRoute(activity, "home")
        AppLauncher.settleAndDraw(activity)
        val home = texts()
        assertFalse(home.toString(), home.contains("Harbour News") || home.contains("Northern Rails") || home.contains("The Quiet Lighthouse"))
        assertTrue(AppLauncher.errors().isEmpty())
    }
}
