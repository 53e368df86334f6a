package com.cyritix.player;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.compose.ui.platform.ComposeView;
import androidx.test.platform.app.InstrumentationRegistry;

import app.core.Callback;
import app.core.NavigationRequestRunner;
import app.core.SettingsScreenLambda;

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
 * The "settings" route's screen (behind the licence gate, so it is hosted here in MainActivity
 * directly): the first category card takes the D-pad, down moves a row, the centre key opens the
 * Player category with its options.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class SettingsScreenTest {
    @Test
    public void downThenCenterOpensPlayerCategory() throws Exception {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // No navigation happens here: the runners are never invoked.
        NavigationRequestRunner runner = new NavigationRequestRunner(null, 0);
        Callback none = () -> kotlin.Unit.INSTANCE;
        SettingsScreenLambda screen = new SettingsScreenLambda(runner, runner, runner, runner, runner, runner, runner, runner, runner,
                runner, runner, runner, runner, none, null, none);
        ComposeView view = new ComposeView(activity);
        view.setContent((composer, changed) -> {
            screen.invoke(null, null, composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        activity.setContentView(view);
        AppLauncher.settleAndDraw(activity);
        AppLauncher.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        AppLauncher.settleAndDraw(activity);
        AppLauncher.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        AppLauncher.settleAndDraw(activity);
        List<String> texts = new ArrayList<>();
        AppLauncher.collect(activity.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains(context.getString(R.string.settings_video_quality)));
    }
}
