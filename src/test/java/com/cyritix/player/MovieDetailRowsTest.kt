package com.cyritix.player

import android.view.KeyEvent
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import app.core.AppComponent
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.ServerSocket
import java.net.Socket

/**
 * A film's detail on the stub server's account fills "Cast and crew" with its cast and "More like this"
 * with the other films of its category (MovieDetailCollector, FlowEmitter 5); Enter on a related film
 * shows it, and a film alone in its category (Copper Canyon, Western) has an empty related row.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class MovieDetailRowsTest {
    private lateinit var stub: Process

    @Before
    fun addStubSource() {
        val port = ServerSocket(0).use { it.localPort }
        stub = ProcessBuilder("python3", "stubs/server.py", "--port", "$port", "--stream-port", "0")
            .redirectErrorStream(true).redirectOutput(File("target/stub-$port.log")).start()
        repeat(100) { if (runCatching { Socket("127.0.0.1", port).close() }.isSuccess) return@repeat else Thread.sleep(100) }
        val component = (RuntimeEnvironment.getApplication() as CyriTixApplication).component.get() as AppComponent
        val sources = component.sourceRepository.get() as SourceRepository
        runBlocking {
            assertTrue(sources.createSource(Source("stub", "Stub", SourceType.XTREAM, "http://127.0.0.1:$port", "demo", "demo")).isSuccess)
            assertTrue(sources.syncSource("stub").isSuccess)
        }
    }

    @After
    fun stopStub() {
        stub.destroy()
    }

    @Test
    fun castAndRelatedRowsAreFilledAndARelatedFilmOpens() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        AppLauncher.settleAndDraw(activity)
        AppLauncher.openRoute(activity, "movies/detail/201")
        AppLauncher.settleAndDraw(activity)
        assertEquals(listOf("Ana Ruiz", "Cast", "Tom Becker", "Cast"), texts(activity, R.id.castRecyclerView))
        assertEquals(listOf("Northern Rails"), texts(activity, R.id.relatedRecyclerView))
        // Down twice from Play reaches the related row; Enter shows that film, whose row holds The Quiet Lighthouse.
        for (key in listOf(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER)) {
            AppLauncher.press(activity, key)
            AppLauncher.settleAndDraw(activity)
        }
        // The rows' change animations end in the next frames.
        AppLauncher.settleAndDraw(activity)
        assertEquals("Northern Rails", activity.findViewById<android.widget.TextView>(R.id.movieTitle)!!.text.toString())
        assertEquals(listOf("The Quiet Lighthouse"), texts(activity, R.id.relatedRecyclerView))
        AppLauncher.openRoute(activity, "movies/detail/205")
        AppLauncher.settleAndDraw(activity)
        assertEquals(listOf("Jo Marsh", "Cast", "Ben Ortiz", "Cast"), texts(activity, R.id.castRecyclerView))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.relatedEmptyText)!!.visibility)
        assertTrue(AppLauncher.errors().toString(), AppLauncher.errors().isEmpty())
    }

    private fun texts(activity: MainActivity, id: Int) = ArrayList<String>().also { AppLauncher.collect(activity.findViewById(id), it) }
}
