/*
 * Handles a Compose key event by calling js2.d on the stored handler when the key is in the select
 * key set and the action check passes, returning true in that case and false otherwise. Both
 * variant values run the same steps.
 */
package app.core;

import android.view.KeyEvent;

public final class SelectKeyHandler implements ex2 {
    public final int variant;
    public final js2 handler;

    public SelectKeyHandler(js2 handler, int variant) {
        this.variant = variant;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object event) {
        switch(variant) {
            case 0:
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
                gk3.w(keyEvent, "event");
                int keyAction = xu3.K(keyEvent);
                // The action value from xu3.K must equal 2; any other value returns false without
                // checking the key code.
                boolean isActionDown = (keyAction == 2);
                if (isActionDown && KeyCodeSets.contains(FlowUtils.fromKeyCode(keyEvent.getKeyCode()), KeyCodeSets.selectKeys)) {
                    js2.d(this.handler);
                    return true;
                } else {
                    return false;
                }
            default:
                keyEvent = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
                gk3.w(keyEvent, "event");
                int keyAction2 = xu3.K(keyEvent);
                boolean isActionDown2 = (keyAction2 == 2);
                if (isActionDown2 && KeyCodeSets.contains(FlowUtils.fromKeyCode(keyEvent.getKeyCode()), KeyCodeSets.selectKeys)) {
                    js2.d(this.handler);
                    return true;
                } else {
                    return false;
                }
        }
    }
}
