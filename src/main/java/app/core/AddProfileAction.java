package app.core;

/**
 * The add-profile dialog's Add chip (kind 1): hands the entered name, the kids-mode flag and the
 * PIN (null while PIN protection is off) to onAdd. The holders are read when it runs.
 */
public final class AddProfileAction implements Callback {
    public final SuspendFunction3 onAdd;
    public final StateHolder name;
    public final StateHolder pinEnabled;
    public final StateHolder pin;
    public final StateHolder kidsMode;
    public final int kind;

    public AddProfileAction(SuspendFunction3 onAdd, StateHolder name, StateHolder pinEnabled, StateHolder pin,
            StateHolder kidsMode, int kind) {
        this.onAdd = onAdd;
        this.name = name;
        this.pinEnabled = pinEnabled;
        this.pin = pin;
        this.kidsMode = kidsMode;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 1: {
                boolean protect = ((Boolean) this.pinEnabled.getValue()).booleanValue();
                this.onAdd.invoke(this.name.getValue(), this.kidsMode.getValue(), protect ? this.pin.getValue() : null);
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("AddProfileAction kind " + this.kind);
        }
    }
}
