package app.core

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

// The series list's pieces (SearchViewModel, the series grid's view model): its filters, its
// paging over the series table and the settings it reads.

/** The series grid's poster size: the same three sizes as the movie grid's. */
typealias CardSize = Size

/** What the series grid shows: source, category, sort, hidden categories and the reload counter. */
data class SeriesFilter(val sourceId: String?, val categoryId: String?, val sort: SortOrder, val hidden: Boolean, val reload: Int)

/** The same as SeriesFilter without the sort, which does not change the count. */
data class SeriesCountFilter(val sourceId: String?, val categoryId: String?, val hidden: Boolean, val reload: Int)

/** The grid's loaded ids, the total it can show and whether the total is confirmed. */
data class SearchGridState(val loaded: List<String>, val total: Int, val confirmed: Boolean) {
    companion object {
        @JvmField val INITIAL = SearchGridState(emptyList(), 0, true)
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> SettingsRepository.seriesStored(key: Any?): Flow<T?> =
    (dataStore.b() as Flow<Preferences>).map { it[key as Preferences.Key<T>] }

/** The player the user picked (null until set); PreferenceKeys names no key for it. */
val SettingsRepository.playerPreference: Flow<String?> get() = seriesStored(stringPreferencesKey("player_preference"))
val SettingsRepository.voiceSearchEnabled: Flow<Boolean?> get() = seriesStored(booleanPreferencesKey("voice_search_enabled"))

/** Remembers the source the user picked (SettingsRepository.activeSource reads it). */
suspend fun SettingsRepository.setActiveSource(sourceId: String?) {
    val key = stringPreferencesKey("active_source_id")
    dataStore.edit { if (sourceId == null) it.remove(key) else it[key] = sourceId }
}

/** The categories of one kind, of one source or of all (null). */
fun ContentRepository.observeCategories(sourceId: String?, type: ContentType2): Flow<List<CategoryEntry>> =
    categoriesByType(sourceId, if (type == ContentType2.CHANNELS) ContentType.LIVE_TV else ContentType.valueOf(type.name))
        .map { list -> list.mapNotNull { it as? CategoryEntry ?: (it as? Category2)?.toEntry() } }

/** Fetches a category's series from an on-demand source; without a source nothing is fetched. */
suspend fun ContentRepositoryApi.loadCategory(sourceId: String?, categoryId: String) {
    if (sourceId != null) syncAllSeriesPages(sourceId, categoryId)
}

/** The stored series whose names hold the query, as voice/search matches; an empty query matches none. */
suspend fun ContentRepositoryApi.search(query: String): List<MatchItem> =
    if (query.isBlank()) emptyList() else localSource.searchSeries(query).first().map { MatchItem(it) }

/** Only the series of the visible categories (all when the list is not known yet). */
private fun visible(series: SeriesEntity, categories: List<CategoryEntry>?) =
    categories == null || categories.any { it.id == series.categoryId }

/** Pages of the series table for the filter, 60 rows a page, in the filter's sort order. */
fun ContentRepositoryApi.pagedSeries(filter: SeriesFilter, categories: List<CategoryEntry>?): Flow<PagingData<SeriesEntity>> =
    Pager(PagingConfig(pageSize = 60, enablePlaceholders = false)) {
        object : PagingSource<Int, SeriesEntity>() {
            override fun getRefreshKey(state: PagingState<Int, SeriesEntity>): Int? = null

            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SeriesEntity> = try {
                val offset = params.key ?: 0
                val dao = (this@pagedSeries as ContentRepository).seriesDao
                val rows = when (filter.sort.name) {
                    "NAME_ASC" -> dao.getSeriesByNameAsc(filter.sourceId, filter.categoryId, false, params.loadSize, offset)
                    "NAME_DESC" -> dao.getSeriesByNameDesc(filter.sourceId, filter.categoryId, false, params.loadSize, offset)
                    "YEAR_DESC" -> dao.getSeriesByYearDesc(filter.sourceId, filter.categoryId, false, params.loadSize, offset)
                    "YEAR_ASC" -> dao.getSeriesByYearAsc(filter.sourceId, filter.categoryId, false, params.loadSize, offset)
                    else -> dao.getSeriesByAddedAtDesc(filter.sourceId, filter.categoryId, false, params.loadSize, offset)
                }
                LoadResult.Page(
                    rows.filter { filter.hidden || visible(it, categories) },
                    if (offset == 0) null else maxOf(0, offset - params.loadSize),
                    if (rows.size < params.loadSize) null else offset + rows.size
                )
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }
    }.flow

/** The number of series the filter shows. */
fun ContentRepositoryApi.observeSeriesCount(filter: SeriesCountFilter, categories: List<CategoryEntry>?): Flow<Int> = flow {
    val count = countSeries(filter.sourceId, filter.categoryId, false) as Int
    emit(if (filter.hidden || categories == null || filter.categoryId != null) count
         else categories.sumOf { countSeries(filter.sourceId, it.id, false) as Int })
}

/** Starts listening in the manager's language. */
fun VoiceRecognitionManager.startListening() = start(locale ?: java.util.Locale.getDefault())

/** Each text the recognizer hears. */
val VoiceRecognitionManager.recognizedText: Flow<String>
    get() = (stateFlow as Flow<Any?>).transformResults()

private fun Flow<Any?>.transformResults(): Flow<String> = flow {
    collect { if (it is VoiceRecognitionEvent.Result) emit(it.text) }
}

/** The series grid's poster size and sort order, as the series screen names them. */
typealias SizeOption = Size
typealias SortOption = SortOrder

/** Grid columns for a poster size: bigger posters, fewer columns (MEDIUM is the grid's first six). */
val Size.spanCount: Int
    get() = when (this) {
        Size.SMALL -> 8
        Size.MEDIUM -> 6
        Size.LARGE -> 4
    }

/** The series screen's colour set with its own names (primaryDark, accentGold) for the Java class's. */
fun ContentThemeColors(
    primary: Int, primaryDark: Int, accentGold: Int, background: Int, surface: Int, surfaceVariant: Int,
    textPrimary: Int, textSecondary: Int, textTertiary: Int, textOnPrimary: Int, warning: Int, error: Int, divider: Int,
    marker: Unit = Unit,
): ContentThemeColors = ContentThemeColors(
    primary, primaryDark, accentGold, background, surface, surfaceVariant, textPrimary, textSecondary, textTertiary,
    textOnPrimary, warning, error, divider,
)

/** SeriesFragment's named form of SeriesListView.setLabels (same seven values, in the same order). */
fun SeriesListView.setLabels(
    headerTitle: String, emptyTitle: String, emptyDescription: String, filterStatusTemplate: String,
    sortOptions: Map<SortOption, String>, posterSizeOptions: Map<SizeOption, String>, sourceFilterLabel: String,
) = setLabels(headerTitle, emptyTitle, emptyDescription, filterStatusTemplate, sortOptions, posterSizeOptions, sourceFilterLabel)

/** A key the interceptor hands to the series screen: the view handles it as a key dispatched to it (focus moves, clicks). */
fun SeriesListView.handleKey(event: android.view.KeyEvent): Boolean = dispatchKeyEvent(event)
