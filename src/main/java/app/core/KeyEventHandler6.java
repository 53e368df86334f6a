/*
 * Handles key events for a focusable control, picking behavior by kind and acting only when
 * KeyEvents.getType reports 2. Kind 0 runs onSelect and then requests focus when the start key for
 * the layout direction arrives. Kind 1 runs onSelect on either select key and moves focus on the
 * start key; any other kind does the same but uses the end key. A true result marks the event as
 * consumed; false passes it on.
 */
package app.core;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.KeyEvent;

public final class KeyEventHandler6 implements ex2 {
    public final int kind;
    public final LayoutDirection keyBinding;
    public final Callback onSelect;
    public final FocusTarget controller;

    /**
     * This constructor always builds kind 0.
     */
    public KeyEventHandler6(LayoutDirection keyBinding, Callback onSelect, FocusTarget controller) {
        this.kind = 0;
        this.keyBinding = keyBinding;
        this.onSelect = onSelect;
        this.controller = controller;
    }

    /**
     * Arguments come in a different order here, with onSelect first and kind last.
     */
    public KeyEventHandler6(Callback onSelect, LayoutDirection keyBinding, FocusTarget controller, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.keyBinding = keyBinding;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object rawEvent) {
        switch (this.kind) {
            case 0:
                // The Compose event is unwrapped to the platform KeyEvent before its type and key
                // code are read.
                KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) rawEvent).getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(event, "event");
                boolean handled = false;
                if (KeyEvents.getType(event) == 2 && KeyCodeSets.matches(FlowUtils.keyOf(event.getKeyCode()), NavigationKeys.startKey(this.keyBinding))) {
                    this.onSelect.invoke();
                    FocusTarget controller = this.controller;
                    // A failure from requestFocus is caught and dropped, so the event still counts
                    // as handled after onSelect has run.
                    try {
                        controller.requestFocus();
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                    return true;
                }
                return handled;
            case 1:
                KeyEvent event2 = ((androidx.compose.ui.input.key.KeyEvent) rawEvent).getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(event2, "event");
                if (KeyEvents.getType(event2) == 2) {
                    long key = FlowUtils.keyOf(event2.getKeyCode());
                    // Select keys are checked before the direction key, so a key found in both
                    // sets runs onSelect.
                    if (KeyCodeSets.matches(key, KeyCodeSets.SELECT) || KeyCodeSets.matches(key, KeyCodeSets.SELECT_ALT)) {
                        this.onSelect.invoke();
                        return true;
                    }
                    if (KeyCodeSets.matches(key, NavigationKeys.startKey(this.keyBinding))) {
                        FocusTarget.requestFocusOf(this.controller);
                        return true;
                    }
                }
                return false;
            default:
                KeyEvent event3 = ((androidx.compose.ui.input.key.KeyEvent) rawEvent).getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(event3, "event");
                if (KeyEvents.getType(event3) == 2) {
                    long key2 = FlowUtils.keyOf(event3.getKeyCode());
                    if (KeyCodeSets.matches(key2, KeyCodeSets.SELECT) || KeyCodeSets.matches(key2, KeyCodeSets.SELECT_ALT)) {
                        this.onSelect.invoke();
                        return true;
                    }
                    if (KeyCodeSets.matches(key2, NavigationKeys.endKey(this.keyBinding))) {
                        FocusTarget.requestFocusOf(this.controller);
                        return true;
                    }
                }
                return false;
        }
    }
}
