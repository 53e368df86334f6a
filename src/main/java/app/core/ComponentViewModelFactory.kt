package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A host's default view-model factory: a class the view-model component binds is built there
 * (through a new view-model component with the request's saved state); any other class goes to
 * the host's own factory.
 */
class ComponentViewModelFactory(
    private val keys: Set<*>,
    private val delegate: ViewModelProvider.Factory,
    private val componentBuilder: ViewModelComponentBuilder,
) : ViewModelProvider.Factory {

    private val componentFactory = ViewModelFactory(componentBuilder, 1)

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        @Suppress("UNCHECKED_CAST")
        return if (keys.contains(modelClass.name) || ViewModelComponentImpl.binds(modelClass)) {
            componentFactory.create(modelClass, extras) as T
        } else {
            delegate.create(modelClass, extras)
        }
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        create(modelClass, CreationExtras.Empty)
}
