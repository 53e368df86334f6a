package app.core;

/**
 * onKeyEvent of a selectable item where it is not clickable (kind 1; the event is Compose's real
 * KeyEvent): OK (D-pad centre or Enter) runs the item's click; up on the first item and down on
 * the last are taken, so the focus stays in the list. Only a key press is taken.
 */
public final class ItemKeyHandler implements Lambda1, ex2 {
    public final Callback onClick;
    public final boolean isFirst;
    public final boolean isLast;
    public final int kind;

    public ItemKeyHandler(Callback onClick, boolean isFirst, boolean isLast, int kind) {
        this.onClick = onClick;
        this.isFirst = isFirst;
        this.isLast = isLast;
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
        if (code == android.view.KeyEvent.KEYCODE_DPAD_UP) {
            return this.isFirst;
        }
        if (code == android.view.KeyEvent.KEYCODE_DPAD_DOWN) {
            return this.isLast;
        }
        return false;
    }
}
