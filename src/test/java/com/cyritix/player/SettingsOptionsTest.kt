package com.cyritix.player

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.impl.WorkManagerImpl
import app.core.AppComponent
import app.core.Callback
import app.core.ContentRepositoryApi
import app.core.NavigationController
import app.core.NavigationRequestRunner
import app.core.SettingsRepository
import app.core.SettingsScreenLambda
import app.core.SettingsView
import app.core.Source
import app.core.SourceType
import app.core.epgDaysToLoad
import app.core.subtitleSize
import app.core.translationLanguage
import com.cyritix.core.database.CyriTixDatabase
import com.cyritix.player.worker.EPGRefreshWorker
import cyritix.SourceRepository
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
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.net.ServerSocket
import java.net.Socket

/**
 * Options of the settings screen (hosted in MainActivity, as the route is behind the licence gate)
 * and where the app reads them: Storage's clear actions through their confirmation dialogs, the
 * guide days at the next guide refresh, the app language at the next start (the start screen: in
 * SettingsStartScreenTest below), the subtitle size and AI translation as their readers take them; the remote
 * buttons' category opens their mapping route.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class SettingsOptionsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val activity: Activity by lazy {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        Robolectric.buildActivity(MainActivity::class.java, context.packageManager.getLaunchIntentForPackage(context.packageName)).setup().get()
    }
    private val component get() = (context as CyriTixApplication).payload as AppComponent
    private val down = KeyEvent.KEYCODE_DPAD_DOWN
    private val right = KeyEvent.KEYCODE_DPAD_RIGHT
    private val center = KeyEvent.KEYCODE_DPAD_CENTER

    @After
    fun resetWorkManager() = listOf("sDefaultInstance", "sDelegatedInstance").forEach {
        WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
    }

    private fun settings(vararg codes: Int) = settingsWithKeys(activity, *codes)

    private fun count(table: String): Int {
        val db = (component.database.get() as CyriTixDatabase).openHelper.readableDatabase
        return db.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }
    }

    @Test
    fun storageClearActionsEmptyTheCacheAndTheHistory() {
        val port = ServerSocket(0).use { it.localPort }
        val stub = ProcessBuilder("python3", "stubs/server.py", "--port", "$port", "--stream-port", "0")
            .redirectErrorStream(true).redirectOutput(File("target/stub-$port.log")).start()
        try {
            repeat(100) { if (runCatching { Socket("127.0.0.1", port).close() }.isSuccess) return@repeat else Thread.sleep(100) }
            activity
            val sources = component.sourceRepository.get() as SourceRepository
            val content = component.contentRepositoryApi.get() as ContentRepositoryApi
            runBlocking {
                assertTrue(sources.createSource(Source("stub", "Stub", SourceType.XTREAM, "http://127.0.0.1:$port", "demo", "demo")).isSuccess)
                assertTrue(sources.syncSource("stub").isSuccess)
                content.updateWatchProgress("default", "201", "MOVIE", 60_000, 600_000)
            }
            assertTrue(count("channels") > 0 && count("movies") > 0 && count("profile_watch_progress") == 1)
            // Storage (third row, second card), Clear cache, the dialog's Clear (it takes the focus).
            settings(down, down, right, center, center)
            repeat(5) { if (AppLauncher.dialogView() == null) AppLauncher.settleAndDraw(activity) }
            val dialog = ArrayList<String>().also { AppLauncher.collect(AppLauncher.dialogView()!!, it) }
            assertTrue(dialog.toString(), dialog.contains(context.getString(R.string.dialog_clear_cache_title)))
            AppLauncher.press(activity, center)
            AppLauncher.settleAndDraw(activity)
            assertEquals(0, count("channels") + count("movies") + count("series"))
            assertEquals(1, count("sources"))
            // Clear watch history (second row), Clear.
            settings(down, down, right, center, down, center, center)
            assertEquals(0, count("profile_watch_progress"))
        } finally {
            stub.destroy()
        }
    }

    @Test
    fun guideDaysAreReadByTheNextGuideRefresh() {
        // Programme guide (third row, first card), guide days, its third option (7 days).
        settings(down, down, center, right, down, down, center)
        val settings = component.settings.get() as SettingsRepository
        assertEquals(7, runBlocking { settings.epgDaysToLoad.first() })
        ShadowLog.clear()
        (context as CyriTixApplication).syncManager.workManager.enqueue(OneTimeWorkRequestBuilder<EPGRefreshWorker>().build())
        val read = { ShadowLog.getLogs().any { it.msg == "EPG settings: daysToLoad=7, epgLimit=336" } }
        repeat(50) { if (!read()) AppLauncher.settle() }
        assertTrue(read())
    }

    @Test
    fun remoteButtonsCategoryOpensTheMappingRoute() {
        // The "settings" route of the app's graph; the start gate's own move comes first.
        var settles = 0
        do AppLauncher.settleAndDraw(activity) while (++settles < 6 && ArrayList<String>().also { AppLauncher.collect(activity.window.decorView, it) }.contains("V. 1.3.5"))
        AppLauncher.openRoute(activity, "settings")
        AppLauncher.settleAndDraw(activity)
        // Remote buttons (fourth row, third card; the grid scrolls on the third Down, the fourth moves there).
        listOf(down, down, down, down, right, right, center).forEach {
            AppLauncher.press(activity, it)
            AppLauncher.settleAndDraw(activity)
        }
        val controller = AppLauncher.find(activity, NavigationController::class.java)!!
        assertEquals("settings/remote_button_mapping", controller.currentDestination()?.route)
    }

    @Test
    fun chosenAppLanguageIsAppliedAtTheNextStart() {
        // Language (third row, fourth card), app language, its thirteenth option (Deutsch).
        settings(down, down, right, right, right, center, right, *IntArray(12) { down }, center)
        AppLauncher.settle()
        val next = Robolectric.buildActivity(MainActivity::class.java, context.packageManager.getLaunchIntentForPackage(context.packageName)).setup().get()
        AppLauncher.settleAndDraw(next)
        // MainActivity hands it to AppCompatDelegate (the system's per-app language; no values-de exists).
        assertEquals("de", androidx.appcompat.app.AppCompatDelegate.getApplicationLocales().toLanguageTags())
    }

    @Test
    fun chosenSubtitleSizeIsReadAsTheSubtitlesShareOfTheVideo() {
        // Subtitles (second row, second card), subtitle size, its third option (Large).
        settings(down, right, center, right, down, down, center)
        AppLauncher.settle()
        val settings = component.settings.get() as SettingsRepository
        assertEquals(0.07f, runBlocking { settings.subtitleSize.first() }, 0.001f)
    }

    @Test
    fun aiTranslationSavesItsLanguageAndStaysOffWithoutALicence() {
        // AI translation (second row, third card), "Translate to", its third option (Bulgarian).
        settings(down, right, right, center, down, right, down, center)
        val settings = component.settings.get() as SettingsRepository
        assertEquals("bg", runBlocking { settings.translationLanguage.first() })
        // Enable: the licence stand-in refuses, so it is stored off.
        settings(down, right, right, center, center)
        AppLauncher.settle()
        assertEquals(false, runBlocking { settings.dataStore.data.first().asMap().entries.first { it.key.name == "ai_translation_enabled" }.value })
    }
}

/** The settings screen opened anew, then the keys (a dialog's window takes them while it shows). */
internal fun settingsWithKeys(activity: Activity, vararg codes: Int) {
    val runner = NavigationRequestRunner(null, 0)
    val none = Callback { Unit }
    val screen = SettingsScreenLambda(runner, runner, runner, runner, runner, runner, runner, runner, runner, runner, runner, runner, runner, none, null, none)
    activity.setContentView(ComposeView(activity).apply { setContent { screen.invoke(null, null, androidx.compose.runtime.currentComposer, 0) } })
    // The grid's first card takes the focus once the screen is laid out (later on a loaded machine).
    var settles = 0
    do AppLauncher.settleAndDraw(activity)
    while (++settles < 5 && generateSequence(activity.window.decorView.findFocus()) { it.parent as? View }.none { it is SettingsView })
    codes.forEach {
        AppLauncher.press(activity, it)
        AppLauncher.settleAndDraw(activity)
    }
}

/** The start screen chosen in the settings, where a chosen profile goes (a class of its own: it starts the player, which stays with its JVM's app). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class SettingsStartScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val activity: Activity by lazy {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        Robolectric.buildActivity(MainActivity::class.java, context.packageManager.getLaunchIntentForPackage(context.packageName)).setup().get()
    }
    private val down = KeyEvent.KEYCODE_DPAD_DOWN
    private val right = KeyEvent.KEYCODE_DPAD_RIGHT
    private val center = KeyEvent.KEYCODE_DPAD_CENTER

    private fun settings(vararg codes: Int) = settingsWithKeys(activity, *codes)

    @Test
    fun chosenStartScreenOpensAfterProfileSelection() {
        // Interface (second row, fourth card), start screen, its second option (Live TV).
        settings(down, right, right, right, center, right, down, center)
        // The start opens profile selection (behind the gate); choosing a profile goes to the start screen
        // that the session resolves (the route's LaunchAction).
        val next = Robolectric.buildActivity(MainActivity::class.java, context.packageManager.getLaunchIntentForPackage(context.packageName)).setup().get()
        AppLauncher.settleAndDraw(next)
        AppLauncher.openRoute(next, "profile_selection")
        AppLauncher.settleAndDraw(next)
        listOf(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_ENTER).forEach { AppLauncher.press(next, it); AppLauncher.settleAndDraw(next) }
        AppLauncher.settleAndDraw(next)
        val controller = AppLauncher.find(next, NavigationController::class.java)!!
        assertEquals("player/{contentId}/{contentType}", controller.currentDestination()?.route)
    }
}
