/*
 * Turns a Compose key event into a Boolean meaning consumed or not, using a test chosen by an int
 * kind fixed at construction. Each branch unwraps the native Android event and reads its action
 * value through KeyEventUtils. It then converts the key code through FlowUtils and compares it
 * with KeyCodeSets constants, by sameKey or by list membership. On a match the stored Function0
 * runs and TRUE is returned, and most misses return FALSE. Only kinds 7 and 23 also return TRUE
 * for some events without running the action, and only kind 7 returns TRUE when the action value
 * is not 2.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import android.view.KeyEvent;

/**
 * Key event callback whose matching rule is chosen by {@code kind}; runs the action when the event matches.
 */
public final class KeyActionHandler2 implements UnaryFunction, Callback1, ex2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own cases, and any other value,
     * negative ones included, goes to the default branch, which applies kind 0's rule.
     */
    public final int kind;
    /**
     * Called with no arguments on a match. Its return value is discarded, so only its side effects
     * matter.
     */
    public final Function0 action;

    /**
     * Takes the action first and the kind second, the reverse of the field order. The kind is not
     * checked, so an unlisted value acts like the default branch. A null action fails only when a
     * matching event arrives and invoke is called on it.
     */
    public KeyActionHandler2(Function0 action, int i) {
        this.kind = i;
        this.action = action;
    }

    /**
     * The argument must be a Compose KeyEvent, or the cast throws ClassCastException; null gives a
     * NullPointerException. TRUE means the event was consumed and FALSE lets it pass on. The
     * action runs before TRUE is returned, so if it throws, no result is returned.
     */
    @Override
    public final Object invoke(Object keyEventWrapper) {
        // Every case ends in a return, so none falls through. Changing one kind's rule means
        // editing only that case.
        switch (this.kind) {
            case 0:
                KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) keyEventWrapper).getNativeKeyEvent();
                NullChecks.checkNotNullParameter(event, "event");
                if (KeyEventUtils.keyAction(event) != 2 || (!KeyCodeSets.sameKey(FlowUtils.toKeyCode(event.getKeyCode()), KeyCodeSets.CODE_I) && !KeyCodeSets.sameKey(FlowUtils.toKeyCode(event.getKeyCode()), KeyCodeSets.CODE_V))) {
                    return Boolean.FALSE;
                }
                this.action.invoke();
                return Boolean.TRUE;
            // Kind 1 uses the same rule as kind 0. So do kinds 14 to 18, 20, 21, 25 to 28 and the
            // default branch, and all of them label the null check "event".
            case 1:
                KeyEvent event2 = ((androidx.compose.ui.input.key.KeyEvent) keyEventWrapper).getNativeKeyEvent();
                NullChecks.checkNotNullParameter(event2, "event");
                if (KeyEventUtils.keyAction(event2) != 2 || (!KeyCodeSets.sameKey(FlowUtils.toKeyCode(event2.getKeyCode()), KeyCodeSets.CODE_I) && !KeyCodeSets.sameKey(FlowUtils.toKeyCode(event2.getKeyCode()), KeyCodeSets.CODE_V))) {
                    return Boolean.FALSE;
                }
                this.action.invoke();
                return Boolean.TRUE;
            // Kinds 2, 3 and 4 test membership instead. The converted code is wrapped in a new
            // KeyCodeSets and looked up in a two-element list of wrapped V and I, so the result
            // depends on how contains compares KeyCodeSets instances.
            case 2:
                KeyEvent event3 = ((androidx.compose.ui.input.key.KeyEvent) keyEventWrapper).getNativeKeyEvent();
                NullChecks.checkNotNullParameter(event3, "event");
                // The array, list and three wrappers are built only when the action value is 2,
                // because || stops at its first true operand.
                if (KeyEventUtils.keyAction(event3) != 2 || !CollectionUtils4.asList(new KeyCodeSets[]{new KeyCodeSets(KeyCodeSets.CODE_V), new KeyCodeSets(KeyCodeSets.CODE_I)}).contains(new KeyCodeSets(FlowUtils.toKeyCode(event3.getKeyCode())))) {
                    return Boolean.FALSE;
                }
                this.action.invoke();
                return Boolean.TRUE;
            // Kind 3 behaves exactly like kind 2.
            case 3:
                KeyEvent event4 = ((androidx.compose.ui.input.key.KeyEvent) keyEventWrapper).getNativeKeyEvent();
                NullChecks.checkNotNullParameter(event4, "event");
                if (KeyEventUtils.keyAction(event4) != 2 || !CollectionUtils4.asList(new KeyCodeSets[]{new KeyCodeSets(KeyCodeSets.CODE_V), new KeyCodeSets(KeyCodeSets.CODE_I)}).contains(new KeyCodeSets(FlowUtils.toKeyCode(event4.getKeyCode())))) {
                    return Boolean.FALSE;
                }
                this.action.invoke();
                return Boolean.TRUE;
            // Kind 4 behaves exactly like kinds 2 and 3.
            case 4:
                KeyEvent event5 = ((androidx.compose.ui.input.key.KeyEvent) keyEventWrapper).getNativeKeyEvent();
                NullChecks.checkNotNullParameter(event5, "event");
                if (KeyEventUtils.keyAction(event5) != 2 || !CollectionUtils4.asList(new KeyCodeSets[]{new KeyCodeSets(KeyCodeSets.CODE_V), new KeyCodeSets(KeyCodeSets.CODE_I)}).contains(new KeyCodeSets(FlowUtils.toKeyCode(event5.getKeyCode())))) {
                    return Boolean.FALSE;
                }
                this.action.invoke();
                return Boolean.TRUE;
            case 5:
                KeyEvent event6 = ((androidx.compose.ui.input.key.KeyEvent) keyEventWrapper).getNativeKeyEvent();
                NullChecks.checkNotNullParameter(event6, "event");
                if (KeyEventUtils.keyAction(event6) != 2 || !KeyCodeSets.sameKey(FlowUtils.toKeyCode(event6.getKeyCode()), KeyCodeSets.CODE_B)) {
                    return Boolean.FALSE;
                }
                this.action.invoke();
                return Boolean.TRUE;
            // Kind 6 accepts Y or B with action value 2. Kind 24 keeps the same rule with the two
            // tests in the opposite order, and both convert the code once into a local before
            // comparing.
            case 6:
                KeyEvent event7 = ((androidx.compose.ui.input.key.KeyEvent) keyEventWrapper).getNativeKeyEvent();
                NullChecks.checkNotNullParameter(event7, "event");
                // An action value other than 2 is rejected before the key code is read.
                if (KeyEventUtils.keyAction(event7) != 2) {
                    return Boolean.FALSE;
                }
                long keyCode = FlowUtils.toKeyCode(event7.getKeyCode());
                if (!KeyCodeSets.sameKey(keyCode, KeyCodeSets.CODE_Y) && !KeyCodeSets.sameKey(keyCode, KeyCodeSets.CODE_B)) {
                    return Boolean.FALSE;
                }
                this.action.invoke();
                return Boolean.TRUE;
            case 7:
                KeyEvent event8 = ((androidx.compose.ui.input.key.KeyEvent) keyEventWrapper).getNativeKeyEvent();
                NullChecks.checkNotNullParameter(event8, "event");
                // Everything except these listed key-down codes is consumed
                if (KeyEventUtils.keyAction(event8) != 2) {
                    return Boolean.TRUE;
                }
                // The code is converted once and reused for up to eight sameKey comparisons.
                long keyCode2 = FlowUtils.toKeyCode(event8.getKeyCode());
                // For example, with action value 2 and key E, this B/Y test fails, and the negated
                // E test in the return below makes the result FALSE, so the event is not consumed.
                // A key outside all eight constants makes every negated test true, which gives
                // TRUE without running the action.
                if (!KeyCodeSets.sameKey(keyCode2, KeyCodeSets.CODE_B) && !KeyCodeSets.sameKey(keyCode2, KeyCodeSets.CODE_Y)) {
                    return Boolean.valueOf(!KeyCodeSets.sameKey(keyCode2, KeyCodeSets.CODE_E) && !KeyCodeSets.sameKey(keyCode2, KeyCodeSets.CODE_F) && !KeyCodeSets.sameKey(keyCode2, KeyCodeSets.CODE_G) && !KeyCodeSets.sameKey(keyCode2, KeyCodeSets.CODE_H) && !KeyCodeSets.sameKey(keyCode2, KeyCodeSets.CODE_I) && !KeyCodeSets.sameKey(keyCode2, KeyCodeSets.CODE_V));
                }
                // Only B and Y reach this point, so those two keys are the only ones that run the
                // action in kind 7.
                this.action.invoke();
                return Boolean.TRUE;
            // Kinds 8 and 9 repeat kind 5's B-only rule.
            case 8:
                KeyEvent event9 = ((androidx.compose.ui.input.key.KeyEvent) keyEventWrapper).getNativeKeyEvent();
                NullChecks.checkNotNullParameter(event9, "event");
                if (KeyEventUtils.keyAction(event9) != 2 || !KeyCodeSets.sameKey(FlowUtils.toKeyCode(event9.getKeyCode()), KeyCodeSets.CODE_B)) {
                    return Boolean.FALSE;
                }
                this.action.invoke();
                return Boolean.TRUE;
            case 9:
                KeyEvent event10 = ((androidx.compose.ui.input.key.KeyEvent) keyEventWrapper).getNativeKeyEvent();
                NullChecks.checkNotNullParameter(event10, "event");
                if (KeyEventUtils.keyAction(event10) != 2 || !KeyCodeSets.sameKey(FlowUtils.toKeyCode(event10.getKeyCode()), KeyCodeSets.CODE_B)) {
                    return Boolean.FALSE;
                }
                this.action.invoke();
                return Boolean.TRUE;
            case 10:
                KeyEvent event11 = ((androidx.compose.ui.input.key.KeyEvent) keyEventWrapper).getNativeKeyEvent();
                NullChecks.checkNotNullParameter(event11, "keyEvent");
                if (KeyEventUtils.keyAction(event11) != 1 || (!KeyCodeSets.sameKey(FlowUtils.toKeyCode(event11.getKeyCode()), KeyCodeSets.CODE_I) && !KeyCodeSets.sameKey(FlowUtils.toKeyCode(event11.getKeyCode()), KeyCodeSets.CODE_V))) {
                    return Boolean.FALSE;
                }
                this.action.invoke();
                return Boolean.TRUE;
            // Kind 11 behaves the same as kind 10.
            case 11:
                KeyEvent event12 = ((androidx.compose.ui.input.key.KeyEvent) keyEventWrapper).getNativeKeyEvent();
                NullChecks.checkNotNullParameter(event12, "keyEvent");
                if (KeyEventUtils.keyAction(event12) != 1 || (!KeyCodeSets.sameKey(FlowUtils.toKeyCode(event12.getKeyCode()), KeyCodeSets.CODE_I) && !KeyCodeSets.sameKey(FlowUtils.toKeyCode(event12.getKeyCode()), KeyCodeSets.CODE_V))) {
                    return Boolean.FALSE;
                }
                this.action.invoke();
                return Boolean.TRUE;
            // Kind 12 behaves the same as kind 10.
            case 12:
                KeyEvent event13 = ((androidx.compose.ui.input.key.KeyEvent) keyEventWrapper).getNativeKeyEvent();
                NullChecks.checkNotNullParameter(event13, "keyEvent");
                if (KeyEventUtils.keyAction(event13) != 1 || (!KeyCodeSets.sameKey(FlowUtils.toKeyCode(event13.getKeyCode()), KeyCodeSets.CODE_I) && !KeyCodeSets.sameKey(FlowUtils.toKeyCode(event13.getKeyCode()), KeyCodeSets.CODE_V))) {
                    return Boolean.FALSE;
                }
                this.action.invoke();
                return Boolean.TRUE;
            // Kind 13 behaves the same as kind 10.
            case 13:
                KeyEvent event14 = ((androidx.compose.ui.input.key.KeyEvent) keyEventWrapper).getNativeKeyEvent();
                NullChecks.checkNotNullParameter(event14, "keyEvent");
                if (KeyEventUtils.keyAction(event14) != 1 || (!KeyCodeSets.sameKey(FlowUtils.toKeyCode(event14.getKeyCode()), KeyCodeSets.CODE_I) && !KeyCodeSets.sameKey(FlowUtils.toKeyCode(event14.getKeyCode()), KeyCodeSets.CODE_V))) {
                    return Boolean.FALSE;
                }
                this.action.invoke();
                return Boolean.TRUE;
            // Kinds 14 to 18 return to the action-value-2 I-or-V rule.
            case 14:
                KeyEvent event15 = ((androidx.compose.ui.input.key.KeyEvent) keyEventWrapper).getNativeKeyEvent();
                NullChecks.checkNotNullParameter(event15, "event");
                if (KeyEventUtils.keyAction(event15) != 2 || (!KeyCodeSets.sameKey(FlowUtils.toKeyCode(event15.getKeyCode()), KeyCodeSets.CODE_I) && !KeyCodeSets.sameKey(FlowUtils.toKeyCode(event15.getKeyCode()), KeyCodeSets.CODE_V))) {
                    return Boolean.FALSE;
                }
                this.action.invoke();
                return Boolean.TRUE;
            case 15:
                KeyEvent event16 = ((androidx.compose.ui.input.key.KeyEvent) keyEventWrapper).getNativeKeyEvent();
                NullChecks.checkNotNullParameter(event16, "event");
                if (KeyEventUtils.keyAction(event16) != 2 || (!KeyCodeSets.sameKey(FlowUtils.toKeyCode(event16.getKeyCode()), KeyCodeSets.CODE_I) && !KeyCodeSets.sameKey(FlowUtils.toKeyCode(event16.getKeyCode()), KeyCodeSets.CODE_V))) {
                    return Boolean.FALSE;
                }
                this.action.invoke();
                return Boolean.TRUE;
            case 16:
                KeyEvent event17 = ((androidx.compose.ui.input.key.KeyEvent) keyEventWrapper).getNativeKeyEvent();
                NullChecks.checkNotNullParameter(event17, "event");
                if (KeyEventUtils.keyAction(event17) != 2 || (!KeyCodeSets.sameKey(FlowUtils.toKeyCode(event17.getKeyCode()), KeyCodeSets.CODE_I) && !KeyCodeSets.sameKey(FlowUtils.toKeyCode(event17.getKeyCode()), KeyCodeSets.CODE_V))) {
                    return Boolean.FALSE;
                }
                this.action.invoke();
                return Boolean.TRUE;
            case 17:
                KeyEvent event18 = ((androidx.compose.ui.input.key.KeyEvent) keyEventWrapper).getNativeKeyEvent();
                NullChecks.checkNotNullParameter(event18, "event");
                if (KeyEventUtils.keyAction(event18) != 2 || (!KeyCodeSets.sameKey(FlowUtils.toKeyCode(event18.getKeyCode()), KeyCodeSets.CODE_I) && !KeyCodeSets.sameKey(FlowUtils.toKeyCode(event18.getKeyCode()), KeyCodeSets.CODE_V))) {
                    return Boolean.FALSE;
                }
                this.action.invoke();
                return Boolean.TRUE;
            case 18:
                KeyEvent event19 = ((androidx.compose.ui.input.key.KeyEvent) keyEventWrapper).getNativeKeyEvent();
                NullChecks.checkNotNullParameter(event19, "event");
                if (KeyEventUtils.keyAction(event19) != 2 || (!KeyCodeSets.sameKey(FlowUtils.toKeyCode(event19.getKeyCode()), KeyCodeSets.CODE_I) && !KeyCodeSets.sameKey(FlowUtils.toKeyCode(event19.getKeyCode()), KeyCodeSets.CODE_V))) {
                    return Boolean.FALSE;
                }
                this.action.invoke();
                return Boolean.TRUE;
            // Kind 19 repeats the B-only rule.
            case 19:
                KeyEvent event20 = ((androidx.compose.ui.input.key.KeyEvent) keyEventWrapper).getNativeKeyEvent();
                NullChecks.checkNotNullParameter(event20, "event");
                if (KeyEventUtils.keyAction(event20) != 2 || !KeyCodeSets.sameKey(FlowUtils.toKeyCode(event20.getKeyCode()), KeyCodeSets.CODE_B)) {
                    return Boolean.FALSE;
                }
                this.action.invoke();
                return Boolean.TRUE;
            case 20:
                KeyEvent event21 = ((androidx.compose.ui.input.key.KeyEvent) keyEventWrapper).getNativeKeyEvent();
                NullChecks.checkNotNullParameter(event21, "event");
                if (KeyEventUtils.keyAction(event21) != 2 || (!KeyCodeSets.sameKey(FlowUtils.toKeyCode(event21.getKeyCode()), KeyCodeSets.CODE_I) && !KeyCodeSets.sameKey(FlowUtils.toKeyCode(event21.getKeyCode()), KeyCodeSets.CODE_V))) {
                    return Boolean.FALSE;
                }
                this.action.invoke();
                return Boolean.TRUE;
            case 21:
                KeyEvent event22 = ((androidx.compose.ui.input.key.KeyEvent) keyEventWrapper).getNativeKeyEvent();
                NullChecks.checkNotNullParameter(event22, "event");
                if (KeyEventUtils.keyAction(event22) != 2 || (!KeyCodeSets.sameKey(FlowUtils.toKeyCode(event22.getKeyCode()), KeyCodeSets.CODE_I) && !KeyCodeSets.sameKey(FlowUtils.toKeyCode(event22.getKeyCode()), KeyCodeSets.CODE_V))) {
                    return Boolean.FALSE;
                }
                this.action.invoke();
                return Boolean.TRUE;
            case 22:
                KeyEvent event23 = ((androidx.compose.ui.input.key.KeyEvent) keyEventWrapper).getNativeKeyEvent();
                NullChecks.checkNotNullParameter(event23, "event");
                if (KeyEventUtils.keyAction(event23) != 2) {
                    return Boolean.FALSE;
                }
                long keyCode3 = FlowUtils.toKeyCode(event23.getKeyCode());
                if (!KeyCodeSets.sameKey(keyCode3, KeyCodeSets.CODE_I) && !KeyCodeSets.sameKey(keyCode3, KeyCodeSets.CODE_V)) {
                    return Boolean.FALSE;
                }
                this.action.invoke();
                return Boolean.TRUE;
            case 23:
                KeyEvent event24 = ((androidx.compose.ui.input.key.KeyEvent) keyEventWrapper).getNativeKeyEvent();
                NullChecks.checkNotNullParameter(event24, "event");
                if (KeyEventUtils.keyAction(event24) != 2) {
                    return Boolean.FALSE;
                }
                long keyCode5 = FlowUtils.toKeyCode(event24.getKeyCode());
                if (!KeyCodeSets.sameKey(keyCode5, KeyCodeSets.CODE_I) && !KeyCodeSets.sameKey(keyCode5, KeyCodeSets.CODE_V)) {
                    // These keys are consumed without running the action
                    return Boolean.valueOf(KeyCodeSets.sameKey(keyCode5, KeyCodeSets.CODE_E) || KeyCodeSets.sameKey(keyCode5, KeyCodeSets.CODE_F) || KeyCodeSets.sameKey(keyCode5, KeyCodeSets.CODE_G) || KeyCodeSets.sameKey(keyCode5, KeyCodeSets.CODE_H));
                }
                this.action.invoke();
                return Boolean.TRUE;
            // Kind 24 gives the same outcome as kind 6.
            case 24:
                KeyEvent event25 = ((androidx.compose.ui.input.key.KeyEvent) keyEventWrapper).getNativeKeyEvent();
                NullChecks.checkNotNullParameter(event25, "event");
                if (KeyEventUtils.keyAction(event25) != 2) {
                    return Boolean.FALSE;
                }
                long keyCode4 = FlowUtils.toKeyCode(event25.getKeyCode());
                if (!KeyCodeSets.sameKey(keyCode4, KeyCodeSets.CODE_B) && !KeyCodeSets.sameKey(keyCode4, KeyCodeSets.CODE_Y)) {
                    return Boolean.FALSE;
                }
                this.action.invoke();
                return Boolean.TRUE;
            // Kinds 25 to 28 use the kind 0 rule.
            case 25:
                KeyEvent event26 = ((androidx.compose.ui.input.key.KeyEvent) keyEventWrapper).getNativeKeyEvent();
                NullChecks.checkNotNullParameter(event26, "event");
                if (KeyEventUtils.keyAction(event26) != 2 || (!KeyCodeSets.sameKey(FlowUtils.toKeyCode(event26.getKeyCode()), KeyCodeSets.CODE_I) && !KeyCodeSets.sameKey(FlowUtils.toKeyCode(event26.getKeyCode()), KeyCodeSets.CODE_V))) {
                    return Boolean.FALSE;
                }
                this.action.invoke();
                return Boolean.TRUE;
            case 26:
                KeyEvent event27 = ((androidx.compose.ui.input.key.KeyEvent) keyEventWrapper).getNativeKeyEvent();
                NullChecks.checkNotNullParameter(event27, "event");
                if (KeyEventUtils.keyAction(event27) != 2 || (!KeyCodeSets.sameKey(FlowUtils.toKeyCode(event27.getKeyCode()), KeyCodeSets.CODE_I) && !KeyCodeSets.sameKey(FlowUtils.toKeyCode(event27.getKeyCode()), KeyCodeSets.CODE_V))) {
                    return Boolean.FALSE;
                }
                this.action.invoke();
                return Boolean.TRUE;
            case 27:
                KeyEvent event28 = ((androidx.compose.ui.input.key.KeyEvent) keyEventWrapper).getNativeKeyEvent();
                NullChecks.checkNotNullParameter(event28, "event");
                if (KeyEventUtils.keyAction(event28) != 2 || (!KeyCodeSets.sameKey(FlowUtils.toKeyCode(event28.getKeyCode()), KeyCodeSets.CODE_I) && !KeyCodeSets.sameKey(FlowUtils.toKeyCode(event28.getKeyCode()), KeyCodeSets.CODE_V))) {
                    return Boolean.FALSE;
                }
                this.action.invoke();
                return Boolean.TRUE;
            case 28:
                KeyEvent event29 = ((androidx.compose.ui.input.key.KeyEvent) keyEventWrapper).getNativeKeyEvent();
                NullChecks.checkNotNullParameter(event29, "event");
                if (KeyEventUtils.keyAction(event29) != 2 || (!KeyCodeSets.sameKey(FlowUtils.toKeyCode(event29.getKeyCode()), KeyCodeSets.CODE_I) && !KeyCodeSets.sameKey(FlowUtils.toKeyCode(event29.getKeyCode()), KeyCodeSets.CODE_V))) {
                    return Boolean.FALSE;
                }
                this.action.invoke();
                return Boolean.TRUE;
            // For example, kind 40 lands here, so a V event with action value 2 runs the action
            // and returns TRUE.
            default:
                KeyEvent event30 = ((androidx.compose.ui.input.key.KeyEvent) keyEventWrapper).getNativeKeyEvent();
                NullChecks.checkNotNullParameter(event30, "event");
                if (KeyEventUtils.keyAction(event30) != 2 || (!KeyCodeSets.sameKey(FlowUtils.toKeyCode(event30.getKeyCode()), KeyCodeSets.CODE_I) && !KeyCodeSets.sameKey(FlowUtils.toKeyCode(event30.getKeyCode()), KeyCodeSets.CODE_V))) {
                    return Boolean.FALSE;
                }
                this.action.invoke();
                return Boolean.TRUE;
        }
    }
}
