/*
 * Handles a Compose key event by mapping key codes to navigation callbacks. Events are considered
 * only when xu3.getAction returns 2, and all others are left unhandled with false. The checks run
 * in a fixed order: confirm keys, left, right, the forward and backward sets for the layout
 * direction, then back or escape. The first match runs its callback and returns true. A key that
 * matches nothing returns false.
 */
package app.core;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.KeyEvent;

import app.core.xu3;

public final class KeyEventHandler4 implements ex2 {
    public final int kind;
    public final Callback onConfirm;
    public final Callback onPrevious;
    public final Callback onNext;
    public final LayoutDirection settings;
    public final Callback onMenu;
    public final NavigationRequestRunner onDismiss;

    public KeyEventHandler4(Callback callback, Callback callback2, Callback callback3, LayoutDirection context2, Callback callback4, NavigationRequestRunner navigationRequestRunner, int i) {
        this.kind = i;
        this.onConfirm = callback;
        this.onPrevious = callback2;
        this.onNext = callback3;
        this.settings = context2;
        this.onMenu = callback4;
        this.onDismiss = navigationRequestRunner;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches run the same checks with the same callbacks, so kind does not change the
        // behavior.
        switch (this.kind) {
            case 0:
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(keyEvent, "event");
                if (xu3.getAction(keyEvent) != 2) {
                    return Boolean.FALSE;
                }
                long key = FlowUtils.toKey(keyEvent.getKeyCode());
                // Enter and space are tested first, so a key in either set confirms even if it
                // also appears in a later set.
                if (!KeyCodeSets.matches(key, KeyCodeSets.ENTER_KEYS) && !KeyCodeSets.matches(key, KeyCodeSets.SPACE_KEYS)) {
                    // Because left and right are tested before the direction sets, a key in both
                    // LEFT_KEYS and a direction set calls onPrevious.
                    if (KeyCodeSets.matches(key, KeyCodeSets.LEFT_KEYS)) {
                        this.onPrevious.invoke();
                        return Boolean.TRUE;
                    }
                    if (KeyCodeSets.matches(key, KeyCodeSets.RIGHT_KEYS)) {
                        this.onNext.invoke();
                        return Boolean.TRUE;
                    }
                    LayoutDirection context2 = this.settings;
                    // DirectionKeys builds the forward and backward sets from the stored layout
                    // direction. Forward opens the menu, and backward dismisses.
                    if (KeyCodeSets.matches(key, DirectionKeys.forward(context2))) {
                        this.onMenu.invoke();
                        return Boolean.TRUE;
                    }
                    if (KeyCodeSets.matches(key, DirectionKeys.backward(context2))) {
                        this.onDismiss.invoke();
                        return Boolean.TRUE;
                    }
                    // Back and escape dismiss through the same callback as the backward keys.
                    if (!KeyCodeSets.matches(key, KeyCodeSets.BACK_KEYS) && !KeyCodeSets.matches(key, KeyCodeSets.ESCAPE_KEYS)) {
                        return Boolean.FALSE;
                    }
                    this.onDismiss.invoke();
                } else {
                    this.onConfirm.invoke();
                }
                // Reached only after onConfirm or a back or escape dismissal, so the event counts
                // as handled.
                return Boolean.TRUE;
            default:
                KeyEvent keyEvent2 = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(keyEvent2, "event");
                if (xu3.getAction(keyEvent2) != 2) {
                    return Boolean.FALSE;
                }
                long key2 = FlowUtils.toKey(keyEvent2.getKeyCode());
                if (!KeyCodeSets.matches(key2, KeyCodeSets.ENTER_KEYS) && !KeyCodeSets.matches(key2, KeyCodeSets.SPACE_KEYS)) {
                    if (KeyCodeSets.matches(key2, KeyCodeSets.LEFT_KEYS)) {
                        this.onPrevious.invoke();
                        return Boolean.TRUE;
                    }
                    if (KeyCodeSets.matches(key2, KeyCodeSets.RIGHT_KEYS)) {
                        this.onNext.invoke();
                        return Boolean.TRUE;
                    }
                    LayoutDirection context22 = this.settings;
                    if (KeyCodeSets.matches(key2, DirectionKeys.forward(context22))) {
                        this.onMenu.invoke();
                        return Boolean.TRUE;
                    }
                    if (KeyCodeSets.matches(key2, DirectionKeys.backward(context22))) {
                        this.onDismiss.invoke();
                        return Boolean.TRUE;
                    }
                    if (!KeyCodeSets.matches(key2, KeyCodeSets.BACK_KEYS) && !KeyCodeSets.matches(key2, KeyCodeSets.ESCAPE_KEYS)) {
                        return Boolean.FALSE;
                    }
                    this.onDismiss.invoke();
                } else {
                    this.onConfirm.invoke();
                }
                return Boolean.TRUE;
        }
    }
}
