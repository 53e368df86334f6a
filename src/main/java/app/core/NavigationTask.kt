package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * The navigation that follows a finished start screen (LaunchAction), launched on the screen's
 * scope: 1, a profile was selected: the start destination the session resolves (home, or the
 * player with "Live TV" as start screen); 2, the onboarding is done: the profile selection. The
 * screen that finished leaves the back stack with everything under it.
 */
class NavigationTask(
    private val viewModel: SessionViewModel,
    private val navController: NavigationController,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val route = when (kind) {
            1 -> viewModel.resolveStartDestination()
            2 -> "profile_selection"
            else -> throw IllegalStateException()
        }
        navController.navigate(route) {
            popUpTo(0) { inclusive = true }
        }
    }
}
