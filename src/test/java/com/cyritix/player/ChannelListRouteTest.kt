package com.cyritix.player

import androidx.test.platform.app.InstrumentationRegistry
import app.core.AppComponent
import app.core.Source
import app.core.SourceType
import cyritix.SourceRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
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
 * The "channels/list" route on the stub server's Xtream account (added and synced through the app's
 * source repository): the first commit's LiveChannelsFragment in the route's fragment host lists the
 * synced channels.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class ChannelListRouteTest {
    private lateinit var stub: Process
    private val component get() = (RuntimeEnvironment.getApplication() as CyriTixApplication).component.get() as AppComponent

    @Before
    fun addStubSource() {
        val port = ServerSocket(0).use { it.localPort }
        stub = ProcessBuilder("python3", "stubs/server.py", "--port", "$port", "--stream-port", "0")
            .redirectErrorStream(true).redirectOutput(File("target/stub-$port.log")).start()
        repeat(100) { if (runCatching { Socket("127.0.0.1", port).close() }.isSuccess) return@repeat else Thread.sleep(100) }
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
    fun listsTheSyncedChannels() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        AppLauncher.settleAndDraw(activity)
        AppLauncher.openRoute(activity, "channels/list")
        AppLauncher.settleAndDraw(activity)
        val texts = ArrayList<String>().also { AppLauncher.collect(activity.window.decorView, it) }
        for (name in listOf("Harbour News", "City 24", "Arena Sport", "Little Stars")) {
            assertTrue("$name not in $texts", texts.contains(name))
        }
        assertTrue(AppLauncher.errors().isEmpty())
    }
}
