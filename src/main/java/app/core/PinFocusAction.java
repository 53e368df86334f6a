package app.core;

/**
 * Moves focus past the optional PIN field of the add-profile dialog: to pinField while PIN
 * protection is on (the field is shown), else to other. Kind 1 is the PIN card's down key (other:
 * Cancel), 2 and 3 the Cancel and Add chips' up keys (other: the PIN card).
 */
public final class PinFocusAction implements Callback {
    public final FocusRequester pinField;
    public final FocusRequester other;
    public final StateHolder pinEnabled;
    public final int kind;

    public PinFocusAction(FocusRequester pinField, FocusRequester other, StateHolder pinEnabled, int kind) {
        this.pinField = pinField;
        this.other = other;
        this.pinEnabled = pinEnabled;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 1:
            case 2:
            case 3:
                if (((Boolean) this.pinEnabled.getValue()).booleanValue()) {
                    this.pinField.requestFocus();
                } else {
                    this.other.requestFocus();
                }
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("PinFocusAction kind " + this.kind);
        }
    }
}
