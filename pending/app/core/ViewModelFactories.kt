package app.core

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * The default view-model factories of component hosts: the app's view models are built by the
 * view-model component; any other class goes to the host's own default factory.
 */
object ViewModelFactories {
    @JvmStatic
    fun forFragment(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory {
        val component = (fragment as ComponentManager).generatedComponent() as FragmentComponentImpl
        return ComponentViewModelFactory(ViewModelComponentImpl.boundClassNames(), delegate, component.viewModelComponentBuilder())
    }
}
