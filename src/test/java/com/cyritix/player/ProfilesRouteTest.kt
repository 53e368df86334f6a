package com.cyritix.player

import android.content.Context
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import androidx.test.platform.app.InstrumentationRegistry
import app.core.ProfileData
import app.core.ProfileManagerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The "profiles" route shows the first commit's ProfilesFragment (its ProfileManagerView): an empty
 * name is refused; "Kids" is created; its row opens the edit dialog, where it is renamed and given
 * the PIN 1234; then deleted.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class ProfilesRouteTest {
    @Test
    fun createRenameWithPinAndDelete() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val context = RuntimeEnvironment.getApplication() as Context
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get() as FragmentActivity
        // The start gate's own move (after the two-second splash) comes first, on a loaded machine too.
        var settles = 0
        do AppLauncher.settleAndDraw(activity) while (++settles < 6 && mutableListOf<String>().also { AppLauncher.collect(activity.window.decorView, it) }.contains("V. 1.3.5"))
        AppLauncher.openRoute(activity, "profiles")
        var found: ProfileManagerView? = null
        for (i in 0 until 5) {
            AppLauncher.settleAndDraw(activity)
            found = AppLauncher.find(activity.window.decorView, ProfileManagerView::class.java)
            if (found?.profileAdapter != null) break
        }
        val view = found!!
        fun profiles() = view.profileAdapter!!.currentList.map { it as ProfileData }
        fun save() {
            view.saveButton.performClick()
            AppLauncher.settleAndDraw(activity)
        }
        val before = profiles().size

        view.addButton.performClick()
        save()
        assertEquals(0, view.dialogOverlay.visibility)
        assertEquals(before, profiles().size)

        view.nameInput.setText("Kids")
        save()
        val kids = profiles().single { it.name == "Kids" }

        view.profileList.findViewHolderForAdapterPosition(profiles().indexOf(kids))!!.itemView.performClick()
        assertEquals("Edit Profile", view.dialogTitle.text.toString())
        view.nameInput.setText("Kids Club")
        view.pinSwitch.isChecked = true
        view.pinInput.setText("1234")
        save()
        val renamed = profiles().single { it.id == kids.id }
        assertEquals("Kids Club", renamed.name)
        assertEquals("1234", renamed.pin)

        view.profileList.findViewHolderForAdapterPosition(profiles().indexOf(renamed))!!.itemView.performClick()
        view.deleteButton.performClick()
        AppLauncher.settleAndDraw(activity)
        assertNull(profiles().firstOrNull { it.id == kids.id })
        assertTrue(AppLauncher.errors().isEmpty())
    }
}
