package app.core

import androidx.fragment.app.Fragment

/** The component entry point of HomeFragment; it injects nothing. */
interface HomeComponent

/** The component entry point of WatchlistFragment; it injects nothing. */
interface WatchlistComponent

/** The component entry point of SettingsFragment; it injects nothing. */
interface SettingsFragmentInjector

/**
 * The component of one fragment, under the component of its activity. It is the entry point of
 * every component fragment; none of them has members to inject, and view models come from
 * [viewModelComponentBuilder].
 */
class FragmentComponentImpl(
    @JvmField val activityComponent: Any,
    @JvmField val fragment: Fragment,
) : HomeComponent, WatchlistComponent, SettingsFragmentInjector {

    /** The builder of view-model components, over the activity's singleton and retained components. */
    fun viewModelComponentBuilder(): ViewModelComponentBuilder {
        val activity = activityComponent as FlagRegistry
        return ViewModelComponentBuilder(activity.parent as AppComponent, activity.dependencies)
    }
}
