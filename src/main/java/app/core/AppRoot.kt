package app.core

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import com.cyritix.player.MainActivity

/**
 * MainActivity's content: the UI scale from the settings (kept up to date while the activity
 * shows), the theme, and the navigation root that starts at the splash.
 */
@Composable
fun AppRoot(activity: MainActivity, scale: MutableFloatState) {
    DisposableEffect(activity) {
        BranchingLambda(24, activity, scale).invoke(this) as DisposableEffectResult
    }
    val base = LocalDensity.current
    CompositionLocalProvider(LocalDensity provides Density(base.density * scale.floatValue, base.fontScale)) {
        MaterialTheme(colorScheme = darkColorScheme()) {
            AppNavigation(activity)
        }
    }
}

/**
 * The navigation root: the controller, the session view model (the start gate's state), and
 * NavigationContent with the graph of NavHostLambda.
 */
@Composable
fun AppNavigation(activity: MainActivity) {
    val navController = NavigationController.remember(currentComposer)
    val sessionViewModel = remember(activity) { ViewModelProvider(activity)[SessionViewModel::class.java] }
    val scope = rememberCoroutineScope()
    val launchState = sessionViewModel.launchDestination.collectAsState()
    val drawerState = remember { mutableStateOf<Any?>(null) }
    val backStackEntry by navController.currentBackStackEntryAsState()
    val route = backStackEntry?.destination?.route ?: "splash"
    // The "Syncing…" badge shows while a source sync (SourceRepositoryImpl.scheduleSync's work, tag
    // "sync_sources") runs.
    val syncing by remember(activity) {
        runCatching { WorkManager.getInstance(activity).getWorkInfosByTagFlow("sync_sources") }.getOrNull()
            ?.map { infos -> infos.any { it.state == WorkInfo.State.RUNNING } } ?: flowOf(false)
    }.collectAsState(false)
    val onNavigateToProfiles = Callback { navController.navigate("profile_selection") }
    val onOpenDrawer = Callback { drawerState.value = true }
    val content = NavigationContent(
        navController,
        false,
        route,
        ComposeState.of(launchState),
        activity,
        sessionViewModel,
        scope,
        onNavigateToProfiles,
        onOpenDrawer,
        activity,
        syncing,
        route,
        false,
        emptySet<String>(),
        ComposeState.of(drawerState),
    )
    content.invoke(p21.of(currentComposer), 0)
}
