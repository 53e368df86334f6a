package app.core

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.cyritix.player.R
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * A destination of the fragment graph (R.xml.nav_graph) inside a Compose route: the container
 * R.id.nav_host_fragment, which the fragments' code expects in their activity, holds a
 * NavHostFragment started at [destination] with [arguments] (strings are read as the destination's
 * argument types). The fragments' own moves run inside it; Back, navigateUp and popBackStack go back
 * through them, and from the first one [onLeave] leaves the route. The host goes with the route.
 * The hosted screens' playback requests play on [player]'s player route where the route gives one,
 * else on the graph's own player_dest; a trailer opens its link.
 * A destination of [exits] is the route's own way on: a move there runs its callback instead (a one-argument
 * callback gets the move's arguments). A hosted screen's handler that the route serves itself runs the route's
 * callback of [actions] under its name ([FragmentRoutes.runAction]).
 */
@Composable
fun FragmentRoute(destination: Int, arguments: Bundle?, player: NavController? = null, exits: Map<Int, Any?> = emptyMap(), actions: Map<String, Any?> = emptyMap(), onLeave: () -> Unit) {
    val activity = FragmentComponentHolder.findActivity(LocalContext.current) as FragmentActivity
    val leave by rememberUpdatedState(onLeave)
    val routePlayer by rememberUpdatedState(player)
    val exitTo by rememberUpdatedState(exits)
    val routeActions by rememberUpdatedState(actions)
    AndroidView({ context -> FragmentContainerView(context).apply { id = R.id.nav_host_fragment } }, Modifier.fillMaxSize())
    // A back stack entry hands out a new copy of its arguments on each read: the host keeps the first.
    val routeArguments = remember(destination) { arguments }
    DisposableEffect(destination, routeArguments) {
        val manager = activity.supportFragmentManager
        // One host at a time: the one of a route that is going gives way to this one.
        manager.findFragmentById(R.id.nav_host_fragment)?.let { old ->
            (old.view?.parent as? View)?.id = View.NO_ID
            manager.beginTransaction().remove(old).commitNowAllowingStateLoss()
        }
        val host = NavHostFragment()
        manager.beginTransaction().add(R.id.nav_host_fragment, host).setPrimaryNavigationFragment(host).runOnCommit {
            // From here the id names the host's own view, as the activity's <fragment> did, where
            // the fragments look for it (FragmentManager.findFragment, findNavController).
            (host.view?.parent as? View)?.id = View.NO_ID
            val nav = host.navController
            val graph = nav.navInflater.inflate(R.xml.nav_graph)
            // The route's own place under the destination: going back to it leaves the route.
            val navigator = nav.navigatorProvider.getNavigator(FragmentNavigator::class.java)
            graph.addDestination(FragmentNavigator.Destination(navigator).apply { id = R.id.nav_host_fragment; setClassName(Fragment::class.java.name) })
            graph.setStartDestination(R.id.nav_host_fragment)
            // The route's ways on stand in the graph as empty places, so that what they replace is not shown.
            exitTo.keys.forEach { exit -> graph.addDestination(FragmentNavigator.Destination(navigator).apply { id = exit; setClassName(Fragment::class.java.name) }) }
            nav.graph = graph
            FragmentRoutes.actions[host] = { routeActions }
            val args = routeArguments?.let { Bundle(it) }
            graph.findNode(destination)?.arguments?.forEach { (name, argument) ->
                @Suppress("DEPRECATION") val value = args?.get(name) as? String
                @Suppress("UNCHECKED_CAST")
                if (value != null && argument.type != NavType.StringType) (argument.type as NavType<Any?>).put(args, name, argument.type.parseValue(value))
            }
            nav.navigate(destination, args)
            // Out of touch mode the window gives a view that comes while nothing holds focus the focus; the route
            // that went took its focus along, so the new screen's first view takes it once it is there.
            host.view?.post { if (host.view?.rootView?.findFocus() == null) host.view?.restoreDefaultFocus() }
            // A host that is being removed (the next route's host replaces it) leaves nothing.
            nav.addOnDestinationChangedListener { _, current, _ ->
                if (current.id == R.id.nav_host_fragment && !host.isRemoving) leave() else if (!host.isRemoving) FragmentRoutes.run(exitTo[current.id], nav.currentBackStackEntry?.arguments)
            }
            host.lifecycleScope.launch {
                PlaybackRequests.pending.filterNotNull().collect { request ->
                    PlaybackRequests.pending.value = null
                    val start = bundleOf("startFromBeginning" to request.fromBeginning)
                    when {
                        request.kind == "trailer" -> try { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(request.id))) } catch (e: ActivityNotFoundException) { }
                        routePlayer == null -> nav.navigate(R.id.player_dest, start.apply { putString(request.kind + "Id", request.id) })
                        else -> routePlayer!!.navigate(routePlayer!!.graph.findNode("player/{contentId}/{contentType}")!!.id,
                            start.apply { putString("contentId", request.id); putString("contentType", request.kind) })
                    }
                }
            }
        }.commitAllowingStateLoss()
        onDispose {
            FragmentRoutes.actions.remove(host)
            (host.view?.parent as? View)?.id = View.NO_ID
            if (host.isAdded && !manager.isDestroyed) manager.beginTransaction().remove(host).commitAllowingStateLoss()
        }
    }
}

/** The Java entry of [FragmentRoute] (the composer of the Java route lambdas). */
object FragmentRoutes {
    /** Each hosting route's [FragmentRoute] actions, by its host. */
    internal val actions = java.util.WeakHashMap<Fragment, () -> Map<String, Any?>>()

    /** Runs a route's callback: a Function0 as it is, a Function1 with [value]. */
    internal fun run(callback: Any?, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        when (callback) { is Function0<*> -> callback(); is Function1<*, *> -> (callback as Function1<Any?, Any?>)(value) }
    }

    /** Runs the route's callback [action] for a screen that [fragment] hosts, with [value]; false where its route gives none. */
    @JvmStatic
    fun runAction(fragment: Fragment, action: String, value: Any?): Boolean {
        val callback = actions[fragment.parentFragment]?.invoke()?.get(action) ?: return false
        run(callback, value)
        return true
    }

    @JvmStatic
    fun show(destination: Int, arguments: Bundle?, onLeave: Any?, composer: Any?) {
        AppHelpers.compose(composer) { FragmentRoute(destination, arguments) { (onLeave as? Function0<*>)?.invoke() } }
    }

    /** [show], where a move of the hosted graph to [exit] goes on through the route's [onExit] (the route's own way on). */
    @JvmStatic
    fun showUntil(destination: Int, exit: Int, onLeave: Any?, onExit: Any?, player: NavController?, composer: Any?) {
        AppHelpers.compose(composer) {
            FragmentRoute(destination, null, player, mapOf(exit to onExit)) { (onLeave as? Function0<*>)?.invoke() }
        }
    }

    /**
     * [FragmentRoute] with the route's own ways on ([exits], by graph destination) and handlers ([actions], by
     * name), each a route callback; null [arguments]: those of the route's own entry.
     */
    @JvmStatic
    fun showRoute(destination: Int, arguments: Bundle?, player: NavController?, exits: Map<Int, Any?>, actions: Map<String, Any?>, onLeave: Any?, composer: Any?) {
        AppHelpers.compose(composer) {
            val entry = LocalViewModelStoreOwner.current as? NavBackStackEntry
            val routeArguments = remember(entry) { arguments ?: entry?.arguments }
            FragmentRoute(destination, routeArguments, player, exits, actions) { (onLeave as? Function0<*>)?.invoke() }
        }
    }
}
