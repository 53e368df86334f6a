/*
 * Handles key presses for the dialog that Checks.PinDialog drives, using four shared state
 * holders. For events whose action is 2, invoke maps the key code to a key and tests it against
 * pairs of key constants. Ten pairs each send one digit character to Checks.PinDialog, one pair
 * trims the typed text, one pair steps back through the dialog states or calls onBack, and seven
 * further keys are left unconsumed. Every other key, and every event with a different action, is
 * reported as consumed. All reads and writes go straight through the state holders, so their
 * current values decide each outcome.
 */
package app.core;

import android.view.KeyEvent;
import app.core.tu3;

public final class KeyEventHandler5 implements Invokable, ex2 {
    /**
     * Called only when a back-pair key arrives while the dialog state is NONE.
     */
    public final Callback onBack;
    /**
     * Passed unchanged as the second argument of each Checks.PinDialog call.
     */
    public final PinPolicy resources;
    /**
     * Forwarded, together with onCancel, to every Checks.PinDialog call; this class never invokes
     * either itself.
     */
    public final Invokable onSubmit;
    public final Invokable onCancel;
    /**
     * Holds the ControllerVisibility dialog state; it is read before each digit call and rewritten
     * by the back-pair keys.
     */
    public final StateHolder stateFlow;
    /**
     * Holds the typed text as a String; it is cleared on back and shortened by the delete pair.
     */
    public final StateHolder textFlow;
    /**
     * Touched only through Checks.clearFlag and the sinks built for the digit calls.
     */
    public final StateHolder passwordFlow;
    /**
     * Holds a second String passed to PinDialog; it is cleared when back returns the dialog to
     * NONE.
     */
    public final StateHolder repeatFlow;

    /**
     * Stores the callbacks and holders as given; the holders are shared objects, so writes made
     * here are seen by anything else that reads them.
     */
    public KeyEventHandler5(Callback callback,
                            PinPolicy pinDialogResources,
                            Invokable function1,
                            Invokable function12,
                            StateHolder mutableStateFlow,
                            StateHolder mutableStateFlow2,
                            StateHolder mutableStateFlow3,
                            StateHolder mutableStateFlow4) {
        this.onBack = callback;
        this.resources = pinDialogResources;
        this.onSubmit = function1;
        this.onCancel = function12;
        this.stateFlow = mutableStateFlow;
        this.textFlow = mutableStateFlow2;
        this.passwordFlow = mutableStateFlow3;
        this.repeatFlow = mutableStateFlow4;
    }

    @Override
    public final Object invoke(Object eventWrapper) {
        // The argument must be a Compose key event; anything else fails the cast with
        // ClassCastException.
        KeyEvent it = ((androidx.compose.ui.input.key.KeyEvent) eventWrapper).getNativeKeyEvent();
        // Starts true, so every path except the seven pass-through keys reports the event as
        // handled.
        boolean consumed = true;
        // Only action 2 is acted on; events with other actions skip every branch yet still return
        // true.
        if (KeyEventTypes.actionOf(it) == 2) {
            // Each test below accepts either constant of a pair, and both constants lead to the
            // same branch.
            long key = FlowUtils.keyCodeToKey(it.getKeyCode());
            // The tests nest as a chain: the first matching pair wins and its handler sits in the
            // else of that test, so the handlers appear in reverse order further down.
            if (!tu3.a(key, tu3.b) && !tu3.a(key, tu3.y)) {
                // This test and the next nine map, in order, to the digits '0' to '9', which are
                // sent from their else branches.
                if (!tu3.a(key, tu3.j) && !tu3.a(key, tu3.D)) {
                    if (!tu3.a(key, tu3.k) && !tu3.a(key, tu3.E)) {
                        if (!tu3.a(key, tu3.l) && !tu3.a(key, tu3.F)) {
                            if (!tu3.a(key, tu3.m) && !tu3.a(key, tu3.G)) {
                                if (!tu3.a(key, tu3.n) && !tu3.a(key, tu3.H)) {
                                    if (!tu3.a(key, tu3.o) && !tu3.a(key, tu3.I)) {
                                        if (!tu3.a(key, tu3.p) && !tu3.a(key, tu3.J)) {
                                            if (!tu3.a(key, tu3.q) && !tu3.a(key, tu3.K)) {
                                                if (!tu3.a(key, tu3.r) && !tu3.a(key, tu3.L)) {
                                                    if (!tu3.a(key, tu3.s) && !tu3.a(key, tu3.M)) {
                                                        // This pair edits the text instead of sending a
                                                        // digit.
                                                        if (!tu3.a(key, tu3.x) && !tu3.a(key, tu3.w)) {
                                                            // These seven constants return false, so the event
                                                            // is not consumed here; keys that match nothing at
                                                            // all stay consumed.
                                                            if (tu3.a(key, tu3.e)
                                                                    || tu3.a(key, tu3.f)
                                                                    || tu3.a(key, tu3.g)
                                                                    || tu3.a(key, tu3.h)
                                                                    || tu3.a(key, tu3.i)
                                                                    || tu3.a(key, tu3.v)
                                                                    || tu3.a(key, tu3.t)) {
                                                                consumed = false;
                                                            }
                                                        } else if (((String) this.textFlow.getValue()).length() > 0) {
                                                            this.textFlow.setValue(
                                                                    StringOps.dropChars(1, (String) this.textFlow.getValue()));
                                                        }
                                                    } else {
                                                        // Each digit branch passes the current state, text
                                                        // and repeat values, then fresh sinks over the text,
                                                        // state, repeat and password holders in that order,
                                                        // with onSubmit and onCancel last.
                                                        Checks.PinDialog(
                                                                '9',
                                                                this.resources,
                                                                (ControllerVisibility) this.stateFlow.getValue(),
                                                                (String) this.textFlow.getValue(),
                                                                4,
                                                                (String) this.repeatFlow.getValue(),
                                                                new PlayerStateSink(this.textFlow, 3),
                                                                new PlayerStateSink(this.stateFlow, 5),
                                                                new PlayerStateSink(this.repeatFlow, 6),
                                                                new PlayerStateSink(this.passwordFlow, 7),
                                                                this.onSubmit,
                                                                this.onCancel
                                                        );
                                                    }
                                                } else {
                                                    // The sink classes and their integers differ from
                                                    // branch to branch, so when one branch is edited the
                                                    // four sinks of every other branch must stay as
                                                    // written.
                                                    Checks.PinDialog(
                                                            '8',
                                                            this.resources,
                                                            (ControllerVisibility) this.stateFlow.getValue(),
                                                            (String) this.textFlow.getValue(),
                                                            4,
                                                            (String) this.repeatFlow.getValue(),
                                                            new IndexedSink(this.textFlow, 29),
                                                            new PlayerStateSink(this.stateFlow, 0),
                                                            new PlayerStateSink(this.repeatFlow, 1),
                                                            new PlayerStateSink(this.passwordFlow, 2),
                                                            this.onSubmit,
                                                            this.onCancel
                                                    );
                                                }
                                            } else {
                                                // Digits '5', '6' and '7' use only IndexedSink, '1',
                                                // '3' and '9' use only PlayerStateSink, and '0',
                                                // '2', '4' and '8' mix the two.
                                                Checks.PinDialog(
                                                        '7',
                                                        this.resources,
                                                        (ControllerVisibility) this.stateFlow.getValue(),
                                                        (String) this.textFlow.getValue(),
                                                        4,
                                                        (String) this.repeatFlow.getValue(),
                                                        new IndexedSink(this.textFlow, 24),
                                                        new IndexedSink(this.stateFlow, 25),
                                                        new IndexedSink(this.repeatFlow, 27),
                                                        new IndexedSink(this.passwordFlow, 28),
                                                        this.onSubmit,
                                                        this.onCancel
                                                );
                                            }
                                        } else {
                                            Checks.PinDialog(
                                                    '6',
                                                    this.resources,
                                                    (ControllerVisibility) this.stateFlow.getValue(),
                                                    (String) this.textFlow.getValue(),
                                                    4,
                                                    (String) this.repeatFlow.getValue(),
                                                    new IndexedSink(this.textFlow, 19),
                                                    new IndexedSink(this.stateFlow, 20),
                                                    new IndexedSink(this.repeatFlow, 21),
                                                    new IndexedSink(this.passwordFlow, 22),
                                                    this.onSubmit,
                                                    this.onCancel
                                            );
                                        }
                                    } else {
                                        Checks.PinDialog(
                                                '5',
                                                this.resources,
                                                (ControllerVisibility) this.stateFlow.getValue(),
                                                (String) this.textFlow.getValue(),
                                                4,
                                                (String) this.repeatFlow.getValue(),
                                                new IndexedSink(this.textFlow, 15),
                                                new IndexedSink(this.stateFlow, 16),
                                                new IndexedSink(this.repeatFlow, 17),
                                                new IndexedSink(this.passwordFlow, 18),
                                                this.onSubmit,
                                                this.onCancel
                                        );
                                    }
                                } else {
                                    // Only the password sink is an IndexedSink here; the text,
                                    // state and repeat sinks reuse the integers 19 to 21 that '6'
                                    // gives to IndexedSink objects, so an integer alone does not
                                    // identify a sink.
                                    Checks.PinDialog(
                                            '4',
                                            this.resources,
                                            (ControllerVisibility) this.stateFlow.getValue(),
                                            (String) this.textFlow.getValue(),
                                            4,
                                            (String) this.repeatFlow.getValue(),
                                            new PlayerStateSink(this.textFlow, 19),
                                            new PlayerStateSink(this.stateFlow, 20),
                                            new PlayerStateSink(this.repeatFlow, 21),
                                            new IndexedSink(this.passwordFlow, 13),
                                            this.onSubmit,
                                            this.onCancel
                                    );
                                }
                            } else {
                                // PlayerStateSink with 15 to 18 here, where '5' uses IndexedSink
                                // with the same numbers.
                                Checks.PinDialog(
                                        '3',
                                        this.resources,
                                        (ControllerVisibility) this.stateFlow.getValue(),
                                        (String) this.textFlow.getValue(),
                                        4,
                                        (String) this.repeatFlow.getValue(),
                                        new PlayerStateSink(this.textFlow, 15),
                                        new PlayerStateSink(this.stateFlow, 16),
                                        new PlayerStateSink(this.repeatFlow, 17),
                                        new PlayerStateSink(this.passwordFlow, 18),
                                        this.onSubmit,
                                        this.onCancel
                                );
                            }
                        } else {
                            // The repeat sink alone is an IndexedSink in this branch.
                            Checks.PinDialog(
                                    '2',
                                    this.resources,
                                    (ControllerVisibility) this.stateFlow.getValue(),
                                    (String) this.textFlow.getValue(),
                                    4,
                                    (String) this.repeatFlow.getValue(),
                                    new PlayerStateSink(this.textFlow, 13),
                                    new PlayerStateSink(this.stateFlow, 14),
                                    new IndexedSink(this.repeatFlow, 23),
                                    new PlayerStateSink(this.passwordFlow, 4),
                                    this.onSubmit,
                                    this.onCancel
                            );
                        }
                    } else {
                        Checks.PinDialog(
                                '1',
                                this.resources,
                                (ControllerVisibility) this.stateFlow.getValue(),
                                (String) this.textFlow.getValue(),
                                4,
                                (String) this.repeatFlow.getValue(),
                                new PlayerStateSink(this.textFlow, 9),
                                new PlayerStateSink(this.stateFlow, 10),
                                new PlayerStateSink(this.repeatFlow, 11),
                                new PlayerStateSink(this.passwordFlow, 12),
                                this.onSubmit,
                                this.onCancel
                        );
                    }
                } else {
                    // Like the other digit branches, this one reads every holder at call time, so
                    // changes made by earlier presses are already in the values passed.
                    Checks.PinDialog(
                            '0',
                            this.resources,
                            (ControllerVisibility) this.stateFlow.getValue(),
                            (String) this.textFlow.getValue(),
                            4,
                            (String) this.repeatFlow.getValue(),
                            new IndexedSink(this.textFlow, 12),
                            new IndexedSink(this.stateFlow, 14),
                            new IndexedSink(this.repeatFlow, 26),
                            new PlayerStateSink(this.passwordFlow, 8),
                            this.onSubmit,
                            this.onCancel
                    );
                }
            } else {
                // Back pair: when no dialog state is active, the press goes to onBack.
                if (this.stateFlow.getValue() != ControllerVisibility.NONE) {
                    // From CONFIRM the dialog steps back one stage to ENTER_NEW, with the text
                    // emptied and the password flag cleared; the repeat value is kept.
                    if (this.stateFlow.getValue() == ControllerVisibility.CONFIRM) {
                        this.stateFlow.setValue(ControllerVisibility.ENTER_NEW);
                        this.textFlow.setValue("");
                        Checks.clearFlag(this.passwordFlow, false);
                    } else {
                        // Any other state that is not NONE closes the dialog outright and clears
                        // both the text and the repeat value.
                        this.stateFlow.setValue(ControllerVisibility.NONE);
                        this.textFlow.setValue("");
                        this.repeatFlow.setValue("");
                    }
                } else {
                    // The only call to onBack; every other branch works solely through the state
                    // holders, Checks and StringOps.
                    this.onBack.invoke();
                }
            }
        }
        // True tells the caller the key was handled; the result is false only for the seven
        // pass-through keys under action 2.
        return consumed;
    }

}
