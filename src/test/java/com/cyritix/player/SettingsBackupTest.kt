package com.cyritix.player

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import android.os.Environment
import android.view.KeyEvent
import androidx.compose.ui.platform.ComposeView
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.platform.app.InstrumentationRegistry
import app.core.AppComponent
import app.core.BackupManager
import app.core.BackupSuccess
import app.core.Callback
import app.core.IFavoriteRepository
import app.core.MediaType
import app.core.NavigationRequestRunner
import app.core.SettingsRepository
import app.core.SettingsScreenLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The settings screen (hosted in MainActivity, as the route is behind the licence gate): the
 * interface scale chosen with the D-pad is stored and the next start of MainActivity draws at it;
 * a player option changed with the D-pad is stored; "Back up now" writes the backup where the restore
 * looks; after the option and a favourite change, "Restore backup" brings back the backed-up
 * settings file and database, which the app reads after the restart that the restore starts (and not
 * a newer backup that lies in Downloads).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class SettingsBackupTest {
    private val context = RuntimeEnvironment.getApplication()
    private val bufferSize = stringPreferencesKey("buffer_size")

    private fun keys(activity: Activity, vararg codes: Int) = codes.forEach {
        AppLauncher.press(activity, it)
        AppLauncher.settleAndDraw(activity)
    }

    private fun texts(activity: Activity) = ArrayList<String>().also { AppLauncher.collect(activity.window.decorView, it) }

    @Suppress("UNCHECKED_CAST")
    private fun stored(settings: SettingsRepository): String? =
        runBlocking { (settings.dataStore as androidx.datastore.core.DataStore<Preferences>).data.first()[bufferSize] }

    @Test
    fun backupThenRestoreBringsBackTheSettingAndTheFavourite() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val activity = Robolectric.buildActivity(MainActivity::class.java, context.packageManager.getLaunchIntentForPackage(context.packageName)).setup().get()
        val component = (context as CyriTixApplication).payload as AppComponent
        val settings = component.settings.get() as SettingsRepository
        val favourites = component.favoriteRepository.get() as IFavoriteRepository
        runBlocking { favourites.addFavorite("default", "101", MediaType.CHANNEL) }
        val runner = NavigationRequestRunner(null, 0)
        val none = Callback { Unit }
        // The screen opened anew for each step (choosing an option leaves no view focused).
        fun open() {
            val screen = SettingsScreenLambda(runner, runner, runner, runner, runner, runner, runner, runner, runner, runner, runner, runner, runner, none, null, none)
            activity.setContentView(ComposeView(activity).apply { setContent { screen.invoke(null, null, androidx.compose.runtime.currentComposer, 0) } })
            AppLauncher.settleAndDraw(activity)
        }
        val (down, right, center) = listOf(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER)
        // Player (second row), buffer size, its second option.
        open()
        keys(activity, down, center, down, right, down, center)
        val backedUp = stored(settings)
        assertEquals("SMALL", backedUp)
        // Backup (third row, third card), back up now, close the status.
        open()
        keys(activity, down, down, right, right, center, center)
        assertTrue(texts(activity).toString(), texts(activity).contains(context.getString(R.string.backup_success)))
        keys(activity, center)
        assertTrue(context.filesDir.listFiles()!!.any { it.name.endsWith(".slbackup") })
        // Change the option and the favourite.
        open()
        keys(activity, down, center, down, right, down, down, center)
        assertNotEquals(backedUp, stored(settings))
        runBlocking {
            favourites.removeFavorite("default", "101")
            favourites.addFavorite("default", "102", MediaType.CHANNEL)
        }
        // A newer backup in Downloads (the changed state, as another device may leave it there) is
        // not the app's own: the restore passes it by.
        assertTrue(runBlocking(Dispatchers.IO) { (component.backupManager.get() as BackupManager).exportBackup(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), null) } is BackupSuccess)
        // Restore backup.
        open()
        keys(activity, down, down, right, right, center, down, center)
        assertTrue(texts(activity).toString(), texts(activity).contains(context.getString(R.string.restore_success)))
        // What the restarted app reads: the restored settings file and database.
        val copy = File(context.cacheDir, "restored.preferences_pb")
        File(context.filesDir, "datastore/cyritix_preferences.preferences_pb").copyTo(copy, overwrite = true)
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val restored = runBlocking { PreferenceDataStoreFactory.create(scope = scope) { copy }.data.first()[bufferSize] }
        scope.cancel()
        assertEquals(backedUp, restored)
        val db = SQLiteDatabase.openDatabase(context.getDatabasePath("mediaapp.db").path, null, SQLiteDatabase.OPEN_READONLY)
        val ids = db.rawQuery("SELECT contentId FROM favorites", null).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        db.close()
        assertEquals(listOf("101"), ids)
    }

    /** The height of the first drawn text node with this text in the activity's Compose content. */
    private fun textHeight(activity: Activity, text: String): Float {
        val root = (activity.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as android.view.ViewGroup)
            .getChildAt(0) as androidx.compose.ui.platform.ViewRootForTest
        fun find(node: androidx.compose.ui.semantics.SemanticsNode): androidx.compose.ui.semantics.SemanticsNode? {
            val texts = node.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null }
            if (texts?.any { it.text == text } == true) return node
            return node.children.firstNotNullOfOrNull { find(it) }
        }
        return checkNotNull(find(root.semanticsOwner.unmergedRootSemanticsNode)) { text }.boundsInRoot.height
    }

    @Test
    fun interfaceScaleIsAppliedAtTheNextStart() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val title = context.getString(R.string.license_activation)
        val first = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        AppLauncher.settleAndDraw(first)
        val before = textHeight(first, title)
        val runner = NavigationRequestRunner(null, 0)
        val none = Callback { Unit }
        val screen = SettingsScreenLambda(runner, runner, runner, runner, runner, runner, runner, runner, runner, runner, runner, runner, runner, none, null, none)
        first.setContentView(ComposeView(first).apply { setContent { screen.invoke(null, null, androidx.compose.runtime.currentComposer, 0) } })
        AppLauncher.settleAndDraw(first)
        val (down, right, center) = listOf(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER)
        // Interface (second row, fourth card), its fourth row (interface scale), an option below 1.0x.
        keys(first, down, right, right, right, center, down, down, down, right, down, down, down, down, center)
        val scale = context.getSharedPreferences("settings_prefs", 0).getFloat("ui_scale", 1.0f)
        assertNotEquals(1.0f, scale)
        val second = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        AppLauncher.settleAndDraw(second)
        assertEquals(scale, textHeight(second, title) / before, 0.05f)
    }
}
