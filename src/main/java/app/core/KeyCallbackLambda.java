package app.core;

import kotlin.jvm.functions.Function1;

/**
 * The onKeyEvent handlers of the series screen (the event is Compose's real KeyEvent): kind 8, the
 * empty result, leaves with Back or OK; kind 9, the header's back button, and kind 10, a series
 * card, run the action with OK (D-pad centre or Enter). Only a key press is taken.
 */
public final class KeyCallbackLambda implements Function1<Object, Boolean> {
    public final Callback action;
    public final int kind;

    public KeyCallbackLambda(Callback action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object event) {
        android.view.KeyEvent nativeEvent = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        if (nativeEvent.getAction() != android.view.KeyEvent.ACTION_DOWN) {
            return false;
        }
        int code = nativeEvent.getKeyCode();
        boolean ok = code == android.view.KeyEvent.KEYCODE_DPAD_CENTER || code == android.view.KeyEvent.KEYCODE_ENTER
                || code == android.view.KeyEvent.KEYCODE_NUMPAD_ENTER;
        boolean back = code == android.view.KeyEvent.KEYCODE_BACK || code == android.view.KeyEvent.KEYCODE_ESCAPE;
        if (ok || (this.kind == 8 && back)) {
            this.action.invoke();
            return true;
        }
        return false;
    }
}
