package app.core

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.rememberDrawerState
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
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
 * CosmicBackdropContent, which puts the app drawer around NavigationContent with the graph of
 * NavHostLambda. The graph's holder (syncState) means "asked to exit": the sidebars' Exit and the
 * drawer's Exit set it, and while it is true the exit question shows over the app.
 */
@Composable
fun AppNavigation(activity: MainActivity) {
    val navController = NavigationController.remember(currentComposer)
    val sessionViewModel = remember(activity) { ViewModelProvider(activity)[SessionViewModel::class.java] }
    val scope = rememberCoroutineScope()
    val launchState = sessionViewModel.launchDestination.collectAsState()
    val exitAsked = remember { mutableStateOf<Any?>(false) }
    val drawer = rememberDrawerState(DrawerValue.Closed)
    val backdropState = remember(drawer) { BackdropState(drawer) }
    val backStackEntry by navController.currentBackStackEntryAsState()
    val route = backStackEntry?.destination?.route ?: "splash"
    // The "Syncing…" badge shows while a source sync (SourceRepositoryImpl.scheduleSync's work, tag
    // "sync_sources") runs.
    val syncing by remember(activity) {
        runCatching { WorkManager.getInstance(activity).getWorkInfosByTagFlow("sync_sources") }.getOrNull()
            ?.map { infos -> infos.any { it.state == WorkInfo.State.RUNNING } } ?: flowOf(false)
    }.collectAsState(false)
    val onNavigateToProfiles = Callback { navController.navigate("profile_selection") }
    val onOpenDrawer = Callback { scope.launch { drawer.open() } }
    val onExitAsked = Callback {
        scope.launch { drawer.close() }
        exitAsked.value = true
    }
    // An entry's screen (a new back stack entry) closes the drawer.
    LaunchedEffect(backStackEntry) { drawer.close() }
    val content = CosmicBackdropContent(
        true,
        backdropState,
        navController,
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
        ComposeState.of(exitAsked),
        route,
        onExitAsked,
    )
    Box(Modifier.fillMaxSize()) {
        content.invoke(androidx.compose.foundation.layout.b.a, p21.of(currentComposer), 6)
        if (exitAsked.value == true) {
            ExitQuestion(activity, exitAsked)
        }
    }
}

/**
 * The exit question (ExitDialogContent kind 0) over the app, with the focus on Cancel: Cancel and
 * Back set the holder to false, Exit finishes the activity.
 */
@Composable
private fun ExitQuestion(activity: MainActivity, exitAsked: MutableState<Any?>) {
    val cancelFocus = remember { FocusHandle() }
    val exitFocus = remember { FocusHandle() }
    val onDismiss = Callback { exitAsked.value = false }
    BackHandler { exitAsked.value = false }
    val colors = ThemeLocals.colors.current as ActionHandler
    ExitDialogContent(colors, cancelFocus, onDismiss, exitFocus, Callback { activity.finish() })
        .invoke(p21.of(currentComposer), 0)
    LaunchedEffect(Unit) { cancelFocus.requestFocus() }
}
