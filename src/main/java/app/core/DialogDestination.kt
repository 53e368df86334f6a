package app.core

import androidx.navigation.NavDestination
import androidx.navigation.Navigator

/**
 * A destination shown as a dialog; DialogNavigator creates it.
 */
class DialogDestination(navigator: Navigator<out NavDestination>) : NavDestination(navigator)
