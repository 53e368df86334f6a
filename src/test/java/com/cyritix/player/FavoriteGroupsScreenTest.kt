package com.cyritix.player

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.cyritix.core.database.CyriTixDatabase
import app.core.AppComponent
import app.core.Callback
import app.core.ContentWrites
import app.core.FavoriteGroupItem
import app.core.FavoriteGroupRepository
import app.core.FavoriteGroupsView
import app.core.FavoritesAction
import app.core.FavoritesInputAction
import app.core.FavoritesViewModel
import app.core.M3uParser
import app.core.NavigationController
import app.core.NavigationRequestRunner
import app.core.PairAction
import app.core.RouteScreens
import app.core.toEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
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

/**
 * "settings/favorite_groups" (behind the licence gate, so its screen is hosted in MainActivity): the
 * first commit's FavoritesScreen over its view model, the app's repository and database. A group
 * "Evening" is created (a blank name is refused), gets two channels, is renamed and deleted.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class FavoriteGroupsScreenTest {
    private val app = RuntimeEnvironment.getApplication() as CyriTixApplication

    @Test
    fun createAddRenameDelete() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val none = object : Callback { override fun invoke(): Any? = Unit }
        val back = NavigationRequestRunner(NavigationController(activity), 18)
        val view = ComposeView(activity)
        view.setContent {
            RouteScreens.GroupManagementScreen(back, none, none, none, none, none, none, none, none, none, null, currentComposer, 0)
        }
        activity.setContentView(view)
        AppLauncher.settleAndDraw(activity)
        val model = ViewModelProvider(activity)[FavoritesViewModel::class.java]
        assertTrue(texts(activity).contains(app.getString(R.string.favorites_manage_groups)))

        val before = model.groups.value.size
        FavoritesAction(model, 2).invoke()
        model.createGroup("  ")
        AppLauncher.settleAndDraw(activity)
        assertTrue(model.createDialogVisible.value)
        assertEquals(before, model.groups.value.size)

        model.createGroup("Evening")
        AppLauncher.settleAndDraw(activity)
        assertFalse(model.createDialogVisible.value)
        val evening = model.groups.value.single { it.name == "Evening" }.group!!
        assertTrue(rows(activity).contains("Evening 0"))

        val component = app.component.get() as AppComponent
        val db = component.database.get() as CyriTixDatabase
        val channels = M3uParser.parseChannels("#EXTM3U\n#EXTINF:-1,One\nhttp://h/1.ts\n#EXTINF:-1,Two\nhttp://h/2.ts\n", "s1")
        runBlocking {
            withContext(Dispatchers.IO) { ContentWrites.channels(db, channels.map { it.toEntity() }) }
            val groups = component.favoriteGroupRepository.get() as FavoriteGroupRepository
            channels.forEach { groups.addChannelToGroup(evening.id, it.id).getOrThrow() }
        }
        AppLauncher.settleAndDraw(activity)
        assertTrue(rows(activity).contains("Evening 2"))

        FavoritesInputAction(model, 0).invoke(evening)
        AppLauncher.settleAndDraw(activity)
        model.rename(evening, "Late evening")
        AppLauncher.settleAndDraw(activity)
        assertEquals(null, model.renameGroup.value)
        assertTrue(rows(activity).contains("Late evening 2"))

        FavoritesInputAction(model, 1).invoke(model.groups.value.single { it.id == evening.id }.group)
        AppLauncher.settleAndDraw(activity)
        PairAction(14, model, model.deleteGroup.value).invoke()
        AppLauncher.settleAndDraw(activity)
        assertEquals(before, model.groups.value.size)
        assertFalse(rows(activity).any { it.startsWith("Late evening") })
    }

    /** The rows of the screen's group list (the first commit's FavoriteGroupsView): name and channel count. */
    private fun rows(activity: MainActivity): List<String> {
        val views = ArrayList<android.view.View>()
        activity.window.decorView.findViewsWithText(views, app.getString(R.string.favorites_manage_groups), android.view.View.FIND_VIEWS_WITH_TEXT)
        var view: android.view.View? = views.first()
        while (view !is FavoriteGroupsView) view = view!!.parent as android.view.View
        @Suppress("UNCHECKED_CAST")
        return (view.adapter!!.items as List<FavoriteGroupItem>).map { "${it.name} ${it.channelCount}" }
    }

    private fun texts(activity: MainActivity): List<String> =
        ArrayList<String>().also { AppLauncher.collect(activity.window.decorView, it) }
}
