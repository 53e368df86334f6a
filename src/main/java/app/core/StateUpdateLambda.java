package app.core;

/**
 * Writes what a view reports into a state holder. Kind 11, the settings view's onItemFocused: the
 * focused row's id goes into the holder, which the option listener (SettingsLambda 13) reads as
 * the setting that an option belongs to.
 */
public final class StateUpdateLambda implements ex2 {
    public final StateHolder state;
    public final int kind;

    public StateUpdateLambda(StateHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 11: {
                SettingItem item = (SettingItem) obj;
                RuntimeChecks.requireParameter(item, "item");
                this.state.setValue(item.id);
                return UnitValue.INSTANCE;
            }
            default:
                throw new IllegalStateException();
        }
    }
}
