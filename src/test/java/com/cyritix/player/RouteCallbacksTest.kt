package com.cyritix.player

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.ServerSocket
import java.net.Socket

/**
 * The callbacks that the first commit hands the routes showing a fragment, on the stub server's Xtream account:
 * a film's cast card, Home and List buttons (movies/detail/{movieId}).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class RouteCallbacksTest {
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
    fun aCastCardListsThatPersonsFilms() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        AppLauncher.settleAndDraw(activity)
        val controller = AppLauncher.find(activity, NavigationController::class.java)
        AppLauncher.openRoute(activity, "movies/detail/201")
        AppLauncher.settleAndDraw(activity)
        var card: View = find(activity.window.decorView, "Ana Ruiz")!!
        while (!card.isClickable) card = card.parent as View
        card.performClick()
        AppLauncher.settleAndDraw(activity)
        assertEquals("movies/bycast/{castName}", controller.currentDestination()?.route)
        assertTrue(texts(activity).toString(), "Ana Ruiz" in texts(activity) && "The Quiet Lighthouse (2019)" in texts(activity))
        // The detail's Home and List buttons: the routes home and movies/list.
        for ((button, route) in listOf(R.id.navHomeButton to "home", R.id.navListButton to "movies/list?categoryId={categoryId}&fromMenu={fromMenu}")) {
            AppLauncher.openRoute(activity, "movies/detail/201")
            AppLauncher.settleAndDraw(activity)
            activity.findViewById<View>(button)!!.performClick()
            AppLauncher.settleAndDraw(activity)
            assertEquals(route, controller.currentDestination()?.route)
        }
        assertTrue(AppLauncher.errors().toString(), AppLauncher.errors().isEmpty())
    }

    private fun texts(activity: MainActivity) = ArrayList<String>().also { AppLauncher.collect(activity.window.decorView, it) }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
