package app.core;

/** Keyboard actions of a text field (Compose's KeyboardActions): the IME action runs onAction. */
public final class TextFieldCallbacks implements p21.Real {
    public final androidx.compose.foundation.text.KeyboardActions actions;

    public TextFieldCallbacks(Object onAction, Object unused, int mask) {
        this.actions = ComposeBridgesKt.keyboardActionsOf(onAction);
    }

    @Override
    public Object real() {
        return actions;
    }
}
