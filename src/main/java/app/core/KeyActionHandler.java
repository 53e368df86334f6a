/*
 * Handles Compose key events in one of two modes chosen by kind, returning true when the event is
 * consumed. Kind 0 maps keys to five callbacks. Kind 1 acts as a back-style key that either runs
 * navigation or closes an open selection and restores a settings list, reusing the same five
 * fields for different objects.
 */
package app.core;

import android.view.KeyEvent;

public final class KeyActionHandler implements ex2, Lambda1 {
    public final int kind;
    public final Object onPlayPause;
    public final Callback onBack;
    public final kotlin.Function onDismiss;
    public final Object onSkipBack;
    public final Object onSkipForward;

    public KeyActionHandler(Object onPlayPause, Callback onBack, kotlin.Function onDismiss, Object onSkipBack, Object onSkipForward, int i) {
        this.kind = i;
        this.onPlayPause = onPlayPause;
        this.onBack = onBack;
        this.onDismiss = onDismiss;
        this.onSkipBack = onSkipBack;
        this.onSkipForward = onSkipForward;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                gk3.w(keyEvent, "event");
                // Only events whose xu3.K code is 2 are acted on; others, and unmatched keys,
                // return false so they keep propagating.
                if (xu3.K(keyEvent) != 2) {
                    return Boolean.FALSE;
                }
                long key = e80.g(keyEvent.getKeyCode());
                // Two key constants both trigger the play/pause callback; the checks run in order
                // and the first match wins.
                if (tu3.a(key, tu3.v) || tu3.a(key, tu3.i)) {
                    ((Callback) this.onPlayPause).invoke();
                    return Boolean.TRUE;
                }
                if (tu3.a(key, tu3.g)) {
                    this.onBack.invoke();
                    return Boolean.TRUE;
                }
                if (tu3.a(key, tu3.h)) {
                    ((Callback) this.onDismiss).invoke();
                    return Boolean.TRUE;
                }
                if (tu3.a(key, tu3.e)) {
                    ((Callback) this.onSkipBack).invoke();
                    return Boolean.TRUE;
                }
                if (tu3.a(key, tu3.f)) {
                    ((Callback) this.onSkipForward).invoke();
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            default: {
                KeyEvent keyEvent2 = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                // In this kind the fields hold other things: onPlayPause is a state holder, onBack
                // a NavigationRequestRunner, onDismiss a one-argument function, onSkipBack a
                // holder of the SettingsView and onSkipForward a holder of a column index.
                c45 stateHolder = (c45) this.onPlayPause;
                gk3.w(keyEvent2, "event");
                if (xu3.K(keyEvent2) == 2 && (tu3.a(e80.g(keyEvent2.getKeyCode()), tu3.b) || tu3.a(e80.g(keyEvent2.getKeyCode()), tu3.y))) {
                    // With nothing selected the key navigates; otherwise it clears the selection,
                    // calls onDismiss with false and returns to the category list.
                    if (stateHolder.getValue() == null) {
                        ((NavigationRequestRunner) this.onBack).invoke();
                    } else {
                        stateHolder.setValue(null);
                        ((ex2) this.onDismiss).invoke(Boolean.FALSE);
                        SettingsView settingsView = (SettingsView) ((c45) this.onSkipBack).getValue();
                        if (settingsView != null) {
                            c45 stateHolder2 = (c45) this.onSkipForward;
                            settingsView.showCategoryList();
                            // The scroll is posted so it runs after showCategoryList has been
                            // handled; the column is read when the runnable runs, and a null
                            // column skips the scroll.
                            settingsView.post(() -> {
                                Object column = stateHolder2.getValue();
                                if (column != null) {
                                    settingsView.scrollCategoryTo(((Number) column).intValue());
                                }
                            });
                        }
                    }
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
        }
    }
}
