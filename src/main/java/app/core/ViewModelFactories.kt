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

    /**
     * The factory of the Compose screens' view models (hiltViewModel's): the activity's default
     * factory (the view-model component) when the screen runs in one, else the owner's own.
     */
    @JvmStatic
    fun create(owner: androidx.lifecycle.ViewModelStoreOwner, composer: Any?): ViewModelProvider.Factory {
        var context = p21.of(composer).consume(androidx.compose.ui.platform.LocalContext) as? android.content.Context
        while (context is android.content.ContextWrapper && context !is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            context = context.baseContext
        }
        val host = context as? androidx.lifecycle.HasDefaultViewModelProviderFactory
            ?: owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory
        return host?.defaultViewModelProviderFactory ?: ViewModelProvider.NewInstanceFactory()
    }
}
