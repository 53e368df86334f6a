package app.core;

/**
 * onKeyEvent of a settings row where it is not clickable (kind 15; the event is Compose's real
 * KeyEvent): OK (D-pad centre or Enter) runs the row's click. Only a key press is taken.
 */
public final class KeyClickHandler implements Lambda1, ex2 {
    public final Callback onClick;
    public final int kind;

    public KeyClickHandler(Callback onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        android.view.KeyEvent nativeEvent = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        if (nativeEvent.getAction() != android.view.KeyEvent.ACTION_DOWN) {
            return false;
        }
        int code = nativeEvent.getKeyCode();
        if (code == android.view.KeyEvent.KEYCODE_DPAD_CENTER || code == android.view.KeyEvent.KEYCODE_ENTER
                || code == android.view.KeyEvent.KEYCODE_NUMPAD_ENTER) {
            this.onClick.invoke();
            return true;
        }
        return false;
    }
}
