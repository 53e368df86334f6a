package app.core

import com.cyritix.feature.favorites.WatchlistFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspend blocks of [WatchlistFragment] selected by [variant]: 0 stores a received count,
 * 1 and 2 collect the view model's flows, any other value runs [WatchlistObserver] variant 1.
 */
class WatchlistCollector(
    private val fragment: WatchlistFragment,
    private val variant: Int
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        when (variant) {
            // The cast throws if the emitted value is not a Number. A Long or Double count is
            // truncated to Int.
            0 -> fragment.pendingCount = (value as Number).toInt()
            // collectLatest cancels an unfinished block when a newer value arrives.
            1 -> fragment.viewModel.watchListCount.collectLatest(WatchlistCollector(fragment, 0))
            2 -> fragment.viewModel.watchListItems.collectLatest(WatchlistObserver(fragment, 0))
            else -> collectSource(fragment.watchlistSource(), WatchlistObserver(fragment, 1))
        }
    }
}
