package com.cyritix.player

import android.Manifest
import android.content.ComponentName
import android.content.IntentFilter
import android.os.Bundle
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import android.view.KeyEvent
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import app.core.AppComponent
import app.core.NavigationController
import app.core.Source
import app.core.SourceType
import cyritix.SourceRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSpeechRecognizer
import java.io.File
import java.net.ServerSocket
import java.net.Socket

/**
 * The voice results panel (VoiceSearchContent) on the stub server's account: the movie grid's and
 * the series list's voice buttons start the recogniser, what it hears shows the matches (or the
 * panel's empty state naming the words), and Enter on a match opens it; a result reaches only the
 * screen that listened for it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class VoiceResultsPanelTest {
    private lateinit var stub: Process
    private val component get() = (RuntimeEnvironment.getApplication() as CyriTixApplication).component.get() as AppComponent

    @Before
    fun addStubSourceAndRecogniser() {
        val port = ServerSocket(0).use { it.localPort }
        stub = ProcessBuilder("python3", "stubs/server.py", "--port", "$port", "--stream-port", "0")
            .redirectErrorStream(true).redirectOutput(File("target/stub-$port.log")).start()
        repeat(100) { if (runCatching { Socket("127.0.0.1", port).close() }.isSuccess) return@repeat else Thread.sleep(100) }
        val sources = component.sourceRepository.get() as SourceRepository
        runBlocking {
            assertTrue(sources.createSource(Source("stub", "Stub", SourceType.XTREAM, "http://127.0.0.1:$port", "demo", "demo")).isSuccess)
            assertTrue(sources.syncSource("stub").isSuccess)
        }
        val app = RuntimeEnvironment.getApplication()
        val recogniser = ComponentName("com.example.voice", "com.example.voice.Recogniser")
        shadowOf(app.packageManager).addServiceIfNotPresent(recogniser)
        shadowOf(app.packageManager).addIntentFilterForService(recogniser, IntentFilter(RecognitionService.SERVICE_INTERFACE))
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    @After
    fun stopStub() {
        stub.destroy()
    }

    @Test
    fun movieGridShowsTheMatchesOrNoneAndEnterOpensTheFilm() {
        val activity = open("movies/list")
        speak(activity, "zebra")
        assertTrue(texts(activity).toString(), "No results for \"zebra\"" in texts(activity))
        AppLauncher.press(activity, KeyEvent.KEYCODE_BACK)
        AppLauncher.settleAndDraw(activity)
        assertTrue(texts(activity).toString(), "Did you mean" !in texts(activity))
        speak(activity, "lighthouse")
        assertTrue(texts(activity).toString(), "1 matches" in texts(activity))
        AppLauncher.press(activity, KeyEvent.KEYCODE_ENTER)
        AppLauncher.settleAndDraw(activity)
        assertTrue(texts(activity).toString(), texts(activity).any { "Ana Ruiz, Tom Becker" in it })
        assertTrue(AppLauncher.errors().toString(), AppLauncher.errors().isEmpty())
    }

    @Test
    fun seriesListShowsTheMatchAndEnterOpensIt() {
        val activity = open("series/list")
        speak(activity, "harbour lights")
        assertTrue(texts(activity).toString(), "Did you mean" in texts(activity) && "1 matches" in texts(activity))
        AppLauncher.press(activity, KeyEvent.KEYCODE_ENTER)
        AppLauncher.settleAndDraw(activity)
        assertEquals("series/detail/{seriesId}", AppLauncher.find(activity, NavigationController::class.java).currentDestination()?.route)
        assertTrue(AppLauncher.errors().toString(), AppLauncher.errors().isEmpty())
    }

    @Test
    fun aResultHeardOnTheGridReachesNoLaterScreen() {
        val activity = open("movies/list")
        speak(activity, "canyon")
        assertTrue(texts(activity).toString(), "1 matches" in texts(activity))
        AppLauncher.openRoute(activity, "search")
        AppLauncher.settleAndDraw(activity)
        assertTrue(texts(activity).toString(), "Type or use the microphone" in texts(activity) && "canyon" !in texts(activity))
        assertTrue(AppLauncher.errors().toString(), AppLauncher.errors().isEmpty())
    }

    private fun open(route: String): MainActivity {
        // A TV's window: the D-pad moves the focus.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        AppLauncher.settleAndDraw(activity)
        AppLauncher.openRoute(activity, route)
        AppLauncher.settleAndDraw(activity)
        return activity
    }

    /** The voice button, then the recogniser hears the words. */
    private fun speak(activity: MainActivity, words: String) {
        activity.findViewById<View>(R.id.voiceSearchButton)!!.performClick()
        AppLauncher.settleAndDraw(activity)
        val results = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(words)) }
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results)
        AppLauncher.settleAndDraw(activity)
    }

    private fun texts(activity: MainActivity) = ArrayList<String>().also { AppLauncher.collect(activity.window.decorView, it) }
}
