package com.cyritix.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.util.Log;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import app.core.NavigationController;
import app.core.RemoteConfigManager;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSpeechRecognizer;

/**
 * The start command (see README): starts the app from its manifest (the Application, then the
 * launcher activity); with -Droute=ROUTE, once the start has settled, navigates the app's own
 * Compose navigation controller to ROUTE (behind the licence gate, which stays closed); then presses
 * the keys of -Dkeys (names of KeyEvent.KEYCODE_*, comma-separated; "text:WORDS" types WORDS through
 * the key events of the virtual keyboard's KeyCharacterMap, "\," is a comma inside it). After the
 * start, the route and each key it saves a PNG of the screen to -Dscreens (target/screens) and prints
 * the texts that are visible. The backend's address points at -Dbackend (the stub server,
 * http://127.0.0.1:8899/). Each exception that the app's crash handler or Compose's error capture
 * logged instead of throwing is printed with its stack trace, and the run fails.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        Activity activity = start(System.getProperty("backend", "http://127.0.0.1:8899/"));
        File screens = new File(System.getProperty("screens", "target/screens"));
        screens.mkdirs();
        show(activity, settleAndDraw(activity), screens, 0, "start");
        if (!System.getProperty("xtream", "").isBlank()) {
            FragmentLauncher.addXtream((androidx.fragment.app.FragmentActivity) activity, System.getProperty("xtream"));
        }
        if (!System.getProperty("profile", "").isBlank()) {
            FragmentLauncher.addProfile((androidx.fragment.app.FragmentActivity) activity, System.getProperty("profile"));
        }
        if (!System.getProperty("enigma2", "").isBlank()) {
            FragmentLauncher.addEnigma2((androidx.fragment.app.FragmentActivity) activity, System.getProperty("enigma2"));
        }
        if (!System.getProperty("m3u", "").isBlank()) {
            FragmentLauncher.addM3u((androidx.fragment.app.FragmentActivity) activity, System.getProperty("m3u"));
        }
        if (!System.getProperty("fragment", "").isBlank()) {
            FragmentLauncher.open((androidx.fragment.app.FragmentActivity) activity, System.getProperty("fragment"));
            show(activity, settleAndDraw(activity), screens, 0, "fragment");
        }
        int step = 1;
        String route = System.getProperty("route", "");
        if (!route.isBlank()) {
            openRoute(activity, route.trim());
            show(activity, settleAndDraw(activity), screens, step++, "route");
        }
        String keys = System.getProperty("keys", "");
        // Split at commas not preceded by a backslash; "\," stands for a comma.
        for (String key : keys.split("(?<!\\\\),")) {
            if (key.isBlank()) {
                continue;
            }
            if (key.stripLeading().startsWith("text:")) {
                type(activity, key.stripLeading().substring(5).replace("\\,", ","));
                show(activity, settleAndAnswer(activity), screens, step++, "text");
                continue;
            }
            if (key.stripLeading().startsWith("route:")) {
                openRoute(activity, key.strip().substring(6));
                show(activity, settleAndDraw(activity), screens, step++, "route");
                continue;
            }
            press(activity, KeyEvent.keyCodeFromString("KEYCODE_" + key.trim().toUpperCase()));
            show(activity, settleAndAnswer(activity), screens, step++, key.trim());
        }
        List<String> errors = errors();
        Assert.assertTrue(errors.size() + " error(s) were logged during the run (printed above)", errors.isEmpty());
    }

    /**
     * Starts the app from its manifest as a TV does, its backend's address (the setting
     * "backend_url") set to the given one, such as the stub server's.
     */
    static Activity start(String backend) throws Exception {
        // A TV's window is not in touch mode: views that are focusable only outside it take the D-pad.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        DeviceKeyStore.install();
        // The device's decoders, so that the player plays what it loads.
        PassThroughCodecs.install();
        Context context = RuntimeEnvironment.getApplication();
        validatedNetwork(context);
        // The device has the stand-in plugin app (stubs/java) installed.
        PluginStandIn.install(context);
        context.getSharedPreferences("settings_prefs", 0).edit().putString("backend_url", backend).commit();
        String config = System.getProperty("config", "");
        if (!config.isBlank()) {
            setRemoteConfig(context, config);
        }
        // -Dgrant=RECORD_AUDIO,...: the permissions the user allows when the app asks for them.
        for (String permission : System.getProperty("grant", "").split(",")) {
            if (!permission.isBlank()) org.robolectric.Shadows.shadowOf((android.app.Application) context).grantPermissions("android.permission." + permission.trim());
        }
        if (!VOICE.isBlank()) {
            // -Dvoice=WORDS: the device has a speech recogniser (Robolectric's) and the user allows the microphone.
            ComponentName recogniser = new ComponentName("com.example.voice", "com.example.voice.Recogniser");
            shadowOf(context.getPackageManager()).addServiceIfNotPresent(recogniser);
            shadowOf(context.getPackageManager()).addIntentFilterForService(recogniser, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
            shadowOf((android.app.Application) context).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** Navigates the app's Compose navigation controller (found in the running activity) to the route. */
    static void openRoute(Activity activity, String route) {
        NavigationController controller = find(activity, NavigationController.class);
        Assert.assertNotNull("no NavigationController in the running activity", controller);
        controller.navigate(route, null, null);
    }

    /** Types the text as a keyboard does: the key events of the virtual keyboard's character map, to the activity. */
    static void type(Activity activity, String text) {
        KeyEvent[] events = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray());
        Assert.assertNotNull("no key events for " + text, events);
        for (KeyEvent event : events) {
            focused(activity).dispatchKeyEvent(event);
        }
    }

    /**
     * The exceptions that were logged, not thrown: the app's crash handler ("Uncaught exception in
     * thread ...", its stack trace in the message) and Compose's error capture ("Error was captured in
     * composition", the exception beside it). Each is printed with its stack trace the first time.
     */
    static List<String> errors() {
        List<String> errors = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg != null && (item.msg.startsWith("Uncaught exception in thread") || item.msg.startsWith("Error was captured in composition"))) {
                String error = item.msg + (item.throwable != null ? "\n" + Log.getStackTraceString(item.throwable) : "");
                errors.add(error);
                if (PRINTED.put(item, Boolean.TRUE) == null) {
                    // A deep recursion's stack trace: each run of repeated lines is printed once.
                    System.out.println("!! ERROR (" + item.tag + "): " + error.replaceAll("(\n[^\n]+)(\\1)+", "$1\n\t... (repeated)"));
                }
            }
        }
        return errors;
    }

    private static final Map<ShadowLog.LogItem, Boolean> PRINTED = new IdentityHashMap<>();

    /** The first object of the type reachable from the root through fields, arrays, collections and maps (breadth first). */
    static <T> T find(Object root, Class<T> type) {
        return find(root, type, found -> true);
    }

    /** The first object of the type that {@code accept} takes, reachable as in {@link #find(Object, Class)}. */
    static <T> T find(Object root, Class<T> type, java.util.function.Predicate<T> accept) {
        IdentityHashMap<Object, Boolean> seen = new IdentityHashMap<>();
        ArrayDeque<Object> queue = new ArrayDeque<>();
        queue.add(root);
        while (!queue.isEmpty() && seen.size() < 1_000_000) {
            Object object = queue.poll();
            if (object == null || seen.put(object, Boolean.TRUE) != null) {
                continue;
            }
            if (type.isInstance(object) && accept.test(type.cast(object))) {
                return type.cast(object);
            }
            Class<?> c = object.getClass();
            try {
                if (c.isArray()) {
                    if (!c.getComponentType().isPrimitive()) {
                        for (int i = 0; i < Array.getLength(object); i++) {
                            queue.add(Array.get(object, i));
                        }
                    }
                    continue;
                } else if (object instanceof Map) {
                    queue.addAll(((Map<?, ?>) object).keySet());
                    queue.addAll(((Map<?, ?>) object).values());
                } else if (object instanceof Collection) {
                    queue.addAll((Collection<?>) object);
                }
            } catch (RuntimeException e) {
                // a collection that refuses to be read here
            }
            for (; c != null && !c.getName().startsWith("java."); c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive()) {
                        continue;
                    }
                    try {
                        field.setAccessible(true);
                        queue.add(field.get(object));
                    } catch (RuntimeException | IllegalAccessException e) {
                        // a field that can't be read from here
                    }
                }
            }
        }
        return null;
    }

    /**
     * Gives the run's remote config values (-Dconfig=KEY=VALUE;KEY=VALUE, Firebase Remote Config's
     * keys as RemoteConfigManager reads them) as the activated values that a fetch from the Firebase
     * server would leave (none answers here; a blank spec clears them), and the app's config takes
     * them.
     */
    static void setRemoteConfig(Context context, String spec) throws Exception {
        Field field = FirebaseRemoteConfig.class.getDeclaredField("activatedConfigsCache");
        field.setAccessible(true);
        ConfigCacheClient activated = (ConfigCacheClient) field.get(FirebaseRemoteConfig.getInstance());
        if (spec.isBlank()) {
            activated.clear();
            return;
        }
        Map<String, String> values = new HashMap<>();
        for (String pair : spec.split(";")) {
            int eq = pair.indexOf('=');
            values.put(pair.substring(0, eq).trim(), pair.substring(eq + 1));
        }
        Task<ConfigContainer> put = activated.put(ConfigContainer.newBuilder().replaceConfigsWith(values).build());
        while (!put.isComplete()) {
            Thread.sleep(20);
        }
        // As RemoteConfigManager.refresh does once its fetch is over.
        ((CyriTixApplication) context).startupTracker.publish(RemoteConfigManager.Companion.read(FirebaseRemoteConfig.getInstance()));
    }

    /**
     * Lets the main looper run for three seconds, in frames; real time passes too, since delays in
     * Compose effects run on the coroutines' own timer. The display's frames come as the clock
     * passes them (a paused choreographer), so an endless animation such as a spinner gets one
     * frame a step instead of holding the looper.
     */
    static void settle() throws InterruptedException {
        ShadowChoreographer.setPaused(true);
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /**
     * The host's network as a device has it, up and validated, told to the callbacks that wait for
     * it (WorkManager's network constraint: the syncs and the guide refresh).
     */
    static void validatedNetwork(Context context) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Network network = manager.getActiveNetwork();
        shadowOf(manager).setNetworkCapabilities(network, capabilities);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(network, capabilities);
        }
    }

    /** Presses a key on the focused window: down, then up. */
    static void press(Activity activity, int code) {
        long now = SystemClock.uptimeMillis();
        Window.Callback window = focused(activity);
        if (!window.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0)) && window == activity) {
            moveFocus(activity.getWindow().getDecorView(), code);
        }
        window.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, code, 0));
    }

    /**
     * What the window's root does with a D-pad key that no view took: the focus moves to the next
     * view that way, or, with nothing focused, to the window's default focus.
     */
    private static void moveFocus(View root, int code) {
        int direction = code == KeyEvent.KEYCODE_DPAD_UP ? View.FOCUS_UP : code == KeyEvent.KEYCODE_DPAD_DOWN ? View.FOCUS_DOWN
                : code == KeyEvent.KEYCODE_DPAD_LEFT ? View.FOCUS_LEFT : code == KeyEvent.KEYCODE_DPAD_RIGHT ? View.FOCUS_RIGHT : 0;
        View focused = root.findFocus();
        if (direction == 0) {
            return;
        } else if (focused == null) {
            root.restoreDefaultFocus();
        } else {
            View next = focused.focusSearch(direction);
            if (next != null && next != focused) {
                next.requestFocus(direction);
            }
        }
    }

    /**
     * Settles, then draws a frame as the display would (Compose lays out what changed while it
     * draws) and lets what the frame posted (such as a first focus) run before the next key, as on
     * a device. Returns the frame.
     */
    static Bitmap settleAndDraw(Activity activity) throws InterruptedException {
        settle();
        View root = activity.getWindow().getDecorView().getRootView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        View dialog = dialogView();
        if (dialog != null) {
            // A dialog's window is drawn over the activity's, centred as the window manager places it.
            canvas.translate((root.getWidth() - dialog.getWidth()) / 2f, (root.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return bitmap;
    }

    /** What the recogniser hears (-Dvoice=WORDS). */
    private static final String VOICE = System.getProperty("voice", "");
    /** The recognition that was last answered. */
    private static Intent answered;

    /**
     * Settles and draws; with -Dvoice, a recognition that started listening and has no answer yet
     * gets WORDS as its results (the user spoke them), and the screen settles and draws again.
     */
    private static Bitmap settleAndAnswer(Activity activity) throws Exception {
        Bitmap frame = settleAndDraw(activity);
        SpeechRecognizer recogniser = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        if (VOICE.isBlank() || recogniser == null || shadowOf(recogniser).isDestroyed()) {
            return frame;
        }
        Intent listening = shadowOf(recogniser).getLastRecognizerIntent();
        if (listening == null || listening == answered) {
            return frame;
        }
        answered = listening;
        System.out.println("  (the recogniser listens in: " + listening.getStringExtra("android.speech.extra.LANGUAGE") + ")");
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(VOICE)));
        shadowOf(recogniser).triggerOnResults(results);
        return settleAndDraw(activity);
    }

    /** The window of the dialog that is showing over the activity on screen, if one is, else null. */
    static View dialogView() {
        Dialog dialog = showingDialog();
        return dialog != null ? dialog.getWindow().getDecorView() : null;
    }

    /** The window that takes the keys: a showing dialog's, else the activity's. */
    static Window.Callback focused(Activity activity) {
        Dialog dialog = showingDialog();
        return dialog != null && activityOf(dialog.getContext()) == activity ? dialog : activity;
    }

    private static Dialog showingDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.getWindow().getDecorView().isAttachedToWindow() ? dialog : null;
    }

    private static Context activityOf(Context context) {
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    private static void show(Activity activity, Bitmap bitmap, File screens, int step, String key) throws Exception {
        View root = activity.getWindow().getDecorView().getRootView();
        File png = new File(screens, String.format("%02d-%s.png", step, key));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        if (dialogView() != null) {
            collect(dialogView(), texts);
        }
        System.out.println("== " + png + " (" + activity.getClass().getSimpleName() + ")");
        for (String text : texts) {
            System.out.println("  " + text);
        }
        errors();
    }

    static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ViewRootForTest) {
            collect(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static void collect(SemanticsNode node, List<String> texts) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (AnnotatedString line : text) {
                texts.add(line.getText());
            }
        }
        AnnotatedString edited = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
        if (edited != null && edited.length() > 0) {
            texts.add(edited.getText());
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts);
        }
    }
}
