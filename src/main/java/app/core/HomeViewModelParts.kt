package app.core

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences as StoredPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

// ===== Home rows =====

/** The movies row of the home screen. */
sealed interface MovieRowState
object MovieRowLoading : MovieRowState
object MovieRowEmpty : MovieRowState
class MovieRowLoaded(list: List<*>) : MovieRowState {
    @JvmField val items: List<Movie> = list.filterIsInstance<Movie>()
}
typealias MoviesLoaded = MovieRowLoaded

/** The series row of the home screen. */
sealed interface SeriesRowState
object SeriesRowLoading : SeriesRowState
object SeriesRowEmpty : SeriesRowState
class SeriesRowLoaded(@JvmField val items: List<Any?>) : SeriesRowState
typealias SeriesLoaded = SeriesRowLoaded

/** The channels row of the home screen. */
sealed interface ChannelRowState
object ChannelRowLoading : ChannelRowState
object ChannelRowEmpty : ChannelRowState
class ChannelRowLoaded(@JvmField val items: List<Any?>) : ChannelRowState
typealias ChannelsLoaded = ChannelRowLoaded

/** The watch-list row of the home screen; its content is the watched movies and series. */
sealed interface WatchListRowState
object WatchListRowLoading : WatchListRowState
object WatchListRowEmpty : WatchListRowState
class WatchListRowLoaded(@JvmField val items: List<Any?>) : WatchListRowState {
    val content: WatchListRowLoaded get() = this
}
typealias WatchListLoaded = WatchListRowLoaded

/** The continue-watching row of the home screen. */
sealed interface ContinueRowState
object ContinueRowLoading : ContinueRowState
object ContinueRowEmpty : ContinueRowState
class ContinueRowLoaded(@JvmField val items: List<Any?>) : ContinueRowState
typealias ContinueWatchingLoaded = ContinueRowLoaded

/** The home screen's category row. */
class FilterData(@JvmField val items: List<CategoryCount>)

sealed interface FilterRow
enum class FilterRowState : FilterRow { LOADING, EMPTY }
class FilterRowLoaded(@JvmField val filter: FilterData) : FilterRow {
    val items: List<CategoryCount> get() = filter.items
}
typealias CategoriesLoaded = FilterRowLoaded

/** What the home rows are built from: the profile's allowed categories and the three libraries. */
class HomeContent(
    @JvmField val allowedCategories: Any?,
    @JvmField val movies: List<Any?>?,
    @JvmField val series: List<Any?>?,
    @JvmField val channels: List<Any?>?,
)

object SourceListDefaults {
    @JvmField
    val EMPTY: List<Any?> = emptyList()
}

// ===== Refresh requests queued while no home view model exists =====

enum class RefreshKind { CONTINUE_WATCHING, MOVIES, SERIES, WATCH_LIST, CHANNELS }

enum class SourceKind { CONTINUE_WATCHING, MOVIES, SERIES, WATCHLIST, LIVE_CHANNELS }

/** Flags set by other screens (after playback, a sync, a watch-list change) for the home rows. */
object RefreshNotifier {
    @JvmField @Volatile var continueWatchingPending = false
    @JvmField @Volatile var moviesPending = false
    @JvmField @Volatile var seriesPending = false
    @JvmField @Volatile var watchListPending = false
    @JvmField @Volatile var channelsPending = false
}

/** Drops the cached home row of each kind, so a new home view model does not start from it. */
object RefreshEvents {
    @JvmStatic fun onContinueWatching() = synchronized(HomeViewModel.lock) { HomeViewModel.cachedContinueWatching = null }
    @JvmStatic fun onMovies() = synchronized(HomeViewModel.lock) { HomeViewModel.cachedMovies = null }
    @JvmStatic fun onSeries() = synchronized(HomeViewModel.lock) { HomeViewModel.cachedSeries = null }
    @JvmStatic fun onWatchList() = synchronized(HomeViewModel.lock) { HomeViewModel.cachedWatchList = null }
    @JvmStatic fun onChannels() = synchronized(HomeViewModel.lock) { HomeViewModel.cachedChannels = null }
}

// ===== Flow pieces =====

/** kotlinx's combine of two flows as a flow object; [transform] is suspend (A, B) -> R. */
class CombinedFlow<R>(private val first: Flow<*>, private val second: Flow<*>, private val transform: Any) : Flow<R> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<R>) {
        combine(first, second, transform as suspend (Any?, Any?) -> R).collect(collector)
    }
}

/** Pairs two combined values; [variant] only tells the call sites apart. */
class PairCombiner(arity: Int, completion: Any?, private val variant: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(a: Any?, b: Any?): Any? = Pair(a, b)
}
typealias ContentPairCombiner = PairCombiner
typealias EmptyCheckCombiner = PairCombiner

class TripleCombiner(arity: Int, completion: Any?, private val variant: Int) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(a: Any?, b: Any?, c: Any?): Any? = Triple(a, b, c)
}

/** Builds the home content from the allowed categories and the three libraries. */
class HomeContentCombiner(arity: Int, completion: Any?, private val variant: Int) :
    suspend (Any?, Any?, Any?, Any?) -> HomeContent {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(allowed: Any?, movies: Any?, series: Any?, channels: Any?): HomeContent =
        HomeContent(allowed, movies as List<Any?>?, series as List<Any?>?, channels as List<Any?>?)
}

/** The active profile id stored in the settings, "default" while none is stored. */
class SettingsMappingFlow(private val dataStore: Any, private val variant: Int) : Flow<String> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<String>) {
        (dataStore as DataStore<StoredPreferences>).data
            .map { prefs -> prefs[PreferenceKeys.ACTIVE_PROFILE_ID as StoredPreferences.Key<String>] ?: "default" }
            .collect(collector)
    }
}

/** The active profile as the home screen shows it. */
class ProfileMappingFlow(private val upstream: Flow<*>, private val variant: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(it) }
    }
}

/** The sources of a profile, an empty list while there are none. */
class SourceMappingFlow(private val upstream: Flow<*>, private val variant: Int) : Flow<List<Any?>> {
    override suspend fun collect(collector: FlowCollector<List<Any?>>) {
        upstream.collect { collector.emit((it as? List<*>)?.toList() ?: emptyList()) }
    }
}

/**
 * A home row's list as the row's state (6 movies, 7 series, 8 channels, 9 watch list, 10 continue
 * watching, 11 categories); each loaded list is also kept as the row's cache for the next view
 * model.
 */
class MappingFlow(private val upstream: Flow<*>, private val variant: Int) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect { value -> collector.emit(toRowState(value)) }
    }

    private fun toRowState(value: Any?): Any {
        if (variant == 11) {
            val filter = value as FilterData
            synchronized(HomeViewModel.lock) { HomeViewModel.cachedFilter = filter }
            return if (filter.items.isEmpty()) FilterRowState.EMPTY else FilterRowLoaded(filter)
        }
        val list = (value as? List<*>)?.toList() ?: emptyList()
        synchronized(HomeViewModel.lock) {
            when (variant) {
                6 -> HomeViewModel.cachedMovies = list
                7 -> HomeViewModel.cachedSeries = list
                8 -> HomeViewModel.cachedChannels = list
                9 -> HomeViewModel.cachedWatchList = ArrayList(list)
                else -> HomeViewModel.cachedContinueWatching = list
            }
        }
        return when (variant) {
            6 -> if (list.isEmpty()) MovieRowEmpty else MovieRowLoaded(list)
            7 -> if (list.isEmpty()) SeriesRowEmpty else SeriesRowLoaded(list)
            8 -> if (list.isEmpty()) ChannelRowEmpty else ChannelRowLoaded(list)
            9 -> if (list.isEmpty()) WatchListRowEmpty else WatchListRowLoaded(list)
            else -> if (list.isEmpty()) ContinueRowEmpty else ContinueRowLoaded(list)
        }
    }
}

/**
 * The catch handlers of the home rows: the failure is logged and the row gets its empty value
 * (an empty category list for 14, an empty list otherwise).
 */
class ErrorHandler(arity: Int, completion: Any?, private val mode: Int) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        val what = when (mode) {
            9 -> "movies"
            10 -> "series"
            11 -> "channels"
            12 -> "continue watching"
            13 -> "watch list"
            else -> "categories"
        }
        Logger.w("HomeViewModel", "Failed to load $what", e)
        collector.emit(if (mode == 14) FilterData(emptyList()) else emptyList<Any?>())
    }
}

// ===== Home coroutines =====

/** Home row sizes. */
private const val ROW_SIZE = 20

private fun titleOf(item: Any?): String = when (item) {
    is Movie -> item.name ?: ""
    is Series -> item.name ?: ""
    is Channel -> item.name ?: ""
    else -> item.toString()
}

private fun categoryOf(item: Any?): String? = when (item) {
    is Movie -> item.categoryId
    is Series -> item.categoryId
    is Channel -> item.categoryId
    else -> null
}

/** Keeps the items whose category the profile may see; null allows every category. */
private fun allowedOnly(items: List<Any?>?, allowed: Any?): List<Any?> {
    val list = items ?: return emptyList()
    val ids = (allowed as? Collection<*>)?.toSet() ?: return list
    return list.filter { categoryOf(it) == null || categoryKeyOf(it) in ids }
}

/**
 * The id of an item's category in the categories table (source, type, the provider's category id),
 * the id a profile's permissions hold; null without a category.
 */
fun categoryKeyOf(item: Any?): String? = when (item) {
    is Movie -> item.categoryId?.let { "${item.sourceId}_${ContentType3.MOVIES.name}_$it" }
    is Series -> item.categoryId?.let { "${item.sourceId}_${ContentType3.SERIES.name}_$it" }
    is Channel -> item.categoryId?.let { "${item.sourceId}_${ContentType3.LIVE_TV.name}_$it" }
    else -> null
}

/**
 * The transformLatest blocks of HomeViewModel; [variant] selects the flow built for each input:
 * 0 the categories the profile may see, 1 the movies row, 2 the series row, 3 the channels row,
 * 4 the watch list, 5 continue watching, 6 the category row, 7 whether home has nothing to show.
 */
class HomeFlowLambda(
    private val variant: Int,
    completion: Any?,
    private val viewModel: HomeViewModel,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, input: Any?) {
        val vm = viewModel
        when (variant) {
            0 -> {
                val profileId = input as String?
                if (profileId == null || profileId == "default") {
                    collector.emit(null)
                } else {
                    collector.emitAll(vm.profileCategoryPermissionRepository.observeAllowedCategoryIds(profileId))
                }
            }
            1 -> {
                // Follows the home content, as the series and channel rows do: the movies arrive after the filter.
                collector.emitAll(vm.homeContentState.map { content -> allowedOnly(content.movies, content.allowedCategories).take(ROW_SIZE) })
            }
            2 -> {
                val (sortOrder, _, content) = input as Triple<Int, Any?, HomeContent>
                val series = allowedOnly(content.series, content.allowedCategories)
                val sorted = if (sortOrder == 1) series.sortedBy { titleOf(it).lowercase() } else series
                collector.emit(sorted.take(ROW_SIZE))
            }
            3 -> {
                val (_, content) = input as Pair<Any?, HomeContent>
                collector.emit(allowedOnly(content.channels, content.allowedCategories).take(ROW_SIZE))
            }
            4 -> {
                val profileId = vm.preferencesState.value
                val content = vm.homeContentState.value
                val ids = vm.watchListRepository.observeContentIds(profileId).first().toSet()
                val movies = content.movies.orEmpty().filter { it is Movie && it.id in ids }
                val series = content.series.orEmpty().filter { it is Series && it.id in ids }
                collector.emit(movies + series)
            }
            5 -> {
                val (_, content) = input as Pair<Any?, HomeContent>
                val profileId = vm.preferencesState.value
                val started = ArrayList<Any?>()
                for (movie in content.movies.orEmpty()) {
                    if (movie !is Movie) continue
                    val percent = vm.contentRepository.getWatchProgressPercent(profileId, movie.id) ?: continue
                    if (percent in 1..99) started.add(movie)
                    if (started.size >= ROW_SIZE) break
                }
                // The episodes the profile has started, the last watched first.
                for (row in vm.contentRepository.progressSource.getProgressOfType(profileId, "EPISODE")) {
                    if (started.size >= ROW_SIZE) break
                    val percent = vm.contentRepository.getWatchProgressPercent(profileId, row.contentId) ?: continue
                    if (percent !in 1..99) continue
                    vm.contentRepository.getEpisodeById(row.contentId)?.let { started.add(it) }
                }
                collector.emit(started)
            }
            6 -> {
                val content = vm.homeContentState.value
                val counts = LinkedHashMap<String, Int>()
                for (item in allowedOnly(content.movies, content.allowedCategories)) {
                    val category = categoryOf(item) ?: continue
                    counts[category] = (counts[category] ?: 0) + 1
                }
                val categories = vm.contentRepository.getCategoriesByCategoryIds(counts.keys.toList(), ContentType.MOVIES, null)
                val items = categories
                    .map { CategoryCount(it, counts[it.categoryId] ?: 0) }
                    .sortedByDescending { it.count }
                    .take(ROW_SIZE)
                collector.emit(FilterData(items))
            }
            else -> {
                val (channels, _) = input as Pair<Any?, Any?>
                val content = vm.homeContentState.value
                collector.emit(
                    channels is ChannelRowEmpty && content.movies.isNullOrEmpty() && content.series.isNullOrEmpty()
                )
            }
        }
    }
}

/**
 * The coroutines HomeViewModel starts in init: 0 reloads the rows when the home content changes,
 * 1 keeps the refreshing flag while the first content loads.
 */
class HomeStartupTask(
    private val variant: Int,
    completion: Any?,
    private val viewModel: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        if (variant == 0) {
            vm.homeContentState.collect { vm.refreshTrigger.value = vm.refreshTrigger.value + 1 }
        } else {
            vm.setRefreshing(true)
            try {
                vm.homeContentState.first { it.movies != null || it.series != null || it.channels != null }
            } finally {
                vm.setRefreshing(false)
            }
        }
    }
}

/** Reloads the rows of the given kinds by changing the inputs their flows are built from. */
class RefreshTask(
    private val kinds: Array<SourceKind>,
    private val viewModel: HomeViewModel,
    completion: Any?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        for (kind in kinds) {
            when (kind) {
                SourceKind.MOVIES -> vm.movieFilterFlow.value = vm.movieFilterFlow.value + 1
                SourceKind.SERIES -> vm.sortOrderFlow.value = vm.sortOrderFlow.value
                SourceKind.LIVE_CHANNELS -> vm.seriesFilterFlow.value = vm.seriesFilterFlow.value + 1
                SourceKind.CONTINUE_WATCHING -> vm.liveFilterFlow.value = vm.liveFilterFlow.value + 1
                SourceKind.WATCHLIST -> vm.refreshTrigger.value = vm.refreshTrigger.value + 1
            }
        }
    }
}

/** The titles of one library (movies, series or live channels), across sources when [sourceId] is null. */
fun ContentRepository.observeContent(sourceId: String?, type: ContentType): Flow<List<Any>> =
    when (type.name) {
        "MOVIES", "MOVIE" -> searchContent("", ContentType.MOVIES)
            .map { list -> list.filter { sourceId == null || (it as? Movie)?.sourceId?.toString() == sourceId } }
        "SERIES" -> searchContent("", ContentType.SERIES)
            .map { list -> list.filter { sourceId == null || (it as? Series)?.sourceId?.toString() == sourceId } }
        else -> channelsByCategory(sourceId, null)
    }

/** The ids of the titles on a profile's watch list, newest first. */
fun WatchListRepository.observeContentIds(profileId: String): Flow<List<String>> =
    getAllItems().map { items -> items.filter { it.profileId == profileId }.sortedByDescending { it.addedAt }.map { it.contentId } }

/** The home screen's first row: loading, or its items. */
sealed class ContentState
object ContentStateLoading : ContentState()
class ContentStateSuccess(@JvmField val items: List<Any?>?) : ContentState()

/** The home screen's navigation buttons: HomeNavigationAction by its id. */
typealias HomeNavigationCallback = HomeNavigationAction
