package app.core;

/** Keyboard options under the name the login panel uses (see TextFieldKeyboardOptions). */
public final class KeyboardSettings extends TextFieldKeyboardOptions {
    public KeyboardSettings(int first, int second, int mask) {
        super(first, second, mask);
    }
}
