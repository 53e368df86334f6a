package app.core;

import android.view.KeyEvent;

/**
 * The file browser dialog's onKeyEvent: Back goes up one folder, or, at a root (isAtRoot), runs the
 * cancel callback. Other keys go on. (The first commit writes it KeyEventHandler, the name of the
 * navigation graph's key handler.)
 */
public final class FileBrowserKeyHandler implements ex2 {
    public final boolean isAtRoot;
    public final Callback onNavigateUp;
    public final Callback onCancel;

    public FileBrowserKeyHandler(boolean isAtRoot, Callback onNavigateUp, Callback onCancel) {
        this.isAtRoot = isAtRoot;
        this.onNavigateUp = onNavigateUp;
        this.onCancel = onCancel;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent nativeEvent = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        if (nativeEvent.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return Boolean.FALSE;
        }
        // The key-up of Back is taken too, so that it does not reach the activity as a second back.
        if (ComposeEffectsKt.keyEventType(event) != 2) {
            return Boolean.TRUE;
        }
        if (this.isAtRoot) {
            this.onCancel.invoke();
        } else {
            this.onNavigateUp.invoke();
        }
        return Boolean.TRUE;
    }
}
