/*
 * Connects the movie grid fragment to its view model: each collect function feeds one flow into a
 * MovieListFragmentCollectorStep, and the integer passed (0 to 6) picks which handling the step
 * applies to each value. The grid position flow is the exception and goes straight to
 * showMovieCount. Every function suspends while its flow is being collected, so each needs its own
 * coroutine.
 */
package app.core

import com.cyritix.feature.movies.list.MoviesFragment

class MovieListFragmentCollector(
    val fragment: MoviesFragment
) {

    suspend fun collectUiState() {
        FlowUtils
            .collectWith(
                fragment.viewModel.uiState,
                MovieListFragmentCollectorStep(
                    fragment,
                    null,
                    0
                )
            )
    }

    suspend fun collectMovieCount() {
        FlowUtils
            .collectWith(
                fragment.viewModel.categoryListState,
                MovieListFragmentCollectorStep(
                    fragment,
                    null,
                    1
                )
            )
    }

    suspend fun collectSources() {
        FlowUtils
            .collectWith(
                fragment.viewModel.sources,
                MovieListFragmentCollectorStep(
                    fragment,
                    null,
                    2
                )
            )
    }

    suspend fun collectThumbnailSize() {
        FlowUtils
            .collectWith(
                fragment.viewModel.thumbnailSizeFlow,
                MovieListFragmentCollectorStep(
                    fragment,
                    null,
                    3
                )
            )
    }

    suspend fun collectSelectedCategory() {
        FlowUtils
            .collectWith(
                fragment.viewModel.selectedCategoryIdFlow,
                MovieListFragmentCollectorStep(
                fragment,
                null,
                4
            ))
    }

    /**
     * Passes the grid's current item count (0 when there is no grid) together with the emitted
     * position; when movieGrid is null, nothing is shown.
     */
    fun showMovieCount(count: Int) {
        val size = fragment.movieGrid?.contentItemCount ?: 0

        fragment.movieGrid?.setShowingCount(size, count)
    }

    /**
     * Each emitted value of _gridPosition becomes the second argument to showMovieCount.
     */
    suspend fun collectGridPosition() {
        FlowUtils
            .collectWith(
                fragment.viewModel._gridPosition) {
            showMovieCount(it)
        }
    }

    suspend fun collectLastFocused() {
        FlowUtils
            .collectWith(
                fragment.viewModel.lastFocusedMovieId,
                MovieListFragmentCollectorStep(
                fragment,
                null,
                5
        ))
    }

    /**
     * Unlike the others, this one reads from the fragment's own profileUpdates() rather than the
     * view model, and goes through FlowCollectors.
     */
    suspend fun collectProfile() {
        FlowCollectors
            .collectWith(
            fragment.profileUpdates(),
            MovieListFragmentCollectorStep(
                fragment,
                null,
                6
        ))
    }
}
