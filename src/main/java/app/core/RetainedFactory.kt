package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.activity.ComponentActivity

/**
 * Keeps an activity's retained component and its creation-extras slot across configuration
 * changes.
 */
class RetainedViewModel(@JvmField val component: DependencyHolder, @JvmField val savedStateHolder: ArgumentHolder) : ViewModel() {
    /** The retained component's lifecycle ends with this view model. */
    override fun onCleared() {
        (component.delegate.get() as RetainedLifecycle).dispatchOnCleared()
    }
}

/** Creates the RetainedViewModel of the activity (kind 0). */
class RetainedFactory(private val activity: ComponentActivity, private val kind: Int) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        check(kind == 0) { "Unknown kind $kind" }
        val appComponent = (activity.applicationContext as ContentProvider).getPayload() as AppComponent
        @Suppress("UNCHECKED_CAST")
        return RetainedViewModel(DependencyHolder(appComponent), ArgumentHolder()) as T
    }
}
