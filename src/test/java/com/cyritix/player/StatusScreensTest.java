package com.cyritix.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowProcess;

/**
 * The status screens: with the remote config saying so, the start gate sends the start to the
 * unavailable, update-required or maintenance screen with the config's message, and the buttons
 * do what the code says.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class StatusScreensTest {
    private Activity start(String config) throws Exception {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        Context context = RuntimeEnvironment.getApplication();
        AppLauncher.setRemoteConfig(context, config);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The splash holds two seconds; a loaded machine may need more than one settle.
        for (int i = 0; i < 5 && texts(activity).contains("V. 1.3.5"); i++) {
            AppLauncher.settleAndDraw(activity);
        }
        return activity;
    }

    @After
    public void clearConfig() throws Exception {
        AppLauncher.setRemoteConfig(RuntimeEnvironment.getApplication(), "");
    }

    private static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        AppLauncher.collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    @Test
    public void appDisabledShowsUnavailableWithMessage() throws Exception {
        Activity activity = start("app_enabled=false;disabled_message=Closed for the night");
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("App Unavailable") && texts.contains("Closed for the night"));
    }

    @Test
    public void higherMinimumVersionShowsUpdateAndOpensTarget() throws Exception {
        Activity activity = start("min_version_code=40;update_message=Version 2 is out;update_required_version=2.0.0;update_url=https://example.com/update");
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("Update Required") && texts.contains("Version 2 is out")
                && texts.contains("Current: 1.3.5 → Required: 2.0.0"));
        AppLauncher.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        AppLauncher.settleAndDraw(activity);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/update", opened.getDataString());
    }

    @Test
    public void maintenanceShowsMessageAndCloseEndsTheProcess() throws Exception {
        Activity activity = start("maintenance_mode=true;maintenance_message=Back soon");
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("Under Maintenance") && texts.contains("Back soon") && texts.contains("Close"));
        AppLauncher.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        AppLauncher.settleAndDraw(activity);
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
