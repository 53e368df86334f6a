package app.core

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/** A launched coroutine, as the view models keep it to cancel it. */
typealias LaunchedJob = Job

/** The movie list's poster sizes and sort options, under the names the movie screens use. */
typealias ImageSize2 = Size
typealias FilterOption = SortOrder

/** Sets the state's value. */
fun <T> MutableStateFlow<T>.setState(value: T) {
    this.value = value
}

/**
 * Sets the state's value: unconditionally when [expected] is null, else only when the state still
 * holds [expected]. Tells whether it was set.
 */
@Suppress("UNCHECKED_CAST")
fun <T> MutableStateFlow<T>.updateState(expected: Any?, value: T): Boolean {
    if (expected == null) {
        this.value = value
        return true
    }
    return compareAndSet(expected as T, value)
}

/** One title that a voice query matched. */
data class MatchItem(@JvmField val item: Any, @JvmField val score: Float = 1f)

/** A movie's id, as the voice match reports it. */
val Movie.movieId: String get() = id

@Suppress("UNCHECKED_CAST")
private fun <T> SettingsRepository.stored(key: Any?): Flow<T?> =
    (dataStore.b() as Flow<Preferences>).map { it[key as Preferences.Key<T>] }

/** The movie list's stored choices (all strings, null until first set). */
val SettingsRepository.layoutPreference: Flow<String?> get() = stored(stringPreferencesKey("layout"))
val SettingsRepository.thumbnailSizePreference: Flow<String?> get() = stored(PreferenceKeys.MOVIES_POSTER_SIZE)
val SettingsRepository.sortPreference: Flow<String?> get() = stored(PreferenceKeys.MOVIES_SORT_OPTION)
val SettingsRepository.selectedProfileIdPreference: Flow<String?> get() = stored(PreferenceKeys.ACTIVE_PROFILE_ID)

/** The active profile id as the player's PIN check (ViewModelCoroutine 3) reads it. */
val SettingsRepository.profileIdFlow: Flow<String?> get() = activeProfileId
/** Whether the movie list shows only favourites; no screen writes it yet, so it reads false until set. */
val SettingsRepository.showFavoritesPreference: Flow<Boolean> get() = stored<Boolean>(booleanPreferencesKey("movies_show_favorites")).map { it ?: false }
/** The movie list's on/off choice that StateFlowSource kind 17 reads (its key is not named elsewhere). */
val SettingsRepository.movieTogglePreference: Flow<Boolean?> get() = stored(booleanPreferencesKey("movies_toggle"))
val SettingsRepository.categoryOrderPreference: Flow<String> get() = stored<String>(PreferenceKeys.CATEGORY_SORT_OPTION).map { it ?: "DEFAULT" }

/**
 * A stored choice read as its value: 14 the poster size (MEDIUM when unset or unknown), 15 the sort
 * option (RECENT), 16 and 23 the profile id ("default"), 17 and 24 a switch (false).
 */
@Suppress("UNCHECKED_CAST")
class StateFlowSource<T>(private val upstream: Flow<*>, private val kind: Int) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect { value ->
            collector.emit(
                when (kind) {
                    14 -> runCatching { Size.valueOf(value as String) }.getOrDefault(Size.MEDIUM)
                    15 -> runCatching { SortOrder.valueOf(value as String) }.getOrDefault(SortOrder.RECENT)
                    // The search screen hands in the settings themselves (its preference flows).
                    16, 23 -> (if (value is Preferences) value[PreferenceKeys.ACTIVE_PROFILE_ID as Preferences.Key<String>] else value as String?) ?: "default"
                    else -> value as? Boolean ?: false
                } as T
            )
        }
    }
}

/** The active profile's id (kind 3), or null while there is none. */
class ProfileFlowTransform(private val upstream: Flow<ProfileData?>, private val kind: Int) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect { collector.emit(it?.id) }
    }
}

/**
 * A category list as a screen shows it: [allCategories] narrowed to [allowedIds] (all when null)
 * and ordered by [sortMode] (DEFAULT keeps the source's order; NAME_ASC, NAME_DESC by name).
 */
data class CategoryListState(
    @JvmField val allCategories: List<*>,
    @JvmField val allowedIds: Collection<String>?,
    @JvmField val sortMode: String,
) {
    val categories: List<Any?> by lazy {
        val allowed = allCategories.filter { allowedIds == null || (it as? CategoryEntry)?.id in allowedIds }
        when (sortMode) {
            "NAME_ASC" -> allowed.sortedBy { (it as? CategoryEntry)?.name?.lowercase() }
            "NAME_DESC" -> allowed.sortedByDescending { (it as? CategoryEntry)?.name?.lowercase() }
            else -> allowed
        }
    }

    companion object {
        @JvmField val EMPTY = CategoryListState(emptyList<Any?>(), null, "DEFAULT")
        @JvmField val initial = EMPTY
    }
}

/** What the movie grid shows: the query, the category, the sort and whether only favourites. */
data class MovieQuery(
    @JvmField val query: String?,
    @JvmField val categoryId: String?,
    @JvmField val sort: SortOrder,
    @JvmField val favoritesOnly: Boolean,
    @JvmField val refresh: Int,
)

/** The movie grid's state: the titles, how many there are in all, and whether it is loading. */
data class MovieListSentinel(@JvmField val movies: List<Movie>, @JvmField val total: Int, @JvmField val isLoading: Boolean) {
    companion object {
        @JvmField val initial = MovieListSentinel(emptyList(), 0, true)
    }
}

@Suppress("UNCHECKED_CAST")
private fun categoriesOf(value: Any?): List<CategoryEntry> = (value as List<*>?).orEmpty().mapNotNull {
    // The repository's category flows hand on its Category2 rows.
    if (it is Category2) CategoryEntry(it.id, it.categoryId, it.name, it.type.name, it.sourceId, it.parentId, it.order, it.addedAt.time, it.updatedAt.time)
    else it as? CategoryEntry
}

@Suppress("UNCHECKED_CAST")
private fun idsOf(value: Any?): Set<String>? = (value as Collection<String>?)?.toSet()

/** The movie categories of the profile's sources ([variant] 4): (source ids, categories) -> categories. */
class ListTransform(arity: Int, completion: Any?, private val variant: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(sourceIds: Any?, categories: Any?): Any? {
        val ids = idsOf(sourceIds) ?: return null
        return categoriesOf(categories).filter { it.sourceId in ids }
    }
}

/** The movie counts of the shown categories: (counts by category id, categories) -> counts. */
class FilterTransform(arity: Int, completion: Any?, private val variant: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(counts: Any?, categories: Any?): Any? {
        val shown = categoriesOf(categories).mapTo(HashSet()) { it.categoryId }
        return (counts as Map<*, *>?).orEmpty().filterKeys { it in shown }
    }
}

/** (categories, profile source ids, category order) -> the category list in that order. */
class CategoryListCombiner(arity: Int, completion: Any?, private val variant: Int) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(categories: Any?, sourceIds: Any?, order: Any?): Any? {
        val ids = idsOf(sourceIds) ?: return CategoryListState.initial
        val shown = categoriesOf(categories).filter { it.sourceId in ids }.sortedBy { it.order }
        return CategoryListState(shown, null, order as String? ?: "DEFAULT")
    }
}

/** (query, category id, sort, favourites only, refresh counter) -> the grid's query. */
class GridTransform(arity: Int, completion: Any?) : suspend (Any?, Any?, Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(query: Any?, categoryId: Any?, sort: Any?, favorites: Any?, refresh: Any?): Any? =
        MovieQuery(query as String?, categoryId as String?, sort as SortOrder? ?: SortOrder.RECENT, favorites == true, refresh as Int)
}

/** (grid query, shown categories) -> both, for the grid load. */
class SelectionTransform(arity: Int, completion: Any?, private val variant: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(query: Any?, categories: Any?): Any? = Pair(query, categories)
}

/** (grid position key, shown categories) -> both, for the count load. */
class TransformFlow(arity: Int, completion: Any?, private val variant: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(key: Any?, categories: Any?): Any? = Pair(key, categories)
}

/** (titles, total, loading) -> the grid's state. */
class ResultsStateCombiner(arity: Int, completion: Any?, private val variant: Int) : suspend (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(movies: Any?, total: Any?, loading: Any?): Any? =
        MovieListSentinel(movies as List<Movie>, (total as Int?) ?: 0, loading == true)
}

/**
 * The movie list's loads: 0 the profile's source ids, 1 the grid's titles for a (query,
 * categories) pair, 2 the number of titles the grid can show.
 */
class MovieListTransform(private val kind: Int, completion: Any?, private val viewModel: MovieListViewModel) : suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(value: Any?): Flow<Any?> {
        val vm = viewModel
        val repository = vm.contentRepository
        return when (kind) {
            0 -> vm.sourceRepository.observeSources(value as String).map { sources -> sources.mapTo(LinkedHashSet()) { it.id } }
            1 -> kotlinx.coroutines.flow.flow {
                val (params, categories) = value as Pair<*, *>
                val query = params as MovieQuery
                val movies: List<Movie> = if (!query.query.isNullOrBlank()) {
                    repository.searchContent(query.query, ContentType.MOVIES).firstOrNull().orEmpty().filterIsInstance<Movie>()
                } else {
                    val shown = categoriesOf(categories)
                    val sources = if (query.categoryId != null) shown.filter { it.categoryId == query.categoryId } else shown
                    sources.map { it.sourceId }.distinct().flatMap { sourceId ->
                        (repository.getMoviesPage(sourceId, query.categoryId, query.sort.name, false, PAGE_SIZE, 0) as List<*>?).orEmpty()
                            .filterIsInstance<Movie>()
                    }
                }
                vm._results.value = movies
                vm._isLoading.value = false
                emit(movies)
            }
            else -> kotlinx.coroutines.flow.flow {
                val (key, categories) = value as Pair<*, *>
                val categoryId = (key as? Pair<*, *>)?.second as String?
                val shown = categoriesOf(categories).filter { categoryId == null || it.categoryId == categoryId }
                var total = 0
                for (sourceId in shown.map { it.sourceId }.distinct()) {
                    total += (repository.countMovies(sourceId, categoryId, false) as Number?)?.toInt() ?: 0
                }
                emit(total)
            }
        }
    }

    companion object {
        private const val PAGE_SIZE = 200
    }
}

/** Syncs one movie category of the profile's sources from their servers, then reloads the grid. */
class CategorySyncContinuation(
    private val query: String?,
    private val viewModel: MovieListViewModel,
    private val categoryId: String,
    completion: Any?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val sourceIds = idsOf(viewModel.sourceFlow.value).orEmpty()
        for (sourceId in sourceIds) {
            viewModel.contentRepository.syncAllMoviePages(sourceId, categoryId)
        }
        viewModel.resetSearchState()
    }
}

/**
 * The movie list's background work: 0 keeps the grid's titles in the results, 2 ends loading when
 * the grid has nothing to load, 4 runs one voice query and matches it against the titles.
 */
class MovieListWork(private val kind: Int, completion: Any?, private val viewModel: MovieListViewModel) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val vm = viewModel
        when (kind) {
            0 -> vm.uiState.collect { movies -> vm._results.value = (movies as List<*>?).orEmpty().filterIsInstance<Movie>() }
            2 -> vm._gridPosition.collect { total -> if (total == 0) vm._isLoading.value = false }
            else -> {
                vm.voiceRecognitionManager.start(java.util.Locale.getDefault())
                (vm.voiceRecognitionManager.stateObservable as Flow<Any?>).collect { event ->
                    if (event is VoiceRecognitionEvent.Result && vm._isListening.value) {
                        vm._voiceQuery.value = event.text
                        vm._isProcessing.value = true
                        val words = event.text.lowercase()
                        vm._voiceMatches.value = vm._results.value
                            .filter { it.name.lowercase().contains(words) || words.contains(it.name.lowercase()) }
                            .map { MatchItem(it) }
                        vm._isProcessing.value = false
                        vm._isListening.value = false
                    } else if (event is VoiceRecognitionEvent.Error) {
                        vm._isListening.value = false
                    }
                }
            }
        }
    }
}
