package com.cyritix.player

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.platform.app.InstrumentationRegistry
import app.core.NavigationController
import app.core.ProfileData
import app.core.ProfileSelectionView
import app.core.ProfileViewModel
import com.cyritix.feature.profiles.ProfileSelectionFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The "profile_selection" route (ProfileSelectionFragment): a profile with a PIN asks for it; a
 * wrong PIN is refused with the code's message; the right one makes it active and goes on through the
 * route's own way on (LaunchAction 0) to the route "home".
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class ProfileSelectionPinTest {
    @Test
    fun pinProfileAsksRefusesWrongPinAndGoesOnWithTheRightOne() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val context = RuntimeEnvironment.getApplication() as Context
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get() as FragmentActivity
        // The start gate's own move (after the two-second splash) comes first, on a loaded machine too.
        var settles = 0
        do AppLauncher.settleAndDraw(activity) while (++settles < 6 && mutableListOf<String>().also { AppLauncher.collect(activity.window.decorView, it) }.contains("V. 1.3.5"))
        AppLauncher.openRoute(activity, "profile_selection")
        AppLauncher.settleAndDraw(activity)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment as ProfileSelectionFragment
        val viewModel: ProfileViewModel = fragment.viewModel
        runBlocking { viewModel.profileRepository.createProfile(ProfileData(id = "kids", name = "Kids", isLocked = true, pin = "1234")) }
        viewModel.loadProfiles()
        AppLauncher.settleAndDraw(activity)
        val view = AppLauncher.find(activity.window.decorView, ProfileSelectionView::class.java)!!
        fun tap(vararg keys: String) = keys.forEach { view.keypad[it]!!.performClick(); AppLauncher.settleAndDraw(activity) }

        val kidsRow = (0 until view.profilesList.childCount).map { view.profilesList.getChildAt(it) }
            .first { row -> mutableListOf<String>().also { AppLauncher.collect(row, it) }.contains("Kids") }
        kidsRow.performClick()
        AppLauncher.settleAndDraw(activity)
        assertEquals(View.VISIBLE, view.pinDialog.visibility)

        tap("9", "9", "9", "9")
        assertEquals(View.VISIBLE, view.pinError.visibility)
        assertEquals(context.getString(R.string.pin_error_incorrect), view.pinError.text.toString())
        assertEquals(R.id.profile_selection_dest, host.navController.currentDestination!!.id)

        tap("1", "2", "3", "4")
        assertEquals("home", AppLauncher.find(activity, NavigationController::class.java).currentDestination()?.route)
        assertEquals("kids", runBlocking { viewModel.profileRepository.getActiveProfile().first() }?.id)
        assertTrue(AppLauncher.errors().isEmpty())
    }
}
