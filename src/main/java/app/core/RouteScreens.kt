package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.cyritix.player.R
import kotlinx.coroutines.launch

/*
 * Route screens of the Compose graph whose composables the first commit calls but does not hold;
 * the routes still without a screen show their title with a way back (RouteNotHeld).
 */

@Composable
private fun palette(): ActionHandler? = ThemeLocals.colors.current as? ActionHandler

private fun colorOf(value: Long?, fallback: Color): Color = if (value == null) fallback else Color(value.toULong())

/** The screen's view model, made by the app's view-model factory (hiltViewModel). */
@Composable
inline fun <reified T : ViewModel> routeViewModel(): T {
    val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    val factory = ViewModelFactories.create(owner, p21.of(androidx.compose.runtime.currentComposer))
    return remember(owner) { ViewModelProvider(owner, factory)[T::class.java] }
}

@Composable
private fun ScreenFrame(title: String, subtitle: String?, content: @Composable () -> Unit) {
    val colors = palette()
    Box(Modifier.fillMaxSize().background(colorOf(colors?.background, Color(0xFF0B0F1A))), contentAlignment = Alignment.Center) {
        Column(Modifier.widthIn(max = 640.dp).padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(title, color = colorOf(colors?.textPrimary, Color.White), fontSize = 28.sp, fontWeight = FontWeight.Bold)
            if (subtitle != null) {
                Spacer(Modifier.height(8.dp))
                Text(subtitle, color = colorOf(colors?.textSecondary, Color(0xFFB8C0D0)), fontSize = 16.sp)
            }
            Spacer(Modifier.height(24.dp))
            content()
        }
    }
}

@Composable
private fun RouteButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    val colors = palette()
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            containerColor = colorOf(colors?.primary, Color(0xFF3D8BFF)),
            contentColor = colorOf(colors?.onPrimary, Color.White),
        ),
    ) { Text(text) }
}

/** A route whose screen the first commit does not hold: its title and a way back. */
@Composable
fun RouteNotHeld(title: String, onBack: (() -> Any?)?) {
    val context = LocalContext.current
    ScreenFrame(title, null) {
        if (onBack != null) {
            val focus = remember { FocusRequester() }
            RouteButton(context.getString(R.string.back), Modifier.focusRequester(focus)) { onBack() }
            LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
        }
    }
}

/** Java entries of the route screens (the composer of the Java route lambdas). */
object RouteScreens {
    /** "profile_permissions/{profileId}": the first commit's ProfilePermissionsFragment; its menu button opens the drawer (onOpenDrawer). */
    @JvmStatic
    fun ProfileScreen(profileId: String?, onBack: Any?, onOpenDrawer: Any?, modifier: Any?, composer: Any?, changed: Int) =
        profileRoute(R.id.profile_permissions_dest, profileId, onBack, composer, mapOf("drawer" to onOpenDrawer))

    /** "profile_details/{profileId}": the first commit's ProfileDetailFragment. */
    @JvmStatic
    fun ProfilesScreen(profileId: String?, onBack: Any?, onPermissions: Any?, modifier: Any?, composer: Any?, changed: Int) =
        profileRoute(R.id.profile_detail_dest, profileId, onBack, composer)

    /** A profile's fragment destination; its arguments are kept across recompositions, so the host stays. */
    private fun profileRoute(destination: Int, profileId: String?, onBack: Any?, composer: Any?, actions: Map<String, Any?> = emptyMap()) =
        AppHelpers.compose(composer) {
            val arguments = remember(profileId) { android.os.Bundle().apply { putString("profileId", profileId) } }
            FragmentRoute(destination, arguments, actions = actions) { (onBack as? Function0<*>)?.invoke() }
        }

    /**
     * "channels/list" on a TV: the first commit's LiveChannelsFragment (ChannelListViewModel) through the
     * fragment graph hosted in the route; leaving its first screen goes back (onNavigate), its search to the route "search" (d).
     */
    @JvmStatic
    fun ChannelGuideScreen(
        onNavigate: Any?, onRoute: Any?, noOp: Any?, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?,
        onNavigateToProfiles: Any?, stateUpdater: Any?, startFullscreen: Boolean, modifier: Any?, viewModel: Any?,
        composer: Any?, changed: Int,
    ) = FragmentRoutes.showRoute(R.id.channels_dest, android.os.Bundle().apply { putBoolean("startFullscreen", startFullscreen) }, null, mapOf(R.id.search_dest to d), emptyMap(), onNavigate, composer)

    /** "settings/plugins": the first commit's PluginSettingsView (SettingsRoutes.plugins). */
    @JvmStatic
    fun SettingsScreen(
        onBack: Any?, onOpenDrawer: Any?, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?,
        onNavigateToProfiles: Any?, stateUpdater: Any?, modifier: Any?, composer: Any?, changed: Int,
    ) = SettingsRoutes.plugins(onBack, onOpenDrawer, composer)

    /** The phone's "channels/list": the same fragment screen as on a TV, its search the route "search" (d). */
    @JvmStatic
    fun ChannelsScreen(
        onNavigate: Any?, onRoute: Any?, noOp: Any?, home: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?,
        onNavigateToProfiles: Any?, stateUpdater: Any?, onOpenDrawer: Any?, modifier: Any?, composer: Any?, changed: Int,
    ) = FragmentRoutes.showUntil(R.id.channels_dest, R.id.search_dest, onNavigate, d, null, composer)

    /** "movies/list": the fragment graph's MoviesFragment (movies_dest) hosted in the route with the route's arguments (a home category card's categoryId); back goes home, a film's Play to the player route, its search to the route "search" (d), a film to the route "movies/detail/{movieId}" (onMovieClick). */
    @JvmStatic
    fun MoviesScreen(
        fromMenu: Boolean, onMovieClick: Any?, home: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?,
        onNavigateToProfiles: Any?, stateUpdater: Any?, onOpenDrawer: Any?, modifier: Any?, composer: Any?, changed: Int,
    ) = FragmentRoutes.showRoute(R.id.movies_dest, null, (home as NavigationAction).navigator, mapOf(R.id.search_dest to d,
        R.id.movie_detail_dest to { move: android.os.Bundle? -> (onMovieClick as SingleArgCallback).invoke(move?.getString("movieId")) }), emptyMap(), home, composer)

    /**
     * "settings/favorite_groups": the first commit's ComposeUiUtils.FavoritesScreen. The first runner's
     * controller goes back; onOpenDrawer, the six routes, profiles and exit fill its sidebar.
     */
    @JvmStatic
    fun GroupManagementScreen(
        onBack: Any?, onOpenDrawer: Any?, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?,
        onNavigateToProfiles: Any?, stateUpdater: Any?, modifier: Any?, composer: Any?, changed: Int,
    ) = ComposeUiUtils.FavoritesScreen(
        (onBack as NavigationRequestRunner).navigator, action(onOpenDrawer), action(a), action(b), action(c), action(d), action(e),
        action(f), action(onNavigateToProfiles), action(stateUpdater), null, p21.of(composer), changed,
    )

    private fun action(callback: Any?): Action0 = callback as? Action0 ?: ForwardingAction(callback as Function0<*>, 0)

    @JvmStatic
    fun notHeld(title: String, onBack: Any?, composer: Any?) {
        val back = onBack as? Function0<*>
        AppHelpers.compose(composer) { RouteNotHeld(title, back?.let { { it.invoke() } }) }
    }
}
