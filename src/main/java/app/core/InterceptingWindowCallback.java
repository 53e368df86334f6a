/*
 * Window callback wrapper that forwards every call to the wrapped callback. The one exception is
 * `dispatchKeyEvent`: while `KeyEventInterceptor` is in learning mode, it logs each key event and
 * offers down and up events to the interceptor, which can consume them. Menu and item arguments
 * are null-checked before forwarding. Shortcut, touch, trackball and generic motion events are
 * never intercepted, even in learning mode.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import com.cyritix.player.KeyEventInterceptor;

import java.util.Arrays;

public final class InterceptingWindowCallback implements Window.Callback {
    public final Window.Callback delegate;
    /**
     * The constructor assigns the same object to both fields. The forwarding methods use
     * `callback` while `dispatchKeyEvent` uses `delegate`, so all behave alike only while the two
     * stay equal.
     */
    public final Window.Callback callback;

    public InterceptingWindowCallback(Window.Callback delegate) {
        this.delegate = delegate;
        this.callback = delegate;
    }

    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent event) {
        return this.callback.dispatchGenericMotionEvent(event);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        String directionDesc;
        // A null event fails here, before any mode check.
        Intrinsics.checkNotNullParameter(event, "event");
        // In learning mode, key events are logged and may be consumed by the interceptor.
        if (KeyEventInterceptor.INSTANCE.isLearningMode()) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                directionDesc = "DOWN";
            } else if (event.getAction() == KeyEvent.ACTION_UP) {
                directionDesc = "UP";
            } else {
                // Any other action code is described through `StringFormat.wrap`, with the numeric
                // action between "OTHER(" and ")".
                directionDesc = StringFormat.wrap("OTHER(", event.getAction(), ")");
            }
            int keyCode = event.getKeyCode();
            int hexKeyCode = event.getKeyCode();
            kotlin.text.CharsKt.checkRadix(16);
            // Lowercase hex with no prefix, so key code 19 gives "13" and scan code 103 gives
            // "67". Both the decimal and the hex forms go into the message.
            String keyCodeHex = Integer.toString(hexKeyCode, 16);
            Intrinsics.checkNotNullExpressionValue(keyCodeHex, "toString(...)");
            int scanCode = event.getScanCode();
            int hexScanCode = event.getScanCode();
            kotlin.text.CharsKt.checkRadix(16);
            String scanCodeHex = Integer.toString(hexScanCode, 16);
            Intrinsics.checkNotNullExpressionValue(scanCodeHex, "toString(...)");
            // Gives the constant name, for example "KEYCODE_DPAD_UP" for 19.
            String keyCodeName = KeyEvent.keyCodeToString(event.getKeyCode());
            // The partial builder, the scan code hex and the key name are handed to
            // `StringFormat.finish`, which produces the final text.
            String msg = StringFormat.finish(new StringBuilder("Window.Callback dispatchKeyEvent ")
                    .append(directionDesc)
                    .append(" - keyCode=").append(keyCode)
                    .append(" (0x").append(keyCodeHex).append("), scanCode=")
                    .append(scanCode).append(" (0x"), scanCodeHex, "), name=", keyCodeName);
            Object[] args = new Object[0];
            Intrinsics.checkNotNullParameter(msg, "message");
            Logger2 logger3 = Logger2.instance;
            // Logged with an empty argument array.
            logger3.log(msg, Arrays.copyOf(args, args.length));
            // Only `ACTION_DOWN` and `ACTION_UP` are offered, each one separately, with the key
            // and scan codes. A true result consumes the event, and the delegate never sees it.
            if ((event.getAction() == KeyEvent.ACTION_DOWN || event.getAction() == KeyEvent.ACTION_UP) && KeyEventInterceptor.handleKeyEvent(event.getKeyCode(), event.getScanCode())) {
                logger3.log("Window.Callback - key consumed by interceptor", Arrays.copyOf(new Object[0], 0));
                return true;
            }
        }
        // Events reach the delegate when learning mode is off or the interceptor declines them.
        return this.delegate.dispatchKeyEvent(event);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        // Shortcut key events skip the learning-mode logging and the interceptor.
        return this.callback.dispatchKeyShortcutEvent(event);
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return this.callback.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        return this.callback.dispatchTouchEvent(event);
    }

    @Override
    public final boolean dispatchTrackballEvent(MotionEvent event) {
        return this.callback.dispatchTrackballEvent(event);
    }

    @Override
    public final void onActionModeFinished(ActionMode mode) {
        this.callback.onActionModeFinished(mode);
    }

    @Override
    public final void onActionModeStarted(ActionMode mode) {
        this.callback.onActionModeStarted(mode);
    }

    @Override
    public final void onAttachedToWindow() {
        this.callback.onAttachedToWindow();
    }

    @Override
    public final void onContentChanged() {
        this.callback.onContentChanged();
    }

    @Override
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        // A null menu fails here instead of reaching the wrapped callback. The other menu and item
        // methods below check their arguments the same way.
        Intrinsics.checkNotNullParameter(menu, "p1");
        return this.callback.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public final View onCreatePanelView(int featureId) {
        return this.callback.onCreatePanelView(featureId);
    }

    @Override
    public final void onDetachedFromWindow() {
        this.callback.onDetachedFromWindow();
    }

    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "p1");
        return this.callback.onMenuItemSelected(featureId, item);
    }

    @Override
    public final boolean onMenuOpened(int featureId, Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "p1");
        return this.callback.onMenuOpened(featureId, menu);
    }

    @Override
    public final void onPanelClosed(int featureId, Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "p1");
        this.callback.onPanelClosed(featureId, menu);
    }

    @Override
    public final boolean onPreparePanel(int featureId, View view, Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "p2");
        return this.callback.onPreparePanel(featureId, view, menu);
    }

    @Override
    public final boolean onSearchRequested() {
        return this.callback.onSearchRequested();
    }

    @Override
    public final void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        this.callback.onWindowAttributesChanged(attrs);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        this.callback.onWindowFocusChanged(hasFocus);
    }

    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        // The parameter named `callback` shadows the field, so the field is reached through
        // `this.callback`. The same holds for the two-argument overload below.
        return this.callback.onWindowStartingActionMode(callback);
    }

    @Override
    public final boolean onSearchRequested(SearchEvent event) {
        return this.callback.onSearchRequested(event);
    }

    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return this.callback.onWindowStartingActionMode(callback, type);
    }
}
