package com.cyritix.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;


import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The start command (see README): starts the app from its manifest (the Application, then the
 * launcher activity), presses the keys of -Dkeys (names of KeyEvent.KEYCODE_*, comma-separated),
 * and after the start and each key saves a PNG of the screen to -Dscreens (target/screens) and
 * prints the texts that are visible.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        // A TV's window is not in touch mode: views that are focusable only outside it take the D-pad.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        // The device's decoders, so that the player plays what it loads.
        PassThroughCodecs.install();
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        File screens = new File(System.getProperty("screens", "target/screens"));
        screens.mkdirs();
        show(activity, settleAndDraw(activity), screens, 0, "start");
        String keys = System.getProperty("keys", "");
        int step = 1;
        for (String key : keys.split(",")) {
            if (key.isBlank()) {
                continue;
            }
            press(activity, KeyEvent.keyCodeFromString("KEYCODE_" + key.trim().toUpperCase()));
            show(activity, settleAndDraw(activity), screens, step++, key.trim());
        }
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

    /** Presses a key on the activity: down, then up. */
    static void press(Activity activity, int code) {
        long now = SystemClock.uptimeMillis();
        activity.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0));
        activity.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, code, 0));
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
        root.draw(new Canvas(bitmap));
        shadowOf(Looper.getMainLooper()).idle();
        return bitmap;
    }

    private static void show(Activity activity, Bitmap bitmap, File screens, int step, String key) throws Exception {
        View root = activity.getWindow().getDecorView().getRootView();
        File png = new File(screens, String.format("%02d-%s.png", step, key));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + png + " (" + activity.getClass().getSimpleName() + ")");
        for (String text : texts) {
            System.out.println("  " + text);
        }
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
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts);
        }
    }
}
