package com.cyritix.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.platform.app.InstrumentationRegistry;

import app.core.FragmentRoutes;
import app.core.PlaybackRequest;
import app.core.PlaybackRequests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A route hosting the fragment graph at profile selection: choosing the profile goes home (the
 * fragment's own action), Back returns to the selection, Back again leaves the route and the host goes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class FragmentRouteTest {
    @Test
    public void profileChoiceGoesHomeAndBackLeavesTheRoute() throws Exception {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ComposeView view = new ComposeView(activity);
        kotlin.jvm.functions.Function0<Object> leave = () -> {
            activity.setContentView(new FrameLayout(activity));
            return kotlin.Unit.INSTANCE;
        };
        view.setContent((composer, changed) -> {
            FragmentRoutes.show(R.id.profile_selection_dest, null, leave, composer);
            return kotlin.Unit.INSTANCE;
        });
        activity.setContentView(view);
        AppLauncher.settleAndDraw(activity);
        AppLauncher.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        AppLauncher.press(activity, KeyEvent.KEYCODE_ENTER);
        AppLauncher.settleAndDraw(activity);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertEquals(R.id.home_dest, host.getNavController().getCurrentDestination().getId());
        AppLauncher.press(activity, KeyEvent.KEYCODE_BACK);
        AppLauncher.settleAndDraw(activity);
        assertEquals(R.id.profile_selection_dest, host.getNavController().getCurrentDestination().getId());
        AppLauncher.press(activity, KeyEvent.KEYCODE_BACK);
        AppLauncher.settleAndDraw(activity);
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment));
    }

    /** A trailer asked for on a device with no app that opens its link leaves the app running. */
    @Test
    public void trailerWithNoAppToOpenItDoesNotCrash() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ComposeView view = new ComposeView(activity);
        view.setContent((composer, changed) -> {
            FragmentRoutes.show(R.id.profile_selection_dest, null, null, composer);
            return kotlin.Unit.INSTANCE;
        });
        activity.setContentView(view);
        AppLauncher.settleAndDraw(activity);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        PlaybackRequests.request(new PlaybackRequest("trailer", "https://www.example.com/trailer", true));
        AppLauncher.settleAndDraw(activity);
        assertTrue(AppLauncher.errors().toString(), AppLauncher.errors().isEmpty());
    }
}
