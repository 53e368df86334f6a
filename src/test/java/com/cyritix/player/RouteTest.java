package com.cyritix.player;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A route of the app's own graph opened behind the licence gate through the launcher's route
 * helper: "home" (no source added yet) shows its empty state, and no exception is logged.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class RouteTest {
    @Test
    public void homeOpensWithoutError() throws Exception {
        Activity activity = AppLauncher.start("https://api.mediaapp.example/");
        AppLauncher.settleAndDraw(activity);
        AppLauncher.openRoute(activity, "home");
        AppLauncher.settleAndDraw(activity);
        List<String> texts = new ArrayList<>();
        AppLauncher.collect(activity.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.home_no_content)));
        assertTrue(AppLauncher.errors().toString(), AppLauncher.errors().isEmpty());
    }
}
