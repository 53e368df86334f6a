package com.cyritix.player

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import app.core.AppComponent
import app.core.EpgRepository
import app.core.NavigationController
import app.core.Source
import app.core.SourceDetailRoute
import app.core.SourceFormRoute
import app.core.SourceType
import app.core.SourcesLambda
import com.cyritix.core.database.CyriTixDatabase
import cyritix.SourceRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.impl.WorkManagerImpl
import com.cyritix.player.worker.EPGRefreshWorker
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.time.Duration

/**
 * The sources screens (behind the licence gate, so hosted in MainActivity directly) against the stub
 * server (stubs/server.py, started here on a free port): add and test an Xtream account and the
 * sync its save schedules on WorkManager; a plugin source over the stand-in plugin app; rename (keeping
 * the sync state) and delete; the sources list and its moves to a detail and the form; the guide refresh's now and next.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class SourceScreensTest {
    private val port = ServerSocket(0).use { it.localPort }
    private val stub = ProcessBuilder("python3", "stubs/server.py", "--port", "$port", "--stream-port", "0")
        .redirectErrorStream(true).redirectOutput(File("target/stub-$port.log")).start()
    private val url = "http://127.0.0.1:$port"
    private val app = RuntimeEnvironment.getApplication() as CyriTixApplication
    private val component = app.component.get() as AppComponent
    private val sources = component.sourceRepository.get() as SourceRepository
    private val db = (component.database.get() as CyriTixDatabase).openHelper.readableDatabase
    private val activity = Robolectric.buildActivity(
        MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)
    ).setup().get()

    init {
        AppLauncher.validatedNetwork(app)
        waitFor("the stub") { runCatching { Socket("127.0.0.1", port).close() }.isSuccess }
    }

    @After
    fun stop() {
        stub.destroy()
        resetWorkManager()
    }

    companion object {
        /**
         * WorkManager is a process singleton bound to the Application that first asked for it; each
         * test here starts its own Application, so each gets its own WorkManager, as a process does.
         */
        @JvmStatic
        @BeforeClass
        fun resetWorkManager() = listOf("sDefaultInstance", "sDelegatedInstance").forEach {
            WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
    }

    @Test
    fun addedXtreamSourceIsTestedSavedAndSynced() {
        var saved: String? = null
        host { SourceFormRoute(null, { saved = it }, {}) }
        click("Save")
        assertTrue(texts().toString(), "Name is required" in texts() && "URL is required" in texts())
        type("Name", "Stub Xtream")
        type("Server URL", url)
        type("Username", "demo")
        type("Password", "nope")
        click("Test")
        waitFor("the failed test") { texts().any { it.startsWith("Connection failed: HTTP 401") } }
        type("Password", "demo")
        click("Test")
        waitFor("the passed test") { "Connected to Stub Xtream" in texts() }
        click("Save")
        waitFor("the save") { saved != null }
        // The save scheduled the source's sync (SourceSyncWorker, after its delay) on WorkManager.
        waitFor("the sync") { runBlocking { sources.getSource(saved!!) }?.lastSyncedAt != null }
        assertEquals(listOf("Comedy", "Crime", "Documentary", "Drama", "Kids", "News", "Sports", "Weather", "Western"), column("SELECT name FROM categories WHERE sourceId = ? ORDER BY name", saved!!))
        assertTrue("Harbour News" in column("SELECT name FROM channels WHERE sourceId = ?", saved!!))
        assertTrue("The Quiet Lighthouse" in column("SELECT name FROM movies WHERE sourceId = ?", saved!!))
        assertTrue("Harbour Lights" in column("SELECT name FROM series WHERE sourceId = ?", saved!!))
    }

    @Test
    fun sourceIsRenamedThenDeletedWithItsContentAfterAsking() {
        val id = added(SourceType.XTREAM, "demo", "demo", autoSync = false)
        var editing = false
        var deleted = false
        host { SourceDetailRoute(id, { editing = true }, { deleted = true }, {}) }
        waitFor("the detail") { texts().any { it.startsWith("Channels: 8") } && "News · LIVE · 2" in texts() }
        val synced = runBlocking { sources.getSource(id) }!!
        click("Edit")
        assertTrue(editing)
        var saved: String? = null
        host { SourceFormRoute(id, { saved = it }, {}) }
        waitFor("the stored form") { "Provider" in texts() }
        // The stored name's cursor stands at its end, where a user goes on typing.
        assertEquals(TextRange(8), nodes().first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Provider" }.config[SemanticsProperties.TextSelectionRange])
        type("Name", "Renamed")
        click("Save")
        waitFor("the save") { saved == id }
        val renamed = runBlocking { sources.getSource(id) }!!
        assertEquals("Renamed", renamed.name)
        // The edit keeps the sync state that the detail shows (the last sync and the counts) and the sync settings.
        assertEquals(synced.lastSyncedAt, renamed.lastSyncedAt)
        assertEquals(synced.statistics, renamed.statistics)
        assertEquals(false to 6 * 60 * 60 * 1000L, renamed.autoSync to renamed.syncInterval)

        host { SourceDetailRoute(id, {}, { deleted = true }, {}) }
        waitFor("the renamed detail") { texts().any { it.startsWith("Channels: 8   Movies: 5") } && texts().any { "SYNCED · last synced" in it } }
        click("Delete")
        waitFor("the question") { "Delete Renamed?" in texts() }
        click("Delete")
        waitFor("the delete") { deleted }
        assertNull(runBlocking { sources.getSource(id) })
        assertEquals(listOf("0"), column("SELECT COUNT(*) FROM channels WHERE sourceId = ?", id))
        assertEquals(listOf("0"), column("SELECT COUNT(*) FROM categories WHERE sourceId = ?", id))
    }

    @Test
    fun pluginSourceIsTestedSavedAndSyncedThroughThePluginApp() {
        PluginStandIn.install(app)
        var saved: String? = null
        host { SourceFormRoute(null, { saved = it }, {}) }
        click("Plugin")
        type("Name", "Demo Plugin")
        type("Activation code", "111111")
        click("Test")
        waitFor("the failed test") { "Connection failed: Wrong activation code or login" in texts() }
        type("Activation code", com.cyritix.stubs.plugin.DemoPluginService.ACTIVATION_CODE)
        click("Test")
        waitFor("the passed test") { "Connected to Demo Plugin" in texts() }
        click("Save")
        waitFor("the save") { saved != null }
        waitFor("the sync") { runBlocking { sources.getSource(saved!!) }?.lastSyncedAt != null }
        assertEquals("com.cyritix.plugin.demo", runBlocking { sources.getSource(saved!!) }!!.headers["plugin_package"])
        assertEquals(listOf("Drama:MOVIES", "Drama Series:SERIES", "News:LIVE_TV", "Sports:LIVE_TV"), column("SELECT name || ':' || type FROM categories WHERE sourceId = ? ORDER BY name", saved!!))
        assertEquals(listOf("Harbour News", "Harbour Sports"), column("SELECT name FROM channels WHERE sourceId = ? ORDER BY name", saved!!))
        assertEquals(listOf("The Quiet Lighthouse"), column("SELECT name FROM movies WHERE sourceId = ?", saved!!))
        assertEquals(listOf("Harbour Lights"), column("SELECT name FROM series WHERE sourceId = ?", saved!!))
    }

    @Test
    fun sourcesListShowsTheSourceAndOpensItsDetailAndTheAddForm() {
        added(SourceType.XTREAM, "demo", "demo")
        lateinit var nav: NavigationController
        fun row() = views(activity.window.decorView).firstOrNull { (it as? TextView)?.text?.toString() == "Provider  ·  XTREAM" }
        fun button(label: String) = views(activity.window.decorView).filterIsInstance<Button>().single { it.text.toString() == label }
        fun showList() {
            host {
                nav = remember { NavigationController(activity) }
                NavHost(nav, "sources/list") {
                    composable("sources/list") { SourcesLambda(nav, null, null, null, null, null, null, null, null, null, 0).invoke(null, it, currentComposer, 0) }
                    composable("sources/add") {}
                    composable("sources/detail/{sourceId}") {}
                }
            }
            waitFor("the list") { row() != null }
        }
        showList()
        // The label is laid out within the button, where it is drawn.
        val setUp = button("Set up with your phone")
        assertTrue("${setUp.layout.width} > ${setUp.width}", setUp.layout.width <= setUp.width)
        button("Add a source").performClick()
        AppLauncher.settleAndDraw(activity)
        assertEquals("sources/add", nav.currentDestination?.route)
        // Enter on a focused row opens its source's detail.
        showList()
        assertTrue(row()!!.requestFocus())
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { activity.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_ENTER)) }
        AppLauncher.settleAndDraw(activity)
        assertEquals("s-XTREAM", nav.currentBackStackEntry?.arguments?.getString("sourceId"))
    }

    @Test
    fun guideRefreshGivesTheStubsNowAndNext() = runBlocking {
        added(SourceType.XTREAM, "demo", "demo")
        added(SourceType.ENIGMA2, null, null)
        // The refresh that the start queues when the guide is due (EpgSyncManager.runStartupSyncCheck;
        // the settings' last-refresh time outlives a test here): EPGRefreshWorker on the app's WorkManager.
        app.syncManager.workManager.enqueue(OneTimeWorkRequestBuilder<EPGRefreshWorker>().build())
        val channels = column("SELECT id FROM channels WHERE name = 'Harbour News'")
        assertEquals(2, channels.size)
        waitFor("the guide") { channels.all { column("SELECT COUNT(*) FROM epg_programs WHERE channelId = ?", it) != listOf("0") } }
        // The stub's titles run in turn, one per 30-minute slot from the epoch.
        val titles = listOf("Morning Briefing", "World Report", "Business Today", "Weather Watch")
        val slot = System.currentTimeMillis() / 1_800_000
        val guide = component.epgRepository.get() as EpgRepository
        for (channel in channels) {
            assertEquals(titles[(slot % 4).toInt()], guide.getCurrentProgram(channel).first()?.title)
            assertEquals(titles[((slot + 1) % 4).toInt()], guide.getNextProgram(channel)?.title)
        }
    }

    @Test
    fun m3uChannelNameIsTheTitleAfterAGroupHoldingAComma() = runBlocking {
        val port = ServerSocket(0).use { it.localPort }
        val data = File("target/stub-data-$port.json").apply { writeText(File("stubs/data.json").readText().replace("\"name\": \"News\"", "\"name\": \"News, Local\"")) }
        val own = ProcessBuilder("python3", "stubs/server.py", "--port", "$port", "--stream-port", "0", "--data", data.path)
            .redirectErrorStream(true).redirectOutput(File("target/stub-$port.log")).start()
        try {
            waitFor("the stub") { runCatching { Socket("127.0.0.1", port).close() }.isSuccess }
            val source = Source("s-m3u", "Playlist", SourceType.M3U, "http://127.0.0.1:$port/get.php?username=demo&password=demo", null, null)
            assertTrue(sources.createSource(source).isSuccess)
            assertTrue(sources.syncSource(source.id).isSuccess)
            assertEquals(listOf("Harbour News"), column("SELECT name FROM channels WHERE name LIKE '%Harbour News'"))
        } finally {
            own.destroy()
        }
    }

    private fun added(type: SourceType, user: String?, password: String?, autoSync: Boolean = true): String = runBlocking {
        // Sync settings of its own (a six-hour interval), which an edit keeps.
        val source = Source("s-$type", "Provider", type, url, user, password, autoSync = autoSync, syncInterval = 6 * 60 * 60 * 1000L)
        assertTrue(sources.createSource(source).isSuccess)
        assertTrue(sources.syncSource(source.id).isSuccess)
        source.id
    }

    private fun column(sql: String, vararg args: String): List<String> = db.query(sql, args).use { c ->
        generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
    }

    private fun host(content: @Composable () -> Unit) {
        val view = ComposeView(activity)
        view.setContent(content)
        activity.setContentView(view)
        AppLauncher.settleAndDraw(activity)
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun nodes(): List<SemanticsNode> {
        val roots = listOfNotNull(activity.window.decorView, AppLauncher.dialogView())
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return roots.flatMap { views(it) }.filterIsInstance<ViewRootForTest>().flatMap { all(it.semanticsOwner.rootSemanticsNode) }
    }

    private fun texts(): List<String> = nodes().flatMap { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    /** The last (so a dialog's over the screen's) node labelled so that has the action. */
    private fun node(label: String, action: androidx.compose.ui.semantics.SemanticsPropertyKey<*>): SemanticsNode =
        nodes().last { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } && action in n.config }

    private fun click(label: String) {
        node(label, SemanticsActions.OnClick).config[SemanticsActions.OnClick].action!!.invoke()
        AppLauncher.settleAndDraw(activity)
    }

    private fun type(label: String, value: String) {
        node(label, SemanticsActions.SetText).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        AppLauncher.settleAndDraw(activity)
    }

    /** Lets the main looper's clock and real time pass until the condition holds (two minutes at most). */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(240) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(250)
        }
        throw AssertionError("Timed out waiting for $what: ${runCatching { texts() }.getOrNull()}")
    }
}
