package app.core

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.cyritix.feature.favorites.WatchlistFragment
import com.cyritix.player.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** The watch list screen: loading, or the entries of the active profile. */
sealed class WatchListUiState {
    object Loading : WatchListUiState()
    class Success(@JvmField val items: List<Any?>) : WatchListUiState()
}

/**
 * Shows the watch list in the fragment's view: 0 a state of the list, 1 a (count, state) pair of
 * the combined source.
 */
class WatchlistObserver(private val fragment: WatchlistFragment, private val variant: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val state = if (variant == 1) (value as Pair<*, *>).second else value
        val items = (state as? WatchListUiState.Success)?.items ?: return
        fragment.watchlistView?.showItems(items.size, items)
    }
}

/** Collects [source] into [block]. */
suspend fun <T> collectSource(source: Flow<T>, block: suspend (Any?) -> Unit) {
    source.collect { block(it) }
}

/** The watch list's count and state together, for the fragment. */
fun WatchlistFragment.watchlistSource(): Flow<Pair<Int, WatchListUiState>> =
    combine(viewModel.watchListCount, viewModel.watchListItems) { count, items ->
        pendingCount = count
        count to items
    }

/** The watch list's callbacks: 29 the sidebar key, which the screen leaves to the activity. */
class FragmentCallback(private val fragment: WatchlistFragment, private val variant: Int) : () -> Unit {
    override fun invoke() = Unit
}

/**
 * Item callbacks of several screens, by owner: for the watch list, a chosen entry opens its detail
 * screen. Other owners add their branch here.
 */
class ItemCallback(private val owner: Any, private val variant: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (val fragment = owner) {
            is WatchlistFragment -> openDetail(fragment, item)
            is MovieListScreen -> fragment.onItem(variant, item)
            is SettingsView -> fragment.onItem(variant, item)
            is QuickMenuView -> fragment.onItem(variant, item)
            else -> throw IllegalStateException("No item callback for " + owner.javaClass.name + " #" + variant)
        }
    }

    private fun openDetail(fragment: WatchlistFragment, item: Any?) {
        val navController = NavHostFragment.findNavController(fragment)
        when (item) {
            is Movie -> navController.navigate(R.id.action_watchlist_to_movie_detail, Bundle().apply { putString("movieId", item.id) })
            is Series -> navController.navigate(R.id.action_watchlist_to_series_detail, Bundle().apply { putString("seriesId", DiffCallback.idOf(item)?.toString()) })
            else -> Unit
        }
    }
}
