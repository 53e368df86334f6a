/*
 * Translates key presses into calls on up to two callbacks, with branch choosing which keys map to
 * which callback. The handler returns true when it consumed the key and false to let it pass on.
 * Every branch acts only on events whose type code is 2 and compares the key against fixed key
 * sets, resolving start and end keys from keyConfig. Branches differ in null handling: some check
 * a callback and report whether it ran, others call primaryAction directly.
 */
package app.core;

import android.view.KeyEvent;
import androidx.compose.ui.unit.LayoutDirection;

public final class KeyEventHandler3 implements Callback1, ex2 {
    /**
     * Selects the key mapping in invoke; the three-argument constructor fixes it at 0.
     */
    public final int branch;
    public final Callback primaryAction;
    public final Callback secondaryAction;
    /**
     * Passed to DirectionKeys to resolve which keys count as start and end for this layout
     * direction.
     */
    public final LayoutDirection keyConfig;

    @Override
    public final Object invoke(Object key) {
        switch (this.branch) {
            case 0:
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent)key).getNativeKeyEvent();
                Checks.checkNotNull(keyEvent, "event");
                // Events with any other type code are not consumed.
                if (ComposeEffectsKt.keyEventType(keyEvent) == 2) {
                    final long g = FlowUtils.keyOf(keyEvent.getKeyCode());
                    // Branch 0: up runs primaryAction and down runs secondaryAction. Each returns
                    // whether its callback existed, so a missing callback leaves the key
                    // unconsumed. The start key and every other key return false.
                    if (KeyCodeSets.matches(g, KeyCodeSets.UP)) {
                        final Callback primary = this.primaryAction;
                        if (primary != null) {
                            primary.invoke();
                        }
                        return primary != null;
                    }
                    if (KeyCodeSets.matches(g, KeyCodeSets.DOWN)) {
                        final Callback secondary = this.secondaryAction;
                        if (secondary != null) {
                            secondary.invoke();
                        }
                        return secondary != null;
                    }
                    if (KeyCodeSets.matches(g, DirectionKeys.startKey(this.keyConfig))) {
                        return false;
                    }
                }
                return false;
            case 1:
                KeyEvent keyEvent2 = ((androidx.compose.ui.input.key.KeyEvent)key).getNativeKeyEvent();
                Checks.checkNotNull(keyEvent2, "event");
                if (ComposeEffectsKt.keyEventType(keyEvent2) == 2) {
                    final long g2 = FlowUtils.keyOf(keyEvent2.getKeyCode());
                    // Branches 1 and 2 behave the same: start, back or escape run primaryAction,
                    // and end runs secondaryAction; both consume the key. Neither callback is
                    // null-checked, so both must be non-null for these branches.
                    if (KeyCodeSets.matches(g2, DirectionKeys.startKey(this.keyConfig)) || KeyCodeSets.matches(g2, KeyCodeSets.BACK) || KeyCodeSets.matches(g2, KeyCodeSets.ESCAPE)) {
                        this.primaryAction.invoke();
                        return true;
                    }
                    if (KeyCodeSets.matches(g2, DirectionKeys.endKey(this.keyConfig))) {
                        this.secondaryAction.invoke();
                        return true;
                    }
                }
                return false;
            case 2:
                KeyEvent keyEvent3 = ((androidx.compose.ui.input.key.KeyEvent)key).getNativeKeyEvent();
                Checks.checkNotNull(keyEvent3, "event");
                if (ComposeEffectsKt.keyEventType(keyEvent3) == 2) {
                    final long g3 = FlowUtils.keyOf(keyEvent3.getKeyCode());
                    if (KeyCodeSets.matches(g3, DirectionKeys.startKey(this.keyConfig)) || KeyCodeSets.matches(g3, KeyCodeSets.BACK) || KeyCodeSets.matches(g3, KeyCodeSets.ESCAPE)) {
                        this.primaryAction.invoke();
                        return true;
                    }
                    if (KeyCodeSets.matches(g3, DirectionKeys.endKey(this.keyConfig))) {
                        this.secondaryAction.invoke();
                        return true;
                    }
                }
                return false;
            case 3:
                KeyEvent keyEvent4 = ((androidx.compose.ui.input.key.KeyEvent)key).getNativeKeyEvent();
                Checks.checkNotNull(keyEvent4, "event");
                if (ComposeEffectsKt.keyEventType(keyEvent4) == 2) {
                    final long g4 = FlowUtils.keyOf(keyEvent4.getKeyCode());
                    // Branch 3: enter or center run primaryAction with no null check. End runs
                    // secondaryAction if it is present and returns whether it was, so with no
                    // secondary the end key passes on.
                    if (KeyCodeSets.matches(g4, KeyCodeSets.ENTER) || KeyCodeSets.matches(g4, KeyCodeSets.CENTER)) {
                        this.primaryAction.invoke();
                        return true;
                    }
                    if (KeyCodeSets.matches(g4, DirectionKeys.endKey(this.keyConfig))) {
                        final Callback secondary4 = this.secondaryAction;
                        if (secondary4 != null) {
                            secondary4.invoke();
                        }
                        return secondary4 != null;
                    }
                }
                return false;
            case 4:
                KeyEvent keyEvent5 = ((androidx.compose.ui.input.key.KeyEvent)key).getNativeKeyEvent();
                Checks.checkNotNull(keyEvent5, "event");
                if (ComposeEffectsKt.keyEventType(keyEvent5) == 2) {
                    final long g5 = FlowUtils.keyOf(keyEvent5.getKeyCode());
                    if (KeyCodeSets.matches(g5, KeyCodeSets.ENTER) || KeyCodeSets.matches(g5, KeyCodeSets.CENTER)) {
                        this.primaryAction.invoke();
                        return true;
                    }
                    if (KeyCodeSets.matches(g5, DirectionKeys.endKey(this.keyConfig))) {
                        final Callback secondary5 = this.secondaryAction;
                        if (secondary5 != null) {
                            secondary5.invoke();
                        }
                        return secondary5 != null;
                    }
                    // Branch 4 adds an explicit start-key case that returns false, the same as any
                    // unhandled key.
                    if (KeyCodeSets.matches(g5, DirectionKeys.startKey(this.keyConfig))) {
                        return false;
                    }
                    KeyCodeSets.matches(g5, KeyCodeSets.DOWN);
                }
                return false;
            case 5:
                KeyEvent keyEvent6 = ((androidx.compose.ui.input.key.KeyEvent)key).getNativeKeyEvent();
                Checks.checkNotNull(keyEvent6, "event");
                if (ComposeEffectsKt.keyEventType(keyEvent6) == 2) {
                    final long g6 = FlowUtils.keyOf(keyEvent6.getKeyCode());
                    // Branch 5 and the default check center or enter first, then end. With a null
                    // secondary, control leaves the if and reaches the final false, which gives
                    // the same result as branch 3.
                    if (KeyCodeSets.matches(g6, KeyCodeSets.CENTER) || KeyCodeSets.matches(g6, KeyCodeSets.ENTER)) {
                        this.primaryAction.invoke();
                        return true;
                    }
                    if (KeyCodeSets.matches(g6, DirectionKeys.endKey(this.keyConfig))) {
                        final Callback secondary6 = this.secondaryAction;
                        if (secondary6 != null) {
                            secondary6.invoke();
                            return true;
                        }
                    }
                }
                return false;
            default:
                KeyEvent keyEvent7 = ((androidx.compose.ui.input.key.KeyEvent)key).getNativeKeyEvent();
                Checks.checkNotNull(keyEvent7, "event");
                if (ComposeEffectsKt.keyEventType(keyEvent7) == 2) {
                    final long g7 = FlowUtils.keyOf(keyEvent7.getKeyCode());
                    if (KeyCodeSets.matches(g7, KeyCodeSets.CENTER) || KeyCodeSets.matches(g7, KeyCodeSets.ENTER)) {
                        this.primaryAction.invoke();
                        return true;
                    }
                    if (KeyCodeSets.matches(g7, DirectionKeys.endKey(this.keyConfig))) {
                        final Callback secondary7 = this.secondaryAction;
                        if (secondary7 != null) {
                            secondary7.invoke();
                            return true;
                        }
                    }
                }
                return false;
        }
    }

    /**
     * Takes the callbacks before the layout direction; the fields end up as with the next
     * constructor, and only the parameter order differs.
     */
    public KeyEventHandler3(final Callback primaryAction, final LayoutDirection keyConfig, final Callback secondaryAction, int branch) {
        this.branch = branch;
        this.primaryAction = primaryAction;
        this.keyConfig = keyConfig;
        this.secondaryAction = secondaryAction;
    }

    public KeyEventHandler3(final LayoutDirection keyConfig, final Callback primaryAction, final Callback secondaryAction, int branch) {
        this.branch = branch;
        this.keyConfig = keyConfig;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    /**
     * Fixes branch to 0, the up/down mapping, where both callbacks may be null.
     */
    public KeyEventHandler3(final Callback primaryAction, final Callback secondaryAction, final LayoutDirection keyConfig) {
        this.branch = 0;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.keyConfig = keyConfig;
    }
}
