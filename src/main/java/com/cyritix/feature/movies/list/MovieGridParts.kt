package com.cyritix.feature.movies.list

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.paging.PagingData
import app.core.ArgCallback
import app.core.CategoryColors
import app.core.CategoryEntry
import app.core.FilterOption
import app.core.ImageSize2
import app.core.Movie
import app.core.MovieListScreen
import app.core.Source
import app.core.spanCount
import app.core.toCategory
import com.cyritix.player.KeyEventInterceptor
import java.util.WeakHashMap

// MoviesFragment's calls on the movie grid (MovieListScreen), in the forms the fragment makes them,
// handed on to the screen's own members. The fragment hands the grid its state piece by piece; the
// pieces the screen takes together (categories with their counts and total, sources with the chosen
// one) are kept here per screen until the next piece arrives. The screen has no language, genre or
// rating filter, no movie detail overlay and no search field of its own: those calls find nothing
// open and do nothing.

/** What the fragment handed a screen so far. */
private class GridInputs {
    var allMovies: String = ""
    var categories: List<CategoryEntry> = emptyList()
    var counts: Map<String, Int> = emptyMap()
    var total: Int = 0
    var sources: List<Source> = emptyList()
    var sourceId: String? = null
}

private val inputs = WeakHashMap<MovieListScreen, GridInputs>()

private val MovieListScreen.gridInputs: GridInputs get() = inputs.getOrPut(this) { GridInputs() }

/** The rows again, with the rail's own chosen category (the screen's setSelectedCategory keeps it). */
private fun MovieListScreen.showCategories() {
    val state = gridInputs
    setCategories(state.categories.map { it.toCategory() }, categoryAdapter?.selectedCategory, state.counts, state.total, state.allMovies)
}

private fun arg(block: (Any?) -> Unit): ArgCallback = object : ArgCallback {
    override fun invoke(p1: Any?): Any? {
        block(p1)
        return Unit
    }
}

/** The theme, the direction and the poster size (its column count). */
fun MovieListScreen.applyTheme(colors: CategoryColors, isRtl: Boolean, sizeValue: String) {
    val size = runCatching { ImageSize2.valueOf(sizeValue) }.getOrDefault(ImageSize2.MEDIUM)
    applyTheme(colors, isRtl, size.spanCount)
}

fun MovieListScreen.setOnCategorySelect(listener: (String?, Any?) -> Unit) =
    setOnCategorySelect(arg { listener(it as String?, null) })

fun MovieListScreen.setOnSortOptionChange(listener: (FilterOption, Any?) -> Unit) =
    setOnSortOptionChange(arg { key -> listener(key as? FilterOption ?: FilterOption.valueOf(key.toString()), null) })

fun MovieListScreen.setOnPosterSizeChange(listener: (ImageSize2, Any?) -> Unit) =
    setOnPosterSizeChange(arg { key -> listener(key as? ImageSize2 ?: ImageSize2.valueOf(key.toString()), null) })

/** The focused movie with its place among the loaded movies. */
fun MovieListScreen.setOnMovieFocus(listener: (Movie, Int) -> Unit) =
    setOnMovieFocus(arg { movie -> listener(movie as Movie, getLoadedMovies().indexOf(movie)) })

/** The labels; the sort and poster-size labels feed the screen's sort and poster-size popups. */
fun MovieListScreen.setLabels(
    allMovies: String,
    empty: String,
    emptyCategory: String,
    showingCount: String,
    sortOptions: Map<FilterOption, String>,
    posterSizes: Map<ImageSize2, String>,
    allSources: String,
) {
    gridInputs.allMovies = allMovies
    setLabels(allMovies, empty, emptyCategory, showingCount, sortOptions, posterSizes, allSources)
}

/** Focuses the movie the view model picked (a voice match), when there is one. */
fun MovieListScreen.setAutoFocusMovie(movie: Movie?) {
    if (movie != null) scrollToMovie(movie.id)
}

/** The movies the grid shows (one page of them). */
fun MovieListScreen.setMovies(movies: List<Movie>) {
    val adapter = movieAdapter ?: return
    val lifecycle = findViewTreeLifecycleOwner()?.lifecycle ?: return
    adapter.submitData(lifecycle, PagingData.from(movies as List<Any>))
}

fun MovieListScreen.setFilteredMovies(movies: List<Movie>) = setMovies(movies)

fun MovieListScreen.setCategories(categories: List<CategoryEntry>) {
    gridInputs.categories = categories
    showCategories()
}

fun MovieListScreen.setEpisodeCounts(counts: Map<String, Int>) {
    gridInputs.counts = counts
    showCategories()
}

/** The number of movies: the empty state and the category rail's total. */
fun MovieListScreen.setTotalMoviesCount(total: Int) {
    gridInputs.total = total
    updateEmptyState(total)
    showCategories()
}

/** A movie grid counts no series. */
@Suppress("UNUSED_PARAMETER")
fun MovieListScreen.setTotalSeriesCount(total: Int) = Unit

/** The sort order is shown by the screen's sort popup itself. */
@Suppress("UNUSED_PARAMETER")
fun MovieListScreen.setCurrentSort(option: FilterOption) = Unit

fun MovieListScreen.setCurrentPosterSize(size: ImageSize2) = setColumnCount(size.spanCount)

fun MovieListScreen.setLoading(loading: Boolean) {
    loadingContainer.isVisible = loading
}

/** A running search marks the search button. */
fun MovieListScreen.setSearchFilterActive(active: Boolean) {
    searchButton.isSelected = active
}

fun MovieListScreen.setSources(sources: List<Source>) {
    gridInputs.sources = sources
    setSources(gridInputs.sourceId, sources)
}

fun MovieListScreen.setCurrentSourceId(sourceId: String?) {
    gridInputs.sourceId = sourceId
    setSources(sourceId, gridInputs.sources)
}

/** An error in the empty state's place; null leaves the grid as it is. */
fun MovieListScreen.showError(message: String?) {
    if (message == null) return
    contentRecyclerView.visibility = View.GONE
    emptyStateContainer.visibility = View.VISIBLE
    emptyStateTitle.text = message
}

/** The position of the focused movie, -1 when no movie has the focus. */
val MovieListScreen.focusedPosition: Int
    get() = contentRecyclerView.focusedChild?.let { contentRecyclerView.getChildAdapterPosition(it) } ?: -1

fun MovieListScreen.effectiveColumnCount(): Int = columnCount

/** Moves the focus [rowStep] rows and [columnStep] columns, kept inside the grid. */
fun MovieListScreen.moveFocus(rowStep: Int, columnStep: Int) {
    val count = contentRecyclerView.adapter?.itemCount ?: return
    if (count == 0) return
    val from = focusedPosition.coerceAtLeast(0)
    val target = (from + rowStep * effectiveColumnCount() + columnStep).coerceIn(0, count - 1)
    contentRecyclerView.scrollToPosition(target)
    contentRecyclerView.post { contentRecyclerView.findViewHolderForAdapterPosition(target)?.itemView?.requestFocus() }
}

/** A spoken direction ("up", "down", "left", "right") or "ok"/"select"; false for any other word. */
fun MovieListScreen.simulateDpad(text: String): Boolean = when (text.lowercase()) {
    "up" -> { moveFocus(-1, 0); true }
    "down" -> { moveFocus(1, 0); true }
    "left" -> { moveFocus(0, -1); true }
    "right" -> { moveFocus(0, 1); true }
    "ok", "select", "center", "enter" -> contentRecyclerView.focusedChild?.performClick() ?: false
    else -> false
}

fun MovieListScreen.showSortFilter() {
    sortButton.performClick()
}

fun MovieListScreen.showSourceFilter() {
    sourceFilterButton.performClick()
}

fun MovieListScreen.showLanguageFilter() = Unit
fun MovieListScreen.showGenreFilter() = Unit
fun MovieListScreen.showRatingFilter() = Unit

fun MovieListScreen.isMovieDetailVisible(): Boolean = false
fun MovieListScreen.isLanguageDropdownVisible(): Boolean = false
fun MovieListScreen.isGenreDropdownVisible(): Boolean = false
fun MovieListScreen.isRatingDropdownVisible(): Boolean = false
fun MovieListScreen.isSortDropdownVisible(): Boolean = false
fun MovieListScreen.isSourceDropdownVisible(): Boolean = false
fun MovieListScreen.isSearchVisible(): Boolean = false

fun MovieListScreen.closeMovieDetail() = Unit
fun MovieListScreen.closeLanguageFilterSilent() = Unit
fun MovieListScreen.closeGenreFilterSilent() = Unit
fun MovieListScreen.closeRatingFilterSilent() = Unit
fun MovieListScreen.closeSortFilterSilent() = Unit
fun MovieListScreen.closeSourceFilterSilent() = Unit
fun MovieListScreen.closeSearch() = Unit

/** Opens the search (the screen's search button action). */
fun MovieListScreen.openSearch() {
    onSearchClick?.invoke()
}

/**
 * Whether [keyCode] is the screen's smart-TV key ([option] names its setting; no setting stores
 * another key, so it is [defaultKey]).
 */
@Suppress("UNUSED_PARAMETER")
fun KeyEventInterceptor.matchesOption(keyCode: Int, option: String, defaultKey: Int): Boolean = keyCode == defaultKey
