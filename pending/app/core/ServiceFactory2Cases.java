package app.core;

// Cases 0 and 1 of ServiceFactory2.create, moved here word for word: the factories of
// FragmentStateViewModel and LoaderStateViewModel (androidx fragment/loader internals), which are
// declared nowhere in the first commit; the build keeps only the NavControllerViewModel case
// (NavControllerViewModel.FACTORY). This file stays out of the build (pending/).
public final class ServiceFactory2Cases {
    public final ViewModelBase create(Class cls) {
        switch (this.type) {
            case 0:
                return new FragmentStateViewModel(true);
            case 1:
                return new LoaderStateViewModel();
        }
    }
}
