/*
 * Starts collection of one SeriesFragment view-model flow, selected by caseIndex, and hands each
 * emitted value to a handler bound to the fragment. invoke is the handler used for the
 * showing-count flow.
 */
package app.core

import com.cyritix.feature.series.list.SeriesFragment

class SeriesFragmentLoadingLambda(
    private val fragment: SeriesFragment,
    private val caseIndex: Int,
) {
    /**
     * The item count falls back to 0 when seriesView is null, and the update is then skipped.
     */
    suspend fun invoke(loading: Int) {
        val itemCount = fragment.seriesView?.getContentItemCount() ?: 0
        fragment.seriesView?.updateShowingCount(itemCount, loading)
    }

    suspend fun run() {
        // Index 5 matches no branch, so like every other unlisted index it collects fragment.p()
        // through pj4.E.
        when (caseIndex) {
            0 -> e80.t(fragment.getViewModel().events, SeriesFragmentCollectLambda(fragment, null, 0))
            1 -> e80.t(fragment.getViewModel().itemsState, SeriesFragmentCollectLambda(fragment, null, 1))
            2 -> e80.t(fragment.getViewModel().categoriesState, SeriesFragmentCollectLambda(fragment, null, 2))
            3 -> e80.t(fragment.getViewModel().filterState, SeriesFragmentCollectLambda(fragment, null, 3))
            4 -> e80.t(fragment.getViewModel().loadingState, SeriesFragmentCollectLambda(fragment, null, 4))
            6 -> e80.t(fragment.getViewModel().showingCount, SeriesFragmentLoadingLambda(fragment, 5)::invoke)
            7 -> e80.t(fragment.getViewModel().messageState, SeriesFragmentCollectLambda(fragment, null, 5))
            else -> pj4.E(fragment.p(), SeriesFragmentCollectLambda(fragment, null, 6))
        }
    }
}
