package com.cyritix.player

import android.Manifest
import android.content.ComponentName
import android.content.IntentFilter
import android.speech.RecognitionService
import android.speech.RecognizerIntent
import android.view.View
import app.core.NavigationController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowSpeechRecognizer

/**
 * Voice search on the "search" route: the microphone button (permission granted, as the user's
 * answer to the request) starts the system's speech recogniser with a free-form recognition intent;
 * where no recogniser service resolves, the search screen starts none and stays as it was. The
 * screen's menu button opens its sidebar, whose Exit asks the exit question and whose Home goes home.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class VoiceSearchTest {
    private fun pressMicrophone(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        AppLauncher.settleAndDraw(activity)
        AppLauncher.openRoute(activity, "search")
        AppLauncher.settleAndDraw(activity)
        activity.findViewById<View>(R.id.micButtonContainer)!!.performClick()
        AppLauncher.settleAndDraw(activity)
        assertTrue(AppLauncher.errors().toString(), AppLauncher.errors().isEmpty())
        return activity
    }

    @Test
    fun microphoneStartsTheSystemRecogniser() {
        val recogniser = ComponentName("com.example.voice", "com.example.voice.Recogniser")
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        packages.addServiceIfNotPresent(recogniser)
        packages.addIntentFilterForService(recogniser, IntentFilter(RecognitionService.SERVICE_INTERFACE))
        pressMicrophone()
        val started = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        assertNotNull(started)
        val intent = shadowOf(started).lastRecognizerIntent
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, intent.action)
        assertEquals(RecognizerIntent.LANGUAGE_MODEL_FREE_FORM, intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL))
    }

    @Test
    fun withoutARecogniserNoneStarts() {
        pressMicrophone()
        assertNull(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
    }

    private fun openSearchMenu(vararg keys: Int): MainActivity {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        AppLauncher.settleAndDraw(activity)
        AppLauncher.openRoute(activity, "search")
        AppLauncher.settleAndDraw(activity)
        activity.findViewById<View>(R.id.menuButton)!!.performClick()
        AppLauncher.settleAndDraw(activity)
        keys.forEach {
            AppLauncher.press(activity, it)
            AppLauncher.settleAndDraw(activity)
        }
        assertTrue(AppLauncher.errors().toString(), AppLauncher.errors().isEmpty())
        return activity
    }

    @Test
    fun menuOpensTheSidebarWhoseExitAsks() {
        // The sidebar takes the focus on Search; Exit is seven entries below.
        val activity = openSearchMenu(*IntArray(7) { android.view.KeyEvent.KEYCODE_DPAD_DOWN }, android.view.KeyEvent.KEYCODE_ENTER)
        val texts = ArrayList<String>().also { AppLauncher.collect(activity.window.decorView, it) }
        assertTrue(texts.toString(), "Do you want to exit the app?" in texts)
    }

    @Test
    fun menuOpensTheSidebarWhoseHomeGoesHome() {
        // Home is one entry above Search; its move pops up to home through NavGraphLambda's options.
        val activity = openSearchMenu(android.view.KeyEvent.KEYCODE_DPAD_UP, android.view.KeyEvent.KEYCODE_ENTER)
        assertEquals("home", AppLauncher.find(activity, NavigationController::class.java).currentDestination()?.route)
    }
}
