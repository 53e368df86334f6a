package app.core;

/**
 * The confirm button of a settings confirmation dialog: runs the view model's action for the
 * dialog (kind 2 clear the history, 3 sync all sources again, 4 clear the cache) and closes the
 * dialog by clearing its flag.
 */
public final class ConfirmAction implements Callback {
    public final SettingsViewModel viewModel;
    public final StateHolder visible;
    public final int kind;

    public ConfirmAction(SettingsViewModel viewModel, StateHolder visible, int kind) {
        this.viewModel = viewModel;
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 2:
                this.viewModel.clearHistory();
                break;
            case 3:
                this.viewModel.resync();
                break;
            case 4:
                this.viewModel.clearCache();
                break;
            default:
                throw new IllegalStateException("ConfirmAction " + this.kind + " is built by no caller");
        }
        this.visible.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
