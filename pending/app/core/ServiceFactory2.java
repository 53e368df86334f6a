package app.core;

public final class ServiceFactory2 implements ViewModelFactory {
    public final int type;

    public ServiceFactory2(int i) {
        this.type = i;
    }

    @Override
    public final ViewModelBase create(Class cls) {
        // The requested class is ignored and type alone selects. Any type other than 0 or 1 gives
        // NavControllerViewModel.
        switch (this.type) {
            case 0:
                return new FragmentStateViewModel(true);
            case 1:
                return new LoaderStateViewModel();
            default:
                return new NavControllerViewModel();
        }
    }
}
