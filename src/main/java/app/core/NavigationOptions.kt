package app.core

import androidx.navigation.NavOptionsBuilder

/**
 * Navigation options of a route change, picked by [kind]. Kind 13 leaves the splash screen: it is
 * taken off the back stack, so Back does not return to it.
 */
class NavigationOptions(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        when (kind) {
            13 -> builder.popUpTo("splash") { inclusive = true }
        }
    }
}
