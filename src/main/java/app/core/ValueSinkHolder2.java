package app.core;

/** Keyboard actions under the name the login panel uses: the IME action runs the function. */
public final class ValueSinkHolder2 implements p21.Real {
    public final androidx.compose.foundation.text.KeyboardActions actions;

    public ValueSinkHolder2(Object onAction, Object unused, int mask) {
        this.actions = ComposeBridgesKt.keyboardActionsOf(onAction);
    }

    @Override
    public Object real() {
        return actions;
    }
}
