package app.core;

/**
 * The common base of the app's view models; it is also a ViewModelBase, so code that holds a view
 * model under either name gets every one of them.
 */
public abstract class BaseViewModel extends ViewModelBase {
}
