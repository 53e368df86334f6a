/*
 * Registers the "composable" navigator. New routes become ComposeDestination objects. Pushes and
 * pops go through the attached NavigatorState with transitions.
 */
package app.core

import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

/**
 * [Navigator] that navigates between composables.
 */
@Navigator.Name("composable")
class ComposeNavigator : Navigator<ComposeDestination>() {
    private val isVisible = mutableStateOf(false)

    /**
     * Each new destination starts with ComposeDefaults.content as its content value.
     */
    override fun createDestination(): ComposeDestination {
        return ComposeDestination(this, ComposeDefaults.content)
    }

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) {
        // Reading state throws until the NavController has attached this navigator.
        val stateFlow = state
        // Entries are pushed in list order, so the last entry ends up on top of the back stack.
        for (entry in entries) {
            stateFlow.pushWithTransition(entry)
        }
        isVisible.value = false
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        // Removes popUpTo and every entry above it; savedState decides whether their state is kept
        // for a later restore.
        state.popWithTransition(popUpTo, savedState)
        isVisible.value = true
    }
}

/** A composable destination of [ComposeNavigator]: the route's content lambda. */
class ComposeDestination(navigator: ComposeNavigator, @JvmField val content: Any?) : NavDestination(navigator)
