package com.cyritix.player

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.test.platform.app.InstrumentationRegistry
import app.core.AppComponent
import app.core.AspectRatioMode
import app.core.Channel
import app.core.ContentResult
import app.core.ContentSource
import app.core.ContentRepositoryApi
import app.core.EffectOption
import app.core.EpgRepository
import app.core.Episode
import app.core.LicenseLambda
import app.core.PlayerViewModel
import app.core.ProfileConfig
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
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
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
abstract class PlayerScreenHost {
    private lateinit var stub: Process
    protected lateinit var url: String
    protected lateinit var data: File
    protected val component get() = (RuntimeEnvironment.getApplication() as CyriTixApplication).component.get() as AppComponent
    private val exits = mutableListOf<Any?>()
    private var frames = 0
    protected val opened = mutableListOf<ActivityController<MainActivity>>()

    @Before
    fun addStubSource() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        val port = ServerSocket(0).use { it.localPort }
        data = File("target/stub-data-$port.json").apply { writeText(File("stubs/data.json").readText()) }
        stub = ProcessBuilder("python3", "stubs/server.py", "--port", "$port", "--stream-port", "0", "--data", data.path)
            .redirectErrorStream(true).redirectOutput(File("target/stub-$port.log")).start()
        url = "http://127.0.0.1:$port"
        repeat(100) { if (runCatching { Socket("127.0.0.1", port).close() }.isSuccess) return@repeat else Thread.sleep(100) }
        val sources = component.sourceRepository.get() as SourceRepository
        runBlocking {
            assertTrue(sources.createSource(Source("stub", "Stub", SourceType.XTREAM, url, "demo", "demo")).isSuccess)
            assertTrue(sources.syncSource("stub").isSuccess)
            assertTrue((component.epgRepository.get() as EpgRepository).refreshFromSource(null, "stub").isSuccess)
        }
        PassThroughCodecs.install()
    }

    @After
    fun stopStub() {
        // Leaving the screen releases the player and its media session, as on a device.
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        stub.destroy()
    }

    /** Opens the route's screen for contentId/contentType; Back and the other exits are recorded. */
    protected fun open(contentId: String, contentType: String): ActivityController<MainActivity> {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            .putExtra("contentId", contentId).putExtra("contentType", contentType)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { opened.add(it) }
        val record = { value: Any? -> exits.add(value); kotlin.Unit }
        val screen = LicenseLambda(record, record, { exits.add("channels"); kotlin.Unit }, 1)
        val view = ComposeView(controller.get())
        view.setContent { screen.invoke(null, null, currentComposer, 0) }
        controller.get().setContentView(view)
        AppLauncher.settleAndDraw(controller.get())
        return controller
    }

    protected fun viewModel(activity: Activity): PlayerViewModel {
        val main = activity as MainActivity
        return ViewModelProvider.create(main.viewModelStore, main.defaultViewModelProviderFactory, main.defaultViewModelCreationExtras as CreationExtras)
            .get(PlayerViewModel::class.java)
    }

    protected fun texts(activity: Activity): List<String> = mutableListOf<String>().also { AppLauncher.collect(activity.window.decorView, it) }

    protected fun player(): SharedPlayerManager = component.sharedPlayerManager.get()

    /** Lets the main looper and real time run in short steps until the condition holds (twenty seconds at most). */
    protected fun settleUntil(condition: () -> Boolean) {
        repeat(400) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    protected fun state() = player().player?.playbackState

    /** Shows the overlay (the centre key, when it is hidden) and returns the texts on screen. */
    protected fun overlayTexts(activity: Activity, vm: PlayerViewModel): List<String> {
        // The overlay hides itself five seconds after the last key; the info key shows it again.
        if (!vm.controlsVisible.value) AppLauncher.press(activity, KeyEvent.KEYCODE_INFO)
        val shownAt = System.currentTimeMillis()
        settleUntil { vm.controlsVisible.value && System.currentTimeMillis() - shownAt > 1000 }
        val root = activity.window.decorView.rootView
        val frame = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        File("target/screens").mkdirs()
        File("target/screens/player-${vm.contentType}-${vm.contentId}-${frames++}.png").outputStream().use { frame.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return texts(activity)
    }
}

/** A channel: plays "Harbour News", the overlay names it, D-pad up zaps to the next channel and plays it. */
class PlayerChannelTest : PlayerScreenHost() {
    @Test
    fun channelPlaysAndZaps() {
        val activity = open("101", "channel").get()
        val vm = viewModel(activity)
        settleUntil { state() == Player.STATE_READY }
        assertEquals("Harbour News", (vm.currentChannel.value as Channel).name)
        assertEquals("$url/live/demo/demo/101.ts", player().currentStreamId.value)
        assertEquals(Player.STATE_READY, state())
        val overlay = overlayTexts(activity, vm)
        assertTrue(overlay.toString(), overlay.any { it.contains("Harbour News") } && overlay.any { it.startsWith(activity.getString(R.string.next)) })

        AppLauncher.press(activity, KeyEvent.KEYCODE_DPAD_UP)
        settleUntil { player().currentStreamId.value == "$url/live/demo/demo/102.ts" && state() == Player.STATE_READY }
        assertEquals("City 24", (vm.currentChannel.value as Channel).name)
        assertEquals(Player.STATE_READY, state())
        println("PLAYER channel=${(vm.currentChannel.value as Channel).name} state=${state()} position=${player().player!!.currentPosition} texts=${overlayTexts(activity, vm)}")
    }
}

/** A film: plays, pauses, leaving saves the position, opening it again resumes there. */
class PlayerMovieTest : PlayerScreenHost() {
    @Test
    fun moviePositionIsSavedOnLeavingAndResumed() {
        val first = open("201", "movie")
        val vm = viewModel(first.get())
        // Play/Pause pauses a film that plays (one still buffering is started by it).
        settleUntil { vm.currentPosition.value >= 500L && player().isPlayingState.value == true }
        assertEquals("$url/movie/demo/demo/201.mp4", player().currentStreamId.value)
        AppLauncher.press(first.get(), KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
        settleUntil { player().isPlayingState.value == false }
        val left = vm.currentPosition.value
        println("PLAYER paused at $left of ${vm.duration.value} texts=${overlayTexts(first.get(), vm)}")
        // The settings panel's aspect choice takes effect: menu, down to "Aspect ratio", the third option (Zoom).
        for (key in listOf(KeyEvent.KEYCODE_MENU, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN,
                KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER)) {
            AppLauncher.press(first.get(), key)
            AppLauncher.settleAndDraw(first.get())
        }
        assertEquals(AspectRatioMode.ZOOM, vm.aspectMode.value)
        // Leaving the route clears its view model (the back stack entry's store), which saves the position.
        first.get().viewModelStore.clear()

        val content = component.contentRepositoryApi.get() as ContentRepositoryApi
        var saved: Long? = null
        settleUntil { runBlocking { content.getWatchProgress("default", "201") }.also { saved = it } == left }
        assertEquals(left, saved)

        val again = open("201", "movie").get()
        val resumed = viewModel(again)
        assertEquals(left, resumed.resumePosition.value)
        settleUntil { state() == Player.STATE_READY && player().player!!.currentPosition >= left }
        println("PLAYER resumed at ${player().player!!.currentPosition} (saved $left)")
        assertTrue(player().player!!.currentPosition >= left)
    }
}

/** A stream the provider refuses ends in the player's error on screen, after its retries. */
class PlayerErrorTest : PlayerScreenHost() {
    @Test
    fun refusedStreamShowsThePlayersError() {
        // The provider drops the film after the sync: its stream address now answers 404.
        data.writeText(data.readText().replace("\"id\": 204,", "\"id\": 9204,"))
        val activity = open("204", "movie").get()
        val vm = viewModel(activity)
        // The player's own retries (SharedPlayerManager) run first; the error stays once they are spent.
        settleUntil { vm.playerError.value != null && player().retryCount == SharedPlayerManager.MAX_RETRIES && state() == Player.STATE_IDLE }
        AppLauncher.settleAndDraw(activity)
        val error = vm.playerError.value.toString()
        println("PLAYER error=$error texts=${texts(activity)}")
        assertTrue(texts(activity).toString(), texts(activity).contains(error))
    }
}

/** An episode of "Harbour Lights": plays; at its end the next episode is offered with its countdown, then plays. */
class PlayerEpisodeTest : PlayerScreenHost() {
    @Test
    fun episodePlaysAndTheNextOneFollows() {
        // Opening the series' detail fetches its episodes from the source (SeriesDetailViewModel), which keeps them.
        runBlocking { assertTrue((component.contentSource.get() as ContentSource).getEpisodes("301") is ContentResult.Success<*>) }
        val activity = open("3010101", "episode").get()
        val vm = viewModel(activity)
        settleUntil { state() == Player.STATE_READY }
        assertEquals("$url/series/demo/demo/3010101.mp4", player().currentStreamId.value)
        assertEquals("The Return", (vm.currentEpisode.value as Episode).title)
        // The stub's episode lasts three seconds; when it ends, the prompt names the next one.
        settleUntil { vm.showNextEpisodePrompt.value }
        AppLauncher.settleAndDraw(activity)
        assertEquals("3010102", vm.nextEpisode.value?.id)
        assertTrue(texts(activity).toString(), texts(activity).any { it.contains("Low Tide") })
        settleUntil { player().currentStreamId.value == "$url/series/demo/demo/3010102.mp4" && state() == Player.STATE_READY }
        assertEquals("Low Tide", (vm.currentEpisode.value as Episode).title)
        println("PLAYER episode=${(vm.currentEpisode.value as Episode).fullTitle} state=${state()}")
    }
}

/** The film's two audio tracks and its subtitles: the panels list them and a choice changes the player's selected track. */
class PlayerTracksTest : PlayerScreenHost() {
    private fun selected(type: Int) = player().player!!.currentTracks.groups.filter { it.type == type }
        .flatMap { group -> (0 until group.length).filter { group.isTrackSelected(it) }.map { group.getTrackFormat(it).language } }

    private fun press(activity: Activity, vararg keys: Int) = keys.forEach { AppLauncher.press(activity, it); AppLauncher.settleAndDraw(activity) }

    @Test
    fun audioAndSubtitleChoicesTakeEffect() {
        val activity = open("201", "movie").get()
        val vm = viewModel(activity)
        settleUntil { state() == Player.STATE_READY && vm.audioTracks.value.size == 2 && vm.subtitleTracks.value.isNotEmpty() }
        assertEquals(listOf("en"), selected(C.TRACK_TYPE_AUDIO))
        // Menu, "Audio": both tracks are listed; Down and Enter choose the second.
        // Robolectric lays the window out when it is drawn: the panel's list has its rows, and the
        // selected one the focus, one step after the panel opens.
        press(activity, KeyEvent.KEYCODE_MENU, KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_UNKNOWN)
        assertTrue(texts(activity).toString(), texts(activity).containsAll(vm.audioTracks.value.map { it.label }))
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER)
        settleUntil { selected(C.TRACK_TYPE_AUDIO) == listOf("es") }
        assertEquals(listOf("es"), selected(C.TRACK_TYPE_AUDIO))
        // Back to the first track, then the second again: each choice replaces the one before.
        press(activity, KeyEvent.KEYCODE_MENU, KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_UNKNOWN, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_ENTER)
        settleUntil { selected(C.TRACK_TYPE_AUDIO) == listOf("en") }
        assertEquals(listOf("en"), selected(C.TRACK_TYPE_AUDIO))
        press(activity, KeyEvent.KEYCODE_MENU, KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_UNKNOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER)
        settleUntil { selected(C.TRACK_TYPE_AUDIO) == listOf("es") }
        assertEquals(listOf("es"), selected(C.TRACK_TYPE_AUDIO))
        // Menu, "Subtitles": Off and the film's subtitle; Down and Enter choose it.
        assertEquals(emptyList<String>(), selected(C.TRACK_TYPE_TEXT))
        press(activity, KeyEvent.KEYCODE_MENU, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_UNKNOWN)
        assertTrue(texts(activity).toString(), texts(activity).contains(vm.subtitleTracks.value.single().label))
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER)
        settleUntil { selected(C.TRACK_TYPE_TEXT) == listOf("en") }
        assertEquals(listOf("en"), selected(C.TRACK_TYPE_TEXT))
        assertEquals(vm.subtitleTracks.value.single().id, vm.selectedSubtitleTrackId.value)
        // Menu, "Video effects": Right and Enter pick the next effect; Down, Left and Enter the lower quality,
        // which caps the video size the player selects.
        press(activity, KeyEvent.KEYCODE_MENU, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER,
            KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_ENTER)
        assertEquals(EffectOption.entries[1], vm.effectPreset.value)
        assertEquals(ProfileConfig.LOW, vm.qualityTier.value)
        assertEquals(ProfileConfig.LOW.maxWidth, player().player!!.trackSelectionParameters.maxVideoWidth)
        println("PLAYER audio=${vm.audioTracks.value.map { it.label }} subtitles=${vm.subtitleTracks.value.map { it.label }} selected audio=${selected(C.TRACK_TYPE_AUDIO)} text=${selected(C.TRACK_TYPE_TEXT)}")
    }
}
