package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * The key handler of a sidebar row on devices without touch (SidebarMenu names it KeyEventHandler5,
 * the PIN dialog's handler, in the first commit). On key down: Enter or the D-pad centre runs the
 * row's click; the D-pad towards the content (right, or left in right-to-left layouts) closes the
 * sidebar and moves focus to the content. Other keys are not consumed.
 */
public final class SidebarKeyHandler implements ex2 {
    private final LayoutDirection layoutDirection;
    private final Callback onRequestClose;
    private final js2 contentFocusRequester;
    private final Callback onClick;

    public SidebarKeyHandler(LayoutDirection layoutDirection, Callback onRequestClose, js2 contentFocusRequester, Callback onClick) {
        this.layoutDirection = layoutDirection;
        this.onRequestClose = onRequestClose;
        this.contentFocusRequester = contentFocusRequester;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object value) {
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) value).getNativeKeyEvent();
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return Boolean.FALSE;
        }
        int towardsContent = layoutDirection == LayoutDirection.Rtl ? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT;
        int code = event.getKeyCode();
        if (code == KeyEvent.KEYCODE_ENTER || code == KeyEvent.KEYCODE_DPAD_CENTER) {
            onClick.invoke();
            return Boolean.TRUE;
        }
        if (code == towardsContent) {
            onRequestClose.invoke();
            contentFocusRequester.requestFocus();
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
