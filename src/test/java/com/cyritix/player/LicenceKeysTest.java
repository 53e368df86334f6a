package com.cyritix.player;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The licence screen's keys: down moves from the trial card to "Log in", the centre key opens the
 * login form, and typed text reaches its focused e-mail field.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class LicenceKeysTest {
    @Test
    public void downThenCenterOpensLoginFormAndTextReachesEmail() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        AppLauncher.settleAndDraw(activity);
        AppLauncher.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        AppLauncher.settleAndDraw(activity);
        AppLauncher.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        AppLauncher.settleAndDraw(activity);
        List<String> texts = new ArrayList<>();
        AppLauncher.collect(activity.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains(context.getString(R.string.license_login_title)));
        // Typed keys reach the e-mail field, which has the focus.
        AppLauncher.type(activity, "me@example.com");
        AppLauncher.settleAndDraw(activity);
        texts.clear();
        AppLauncher.collect(activity.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("me@example.com"));
    }
}
