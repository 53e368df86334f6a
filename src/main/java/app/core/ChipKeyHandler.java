package app.core;

import android.view.KeyEvent;

/**
 * The key handler of an option chip (ComposeUiUtils.SelectableChip) away from touch mode, by
 * kind (0 is the only one built): on a key press, centre or enter runs onClick and the D-pad's
 * four directions run onLeft, onRight, onUp and onDown. Up and down are left to the default
 * focus search when their action answers false (a chip with no row above or below).
 */
public final class ChipKeyHandler implements Action1, ex2 {
    public final Action0 onClick;
    public final Action0 onLeft;
    public final Action0 onRight;
    public final Action0 onUp;
    public final Action0 onDown;
    public final int kind;

    public ChipKeyHandler(Action0 onClick, Action0 onLeft, Action0 onRight, Action0 onUp, Action0 onDown, int kind) {
        this.onClick = onClick;
        this.onLeft = onLeft;
        this.onRight = onRight;
        this.onUp = onUp;
        this.onDown = onDown;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent nativeEvent = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        if (nativeEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return Boolean.FALSE;
        }
        switch (nativeEvent.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                this.onClick.invoke();
                return Boolean.TRUE;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                this.onLeft.invoke();
                return Boolean.TRUE;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                this.onRight.invoke();
                return Boolean.TRUE;
            case KeyEvent.KEYCODE_DPAD_UP:
                return taken(this.onUp.invoke());
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return taken(this.onDown.invoke());
            default:
                return Boolean.FALSE;
        }
    }

    private static Boolean taken(Object result) {
        return result instanceof Boolean ? (Boolean) result : Boolean.TRUE;
    }
}
