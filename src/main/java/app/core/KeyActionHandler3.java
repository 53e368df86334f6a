package app.core;

import android.view.KeyEvent;

/** The licence buttons' key handler: Enter or the D-pad centre presses an enabled, idle button. */
public final class KeyActionHandler3 implements UnaryFunction, ex2 {
    public final boolean enabled;
    public final boolean loading;
    public final Callback onClick;

    public KeyActionHandler3(boolean enabled, boolean loading, Callback onClick) {
        this.enabled = enabled;
        this.loading = loading;
        this.onClick = onClick;
    }

    /** Whether the event is a key down of Enter, the D-pad centre or the numeric keypad's Enter. */
    static boolean isSelect(Object event) {
        if (ComposeEffectsKt.keyEventType(event) != 2) {
            return false;
        }
        int code = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent().getKeyCode();
        return code == KeyEvent.KEYCODE_ENTER || code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_NUMPAD_ENTER;
    }

    @Override
    public Object invoke(Object event) {
        if (!isSelect(event) || !enabled || loading) {
            return Boolean.FALSE;
        }
        onClick.invoke();
        return Boolean.TRUE;
    }
}
