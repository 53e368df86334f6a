package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/** The series categories of the category screen. */
sealed class SeriesCategoriesState {
    object Loading : SeriesCategoriesState()
    class Loaded(@JvmField val categories: List<Category>) : SeriesCategoriesState()
    class Error(@JvmField val error: Throwable) : SeriesCategoriesState()
}

/** The live channel categories of the category screen. */
sealed class ChannelCategoriesState {
    object Loading : ChannelCategoriesState()
    class Loaded(@JvmField val categories: List<Category>) : ChannelCategoriesState()
    class Error(@JvmField val error: Throwable) : ChannelCategoriesState()
}

/** The movie categories of the category screen. */
sealed class MovieCategoriesState {
    object Loading : MovieCategoriesState()
    class Loaded(@JvmField val categories: List<Category>) : MovieCategoriesState()
    class Error(@JvmField val error: Throwable) : MovieCategoriesState()
}

/** The categories of one library of a source (all sources when [sourceId] is null). */
private fun ContentRepositoryApi.categoriesOf(sourceId: String?, type: ContentType): Flow<List<Category>> =
    categoriesByType(sourceId, type).map { it.filterIsInstance<Category>() }

fun ContentRepositoryApi.observeSeriesCategories(sourceId: String): Flow<List<Category>> =
    categoriesOf(sourceId, ContentType.SERIES)

fun ContentRepositoryApi.observeMovieCategories(sourceId: String): Flow<List<Category>> =
    categoriesOf(sourceId, ContentType.MOVIES)

fun ContentRepositoryApi.observeChannelCategories(): Flow<List<Category>> =
    categoriesOf(null, ContentType.LIVE_TV)

/** One channel of the channel detail screen. */
sealed class ChannelDetailState {
    object Loading : ChannelDetailState()
    class Loaded(@JvmField val channel: Any?) : ChannelDetailState()
}

/** The programme on air on the channel of the channel detail screen. */
sealed class CurrentProgramState {
    object Loading : CurrentProgramState()
    class Loaded(@JvmField val program: Any?) : CurrentProgramState()
}

/** The tabs of the content screen. */
enum class ContentTab { CHANNELS, MOVIES, SERIES }

/** The channels tab of the content screen. */
sealed class ChannelsState {
    object Initial : ChannelsState()
    object Loading : ChannelsState()
    class Loaded(@JvmField val channels: List<Any?>, @JvmField val categories: List<CategoryEntry> = emptyList()) : ChannelsState()
    class Error(@JvmField val message: String) : ChannelsState()
}

/** The movies tab of the content screen. */
sealed class MoviesState {
    object Initial : MoviesState()
    object Loading : MoviesState()
    class Loaded(@JvmField val movies: List<Any?>) : MoviesState()
    class Error(@JvmField val message: String) : MoviesState()
}

/** The series tab of the content screen. */
sealed class SeriesState {
    object Initial : SeriesState()
    object Loading : SeriesState()
    class Loaded(@JvmField val series: List<Any?>) : SeriesState()
    class Error(@JvmField val message: String) : SeriesState()
}

/** An active profile that is ready to use. */
class Ready(@JvmField val profile: ProfileWithSettings)

/** A profile with its settings, as the active-profile flow hands it on. */
class ProfileWithSettings(@JvmField val profile: ProfileData)

/**
 * A content tab's list as the tab's state (3 channels, 4 movies, 5 series); [ContentLoadFallback]
 * turns a failure into an error message first.
 */
class ContentStateMapping(private val upstream: Flow<*>, private val variant: Int) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect { value ->
            val state: Any = if (value is ContentLoadError) {
                when (variant) {
                    3 -> ChannelsState.Error(value.message)
                    4 -> MoviesState.Error(value.message)
                    else -> SeriesState.Error(value.message)
                }
            } else {
                val list = (value as? List<*>)?.toList() ?: emptyList()
                when (variant) {
                    3 -> ChannelsState.Loaded(list)
                    4 -> MoviesState.Loaded(list)
                    else -> SeriesState.Loaded(list)
                }
            }
            collector.emit(state)
        }
    }
}

/** A failed content load. */
class ContentLoadError(@JvmField val message: String)

/** Loads one tab of the content screen (0 channels, 1 movies, 2 series) on each reload. */
class ContentLoad(
    completion: Any?,
    private val viewModel: ContentViewModel,
    private val variant: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, reload: Any?) {
        val repository = viewModel.contentRepo
        val flow = when (variant) {
            0 -> repository.channelsByCategory(null, null)
            1 -> repository.searchContent("", ContentType.MOVIES)
            else -> repository.searchContent("", ContentType.SERIES)
        }
        flow.collect { collector.emit(it) }
    }
}

/** The catch handler of the content tabs (6 channels, 7 movies, 8 series). */
class ContentLoadFallback(arity: Int, completion: Any?, private val mode: Int) :
    suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        val what = when (mode) {
            6 -> "channels"
            7 -> "movies"
            else -> "series"
        }
        Logger.w("ContentViewModel", "Failed to load $what", e)
        collector.emit(ContentLoadError(e.message ?: "Failed to load $what"))
    }
}

/** The active profile as a ready state, or null while there is none. */
val ProfileRepository.activeProfile: Flow<Ready?>
    get() = observeActiveProfile().map { profile -> profile?.let { Ready(ProfileWithSettings(it)) } }

/** One channel as a flow: its current row, or null when there is none. */
fun ContentRepositoryApi.getChannelByIdFlow(id: String): Flow<Channel?> = kotlinx.coroutines.flow.flow { emit(getChannelById(id) as? Channel) }
