package com.cyritix.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import androidx.compose.ui.platform.ComposeView;
import androidx.test.platform.app.InstrumentationRegistry;

import app.core.ActionLambda;
import app.core.AppComponent;
import app.core.Callback;
import app.core.RemoteButtonAction;
import app.core.RemoteButtonMappings;
import app.core.RemoteControlRepositoryImpl;
import app.core.SettingsRepository;

import com.cyritix.stubs.plugin.DemoPluginService;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The settings routes behind the licence gate whose screens are written anew (ActionLambda kinds 3
 * and 0) and the plugins route, hosted in MainActivity: remote-button learning through
 * MainActivity.dispatchKeyEvent (Back cancels, a key of another action asks first), the member registration form with its check and the backend's
 * refusal, and the plugins screen listing the stand-in plugin app and the device in its details.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class SettingsRoutesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private Activity host(kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> screen) throws Exception {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        // Key callbacks that screens of earlier tests registered (KeyEventInterceptor is process-wide).
        KeyEventInterceptor.clearRuntimeCallback();
        KeyEventInterceptor.clearCallback();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ComposeView view = new ComposeView(activity);
        view.setContent((composer, changed) -> {
            screen.invoke(null, null, composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        activity.setContentView(view);
        view.requestFocus();
        AppLauncher.settleAndDraw(activity);
        return activity;
    }

    private static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        AppLauncher.collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void step(Activity activity, int code) throws Exception {
        AppLauncher.press(activity, code);
        AppLauncher.settleAndDraw(activity);
    }

    @Test
    public void learnedButtonIsShownAndStoredForThePlayer() throws Exception {
        Callback none = () -> kotlin.Unit.INSTANCE;
        Activity activity = host(new ActionLambda(none, 3));
        // The third action is "Channel up": learn it, then press the remote's fast-forward key.
        step(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        step(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        step(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(texts(activity).toString(), texts(activity).contains("Press a button for Channel up"));
        step(activity, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);
        String shown = "Channel up: " + app.core.AppHelpers.keyName(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);
        assertTrue(texts(activity).toString(), texts(activity).contains(shown));
        // The settings store that the player's view model reads its mappings from holds it.
        AppComponent component = (AppComponent) ((CyriTixApplication) context).getPayload();
        RemoteControlRepositoryImpl repository = new RemoteControlRepositoryImpl((SettingsRepository) component.settings.get());
        RemoteButtonMappings mappings = (RemoteButtonMappings) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(repository.getMappings(), continuation));
        assertEquals(RemoteButtonAction.CHANNEL_UP, mappings.getMapping(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD));
    }

    @Test
    public void backCancelsLearningAndAKeyOfAnotherActionMovesOnlyAfterYes() throws Exception {
        Callback none = () -> kotlin.Unit.INSTANCE;
        Activity activity = host(new ActionLambda(none, 3));
        String green = app.core.AppHelpers.keyName(KeyEvent.KEYCODE_PROG_GREEN);
        // "Channel down", the fourth action: Back ends learning and is not saved.
        for (int i = 0; i < 3; i++) {
            step(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        step(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        step(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(texts(activity).toString(), texts(activity).contains("Channel down: not set"));
        step(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        step(activity, KeyEvent.KEYCODE_PROG_GREEN);
        // The same key for "Channel up": the confirm dialog asks; Cancel keeps it, Yes moves it.
        step(activity, KeyEvent.KEYCODE_DPAD_UP);
        for (int yes = 0; yes < 2; yes++) {
            step(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            step(activity, KeyEvent.KEYCODE_PROG_GREEN);
            List<String> dialog = new ArrayList<>();
            AppLauncher.collect(AppLauncher.dialogView(), dialog);
            assertTrue(dialog.toString(), dialog.contains(green + " does Channel down. Use it for Channel up instead?"));
            if (yes == 0) {
                step(activity, KeyEvent.KEYCODE_DPAD_LEFT);
            }
            step(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(texts(activity).toString(), texts(activity).contains(yes == 0 ? "Channel down: " + green : green + " now does Channel up"));
        }
        assertTrue(texts(activity).toString(), texts(activity).contains("Channel down: not set"));
    }

    @Test
    public void registrationRefusesAnEmptyEmailThenShowsTheBackendsRefusal() throws Exception {
        Callback none = () -> kotlin.Unit.INSTANCE;
        Activity activity = host(new ActionLambda(none, 0));
        for (int i = 0; i < 4; i++) {
            step(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        step(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(texts(activity).toString(), texts(activity).contains("Please enter your e-mail"));
        for (int i = 0; i < 4; i++) {
            step(activity, KeyEvent.KEYCODE_DPAD_UP);
        }
        KeyCharacterMap keys = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD);
        for (String text : new String[] {"demo@example.com", "Demo", "secret", "secret"}) {
            for (KeyEvent event : keys.getEvents(text.toCharArray())) {
                activity.dispatchKeyEvent(event);
            }
            step(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        step(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // No backend address (the native security library is absent): the request fails and says so.
        assertTrue(texts(activity).toString(), texts(activity).contains("Network error. Please try again."));
    }

    @Test
    public void pluginsScreenListsTheInstalledPluginAndOpensItsDetails() throws Exception {
        PluginStandIn.install(context);
        Callback none = () -> kotlin.Unit.INSTANCE;
        Activity activity = host((scope, entry, composer, changed) -> {
            app.core.RouteScreens.SettingsScreen(none, none, null, null, null, null, null, null, null, null, null, composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        List<String> list = texts(activity);
        assertTrue(list.toString(), list.contains(DemoPluginService.NAME) && list.contains("v1.2") && list.contains(DemoPluginService.DESCRIPTION));
        step(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // No source uses it yet: the details say so.
        assertTrue(texts(activity).toString(), texts(activity).contains(context.getString(R.string.settings_plugin_not_connected)));
        // The device panel shows the device as a plugin source is told about it, no longer "Loading…".
        assertTrue(texts(activity).toString(), texts(activity).contains(android.os.Build.MODEL) && !texts(activity).contains("Loading…"));
    }
}
