package app.core

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * The base of the fragments marked as component entry points: the fragment gets a component under
 * its activity's, and its view models come from the view-model component.
 */
abstract class EntryPointFragment : Fragment(), ComponentManager {

    @Volatile
    private var componentHolder: FragmentComponentHolder? = null
    private val componentLock = Any()

    override fun generatedComponent(): Any {
        var holder = componentHolder
        if (holder == null) {
            synchronized(componentLock) {
                holder = componentHolder
                if (holder == null) {
                    holder = FragmentComponentHolder(this)
                    componentHolder = holder
                }
            }
        }
        return holder!!.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.forFragment(this, super.defaultViewModelProviderFactory)
}
