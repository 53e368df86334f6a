/*
 * ViewModel factory that ignores the requested class and, whatever its type value, returns a new
 * NavControllerViewModel.
 */
package app.core;

public final class ServiceFactory2 implements androidx.lifecycle.ViewModelProvider.Factory {
    public final int type;

    public ServiceFactory2(int i) {
        this.type = i;
    }

    @Override
    public final ViewModelBase create(Class cls) {
        switch (this.type) {
            default:
                return new NavControllerViewModel();
        }
    }
}
