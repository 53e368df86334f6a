package app.core;

/**
 * References to the licence screen's view-model methods (ActivationViewModel::name), chosen by id.
 * Without arguments (invoke()): 4 showActivationOptions, 5 submitLogin, 6 hideLogin,
 * 7 checkLicense, 8 showLogin, 9 activateOdm, 10 subscribe, 11 startTrial, 12 refreshLicense,
 * 13 restorePurchases, 14 hideSubscriptionOptions, 15 submitCode, 16 hideCodeEntry. With one
 * argument (invoke(value)): 8 onLoginEmailChanged, 9 onLoginPasswordChanged,
 * 10 getFormattedBillingPeriod, 11 onCodeChanged.
 */
public final class ViewModelFunction extends FunctionRef implements Callback, UnaryFunction, ex2 {
    public final int id;
    public final ActivationViewModel viewModel;

    public ViewModelFunction(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
        this.viewModel = (ActivationViewModel) receiver;
    }

    /** The short form: the name and signature follow from the id. */
    public ViewModelFunction(ActivationViewModel viewModel, int id) {
        super(0, viewModel, ActivationViewModel.class, "id" + id, "id" + id, 0);
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 4:
                viewModel.showActivationOptions();
                break;
            case 5:
                viewModel.submitLogin();
                break;
            case 6:
                viewModel.hideLogin();
                break;
            case 7:
                viewModel.checkLicense();
                break;
            case 8:
                viewModel.showLogin();
                break;
            case 9:
                viewModel.activateOdm();
                break;
            case 10:
                viewModel.subscribe();
                break;
            case 11:
                viewModel.startTrial();
                break;
            case 12:
                viewModel.refreshLicense();
                break;
            case 13:
                viewModel.restorePurchases();
                break;
            case 14:
                viewModel.hideSubscriptionOptions();
                break;
            case 15:
                viewModel.submitCode();
                break;
            case 16:
                viewModel.hideCodeEntry();
                break;
            default:
                throw new IllegalStateException("no action " + id);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        switch (id) {
            case 8:
                viewModel.onLoginEmailChanged((String) value);
                return kotlin.Unit.INSTANCE;
            case 9:
                viewModel.onLoginPasswordChanged((String) value);
                return kotlin.Unit.INSTANCE;
            case 10:
                return viewModel.getFormattedBillingPeriod((String) value);
            case 11:
                viewModel.onCodeChanged((String) value);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("no function " + id);
        }
    }
}
