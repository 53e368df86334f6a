package com.cyritix.player;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The start from the manifest: the splash, then the start gate's pick; no licence is granted, so the licence screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class StartTest {
    @Test
    public void startShowsSplashThenLicenceScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof CyriTixApplication);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        assertTrue(activity instanceof MainActivity);
        List<String> splash = new ArrayList<>();
        AppLauncher.collect(activity.getWindow().getDecorView(), splash);
        assertTrue(splash.toString(), splash.contains("V. 1.3.5"));
        AppLauncher.settle();
        List<String> texts = new ArrayList<>();
        AppLauncher.collect(activity.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains(context.getString(R.string.license_choose_method)));
    }
}
