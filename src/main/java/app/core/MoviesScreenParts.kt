package app.core

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** What the movie grid shows (MovieListViewModel.lifecycleScope2, read by MoviesFragment). */
data class MoviesScreenState(
    val autoFocusMovie: Movie? = null,
    val movies: List<Movie> = emptyList(),
    val filteredMovies: List<Movie> = emptyList(),
    val categories: List<CategoryEntry> = emptyList(),
    val selectedCategory: String? = null,
    val totalMoviesCount: Int = 0,
    val totalSeriesCount: Int = 0,
    val episodeCounts: Map<String, Int> = emptyMap(),
    val sortOption: SortOrder = SortOrder.RECENT,
    val thumbnailSize: Size = Size.MEDIUM,
    val isLoading: Boolean = true,
    val searchQuery: String = "",
    val sources: List<Source> = emptyList(),
    val currentSourceId: String? = null,
    val error: String? = null,
    val errorArgs: List<Any> = emptyList(),
    val punchThroughEnabled: Boolean = false,
)

/** The movie screen's requests to its Compose layer. */
sealed class MovieNavEvent {
    data class Player(val movieId: String) : MovieNavEvent()
    object Menu : MovieNavEvent()
    object Search : MovieNavEvent()
    /** A media key over a movie: next, previous, seek_forward, seek_backward or play_pause. */
    data class PunchThrough(val movieId: String, val isSeries: Boolean, val action: String) : MovieNavEvent()
}

/** Stores one string of the movie screen: [key] (sort, poster size), or the active source when null. */
class PreferenceWrite(
    private val viewModel: MovieListViewModel,
    private val key: Preferences.Key<*>?,
    private val value: String?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val settings = viewModel.preferencesManager
        if (key == null) {
            settings.setActiveSource(value)
        } else {
            settings.dataStore.edit { if (value == null) it.remove(key) else it[key as Preferences.Key<String>] = value }
        }
    }
}

/** Index-style writes of the saved state: store[key] = value. */
operator fun SavedStateStore.set(key: String, value: Any?) = set(value, key)

/**
 * Keeps the grid's layout state (a layout manager's saved state) in a writable flow; the view model's
 * read-only gridLayout is left as it is, and the saved state handle (which the fragment writes next)
 * keeps the state for the next grid.
 */
fun StateFlow<Any?>.saveGridState(state: Any?) {
    (this as? MutableStateFlow<Any?>)?.value = state
}

/** A poster size as the grid takes it: its stored name. */
val Size.sizeValue: String get() = name

/** The movie grid's helpers. */
object CategoryUtil {
    /**
     * The movie at [position] of the grid ([columns] per row), or null when the position is
     * outside the shown movies.
     */
    @JvmStatic
    fun findMatchingMovie(movies: StateFlow<List<Movie>>, position: Int, columns: Int): Movie? =
        movies.value.getOrNull(position)
}
