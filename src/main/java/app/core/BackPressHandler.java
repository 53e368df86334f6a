package app.core;

/**
 * Back on the licence screen: it leaves the open panel (plans, code entry, login) first; with an
 * active licence it goes back; otherwise it asks whether to exit the app (showDialog).
 */
public final class BackPressHandler implements Callback {
    public final ActivationViewModel viewModel;
    public final Callback onBack;
    public final MutableValue state;
    public final MutableValue showDialog;
    public final int kind;

    public BackPressHandler(ActivationViewModel viewModel, Callback onBack, MutableValue state, MutableValue showDialog, int kind) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.state = state;
        this.showDialog = showDialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        LicenseUiState ui = (LicenseUiState) state.getValue();
        if (ui.showSubscriptionOptions) {
            viewModel.hideSubscriptionOptions();
        } else if (ui.showCodeInput) {
            viewModel.hideCodeEntry();
        } else if (ui.showLogin) {
            viewModel.hideLogin();
        } else if (ui.licenseState != null && ui.licenseState.isValid) {
            onBack.invoke();
        } else {
            showDialog.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
