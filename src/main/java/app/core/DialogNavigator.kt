/*
 * Dialog navigator that pushes each new entry onto the navigator state and pops with a transition,
 * then marks the in-progress entries above the popped one as complete.
 */
package app.core

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

/**
 * Navigator for dialog destinations.
 */
@Navigator.Name("dialog")
class DialogNavigator : Navigator<DialogDestination>() {
 override fun createDestination(): DialogDestination = DialogDestination(this)

 override fun navigate(
 entries: List<NavBackStackEntry>,
 navOptions: NavOptions?,
 navigatorExtras: Navigator.Extras?,
 ) {
 for (me in entries) {
 state.push(me)
 }
 }

 override fun popBackStack(
 popUpTo: NavBackStackEntry,
 savedState: Boolean,
 ) {
 state.popWithTransition(popUpTo, savedState)

 // Entries above the popped one have finished their transition.
 val index = state.transitionsInProgress.value.indexOf(popUpTo)
 state.transitionsInProgress.value.forEachIndexed { i, me ->
 if (i > index) {
 state.markTransitionComplete(me)
 }
 }
 }
}
