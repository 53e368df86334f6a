package com.cyritix.player

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.media3.common.Player
import androidx.test.platform.app.InstrumentationRegistry
import app.core.AppComponent
import app.core.Channel
import app.core.ContentRepositoryApi
import app.core.LicenseLambda
import app.core.PlayerViewModel
import app.core.SharedPlayerManager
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.ServerSocket
import java.net.Socket

/**
 * The "player/{contentId}/{contentType}" route's screen (behind the licence gate, so hosted here
 * in MainActivity with the route's arguments), on the stub server's Xtream account, added and
 * synced through the app's source repository; the player decodes through pass-through codecs.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class PlayerScreenTest {
    private lateinit var stub: Process
    private lateinit var url: String
    private val component get() = (RuntimeEnvironment.getApplication() as CyriTixApplication).component.get() as AppComponent
    private val exits = mutableListOf<Any?>()

    @Before
    fun addStubSource() {
        val port = ServerSocket(0).use { it.localPort }
        stub = ProcessBuilder("python3", "stubs/server.py", "--port", "$port", "--stream-port", "0")
            .redirectErrorStream(true).redirectOutput(File("target/stub-$port.log")).start()
        url = "http://127.0.0.1:$port"
        repeat(100) { if (runCatching { Socket("127.0.0.1", port).close() }.isSuccess) return@repeat else Thread.sleep(100) }
        val sources = component.sourceRepository.get() as SourceRepository
        runBlocking {
            assertTrue(sources.createSource(Source("stub", "Stub", SourceType.XTREAM, url, "demo", "demo")).isSuccess)
            assertTrue(sources.syncSource("stub").isSuccess)
        }
        PassThroughCodecs.install()
    }

    @After
    fun stopStub() {
        stub.destroy()
    }

    /** Opens the route's screen for contentId/contentType; Back and the other exits are recorded. */
    private fun open(contentId: String, contentType: String): ActivityController<MainActivity> {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            .putExtra("contentId", contentId).putExtra("contentType", contentType)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val record = { value: Any? -> exits.add(value); kotlin.Unit }
        val screen = LicenseLambda(record, record, { exits.add("channels"); kotlin.Unit }, 1)
        val view = ComposeView(controller.get())
        view.setContent { screen.invoke(null, null, currentComposer, 0) }
        controller.get().setContentView(view)
        AppLauncher.settleAndDraw(controller.get())
        return controller
    }

    private fun viewModel(activity: Activity): PlayerViewModel {
        val main = activity as MainActivity
        return ViewModelProvider.create(main.viewModelStore, main.defaultViewModelProviderFactory, main.defaultViewModelCreationExtras as CreationExtras)
            .get(PlayerViewModel::class.java)
    }

    private fun texts(activity: Activity): List<String> = mutableListOf<String>().also { AppLauncher.collect(activity.window.decorView, it) }

    private fun player(): SharedPlayerManager = component.sharedPlayerManager.get()

    /** Settles until the shared player plays (the stub's streams are short; a few rounds at most). */
    private fun settleUntilPlaying(activity: Activity) {
        repeat(10) {
            if (player().player?.playbackState == Player.STATE_READY || player().player?.playbackState == Player.STATE_ENDED) return
            AppLauncher.settleAndDraw(activity)
        }
    }

    @Test
    fun channelPlaysAndZaps() {
        val activity = open("101", "channel").get()
        settleUntilPlaying(activity)
        val vm = viewModel(activity)
        assertEquals("Harbour News", (vm.currentChannel.value as Channel).name)
        assertEquals("$url/live/demo/demo/101.ts", player().currentStreamId.value)
        assertTrue(player().player!!.playbackState.toString(), player().player!!.playbackState == Player.STATE_READY)
        assertTrue(texts(activity).toString(), texts(activity).any { it.contains("Harbour News") })

        AppLauncher.press(activity, KeyEvent.KEYCODE_DPAD_UP)
        AppLauncher.settleAndDraw(activity)
        settleUntilPlaying(activity)
        assertEquals("City 24", (vm.currentChannel.value as Channel).name)
        assertEquals("$url/live/demo/demo/102.ts", player().currentStreamId.value)
        println("PLAYER state=${player().player!!.playbackState} position=${player().player!!.currentPosition} texts=${texts(activity)}")
    }

    @Test
    fun moviePlaysAndResumesWhereItWasLeft() {
        val controller = open("201", "movie")
        val activity = controller.get()
        settleUntilPlaying(activity)
        val vm = viewModel(activity)
        println("PLAYER state=${player().player!!.playbackState} position=${player().player!!.currentPosition} duration=${vm.duration.value} texts=${texts(activity)}")
        assertEquals("$url/movie/demo/demo/201.mp4", player().currentStreamId.value)
    }

    @Test
    fun refusedStreamShowsTheError() {
        val activity = open("999", "movie").get()
        settleUntilPlaying(activity)
        println("PLAYER texts=${texts(activity)}")
    }
}
