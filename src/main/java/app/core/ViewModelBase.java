package app.core;

import androidx.lifecycle.ViewModel;

/**
 * androidx ViewModel under the name the view models of this project extend.
 */
public abstract class ViewModelBase extends ViewModel {
}
