package app.core

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.cyritix.data.repository.worker.ContentDetailsFetchWorker
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The active profile as the detail view models read it. */
class ActiveProfilePreferences(scope: CoroutineScope, preferencesManager: Preferences) {
    /** The active profile's id, "default" until one is stored. */
    val activeProfileId: StateFlow<String> =
        preferencesManager.activeProfileId.map { it ?: "default" }.stateIn(scope, SharingStarted.Eagerly, "default")

    val profileId: StateFlow<String> get() = activeProfileId
}

/** Asks for a source's missing title details in the background. */
internal fun requestDetailsFetch(context: Context, sourceId: String?) {
    if (sourceId.isNullOrEmpty()) return
    val request = OneTimeWorkRequestBuilder<ContentDetailsFetchWorker>()
        .setInputData(workDataOf(ContentDetailsFetchWorker.KEY_SOURCE_ID to sourceId))
        .build()
    WorkManager.getInstance(context).enqueue(request)
}

/** The movie detail screen (MovieDetailCollector tag 0): loading, or the movie loaded. */
sealed class MovieDetailUiState : SealedBase()
object DetailLoading : MovieDetailUiState()
data class DetailLoaded(@JvmField val movie: Movie) : MovieDetailUiState()

/** The film's cast on the detail screen (MovieDetailCollector tag 1): its members, or none. */
sealed class CastListState
class SuccessValue(@JvmField val items: List<CastMember>) : CastListState()
object EmptyValue : CastListState()

/** The related films' empty state (FlowEmitter 5); MoviesSuccess holds the films found. */
object EmptyMovieList : MovieListState()

/**
 * The movie detail screen's view model: the movie named by the "movieId" argument, its watch-list
 * state and its parental lock.
 */
class MovieDetailViewModel(
    savedStateHandle: SavedStateHandle,
    private val context: Context,
    val contentRepository: ContentRepository,
    val watchListRepository: WatchListRepository,
    val profileRepository: ProfileRepository,
    val preferencesManager: Preferences,
) : BaseViewModel() {

    var movieId: String = savedStateHandle.get<String>("movieId") ?: ""
        private set

    val preferences = ActiveProfilePreferences(viewModelScope, preferencesManager)

    val _movieInfo = MutableStateFlow<Movie?>(null)
    val movieInfo: StateFlow<Movie?> get() = _movieInfo

    /** Set after a wrong PIN; the lock dialog shows the error. */
    val _watchListPending = MutableStateFlow(false)

    val lockState = MutableStateFlow<PinPolicy?>(null)
    val lockLoading = MutableStateFlow(true)
    val lockReady = MutableStateFlow(false)

    val favoriteLoading: MutableState<Boolean> = mutableStateOf(false)
    val watchListLoading: MutableState<Boolean> = mutableStateOf(false)
    val syncAttempts: MutableState<Int> = mutableIntStateOf(0)

    private val movieIdFlow = MutableStateFlow(movieId)

    val isInWatchList: StateFlow<Boolean> =
        combine(preferences.activeProfileId, movieIdFlow) { profileId, id -> profileId to id }
            .flatMapLatest { (profileId, id) -> watchListRepository.observeContains(profileId, id) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    val uiState: StateFlow<MovieDetailUiState> =
        movieIdFlow.flatMapLatest { contentRepository.observeMovie(it) }.map { it?.withSavedProgress() }.map { movie ->
            _movieInfo.value = movie
            if (movie == null) DetailLoading else DetailLoaded(movie)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), DetailLoading)

    /** The loaded film's cast (MovieDetailCollector tag 1). */
    val castState: Flow<CastListState> =
        uiState.map { state -> (state as? DetailLoaded)?.movie?.cast?.filterIsInstance<CastMember>()?.takeIf { it.isNotEmpty() }?.let(::SuccessValue) ?: EmptyValue }

    /** The other films of the loaded film's category (FlowEmitter 5, tag 2); a failed read is none (ErrorFallbackEmitter 16). */
    val relatedMovies: Flow<Any?> = uiState.flatMapLatest { state ->
        val movie = (state as? DetailLoaded)?.movie
        flow<Any?> { emit(if (movie?.categoryId == null) emptyList<Movie>() else contentRepository.getMoviesPage(movie.sourceId, movie.categoryId, "NAME_ASC", false, Int.MAX_VALUE, 0)) }
            .catch(ErrorFallbackEmitter(16)).let { movies -> flow { movies.collect(FlowEmitter(5, this, this@MovieDetailViewModel)) } }
    }

    /** Loads the movie and enriches it from its source when details are missing. */
    fun refresh() {
        viewModelScope.launch { DetailLoader.Movie.loadMovie(this@MovieDetailViewModel) }
    }

    fun retry() = refresh()

    /** Shows another movie (a movie or its id). */
    fun loadMovie(movie: Any) {
        movieId = (movie as? Movie)?.id ?: movie.toString()
        movieIdFlow.value = movieId
        refresh()
    }

    /** Requests the movie's details from its source. */
    suspend fun fetchMovieDetails() {
        requestDetailsFetch(context, _movieInfo.value?.sourceId ?: contentRepository.getMovieById(movieId)?.sourceId)
    }

    /** Adds the movie to the active profile's watch list, or removes it. */
    fun toggleFavorite() {
        viewModelScope.launch {
            watchListLoading.value = true
            try {
                watchListRepository.toggleWatchList(preferences.profileId.value, movieId, WatchListRequest.MOVIE)
            } finally {
                watchListLoading.value = false
            }
        }
    }

    /** Asks for the PIN that locks or unlocks the movie. */
    fun toggleParentalLock() {
        resetPendingFlags()
        viewModelScope.launch { MovieWatchToggleTask(1, this@MovieDetailViewModel).run() }
    }

    /** Checks the PIN and then flips the movie's lock. */
    fun submitPin(pin: String) {
        viewModelScope.launch { ViewModelCoroutine(2, this@MovieDetailViewModel, null, pin, 0).run() }
    }

    /** NO_PIN: gives the active profile its first PIN; the dialog then asks for it to lock or unlock. */
    fun createPin(pin: String) {
        if (pin.length < 4) return
        viewModelScope.launch {
            val profile = profileRepository.getProfile(preferences.profileId.value) ?: return@launch
            profileRepository.updateProfile(profile.copy(pin = pin)).onSuccess { MovieWatchToggleTask(1, this@MovieDetailViewModel).run() }
        }
    }

    /** The lock dialog's dismissal (ViewModelAction 0), and its close after a right PIN. */
    fun resetPendingFlags() {
        _watchListPending.value = false
        lockReady.value = false
    }

    /** The movie with the active profile's saved position, which its Resume and Play from beginning show. */
    private suspend fun Movie.withSavedProgress(): Movie =
        contentRepository.progressSource.getWatchProgress(preferences.profileId.value, id)
            ?.let { copy(watchProgress = WatchProgress(it.watchPosition, it.watchDuration, java.util.Date(it.lastWatchedAt))) } ?: this

    /** Asks the player to play the movie, from the start when [playFromBeginning]. */
    fun playMovie(movie: Any?, playFromBeginning: Boolean = false) {
        val id = (movie as? Movie)?.id ?: movieId
        PlaybackRequests.request(PlaybackRequest("movie", id, playFromBeginning))
    }

    /** Asks the player to play the movie's trailer. */
    fun playTrailer(movie: Any?) {
        val url = (movie as? Movie)?.trailerUrl ?: _movieInfo.value?.trailerUrl ?: return
        PlaybackRequests.request(PlaybackRequest("trailer", url, true))
    }

    companion object {
        /** Movies whose enrichment is running; each movie is enriched once at a time. */
        @JvmField
        val fetchedMovieIds: MutableSet<String> = Collections.synchronizedSet(HashSet())

        /** Enrichment outlives the screen that started it. */
        @JvmField
        val SCOPE = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}

/** The series detail screen: the series, its episodes, the watch-list state, loading, or an error. */
data class SeriesDetailUiState(
    val series: Series? = null,
    val episodes: List<Episode> = emptyList(),
    val isInWatchList: Boolean = false,
    val isLoading: Boolean = true,
    val error: String? = null,
) : SeriesResult2()

/** SelectionSyncCoroutine's name for the series detail's state; SeriesDetailLoaded is it once the series is there. */
abstract class SeriesResult2
class SeriesDetailLoaded(@JvmField val state: SeriesDetailUiState) : SeriesResult2()

/** The series detail screen's view model: the series named by the "seriesId" argument. */
class SeriesDetailViewModel(
    savedStateHandle: SavedStateHandle,
    private val context: Context,
    val contentRepository: ContentRepository,
    val watchListRepository: WatchListRepository,
    val profileRepository: ProfileRepository,
    val preferencesManager: Preferences,
    /** The metadata service's series side (the enrichment of DetailLoader / fetchAndTranslateSeries). */
    val seriesInfoService: SeriesRepository,
) : BaseViewModel() {

    /** Bumped whenever the stored series was enriched, so the screen reads it again. */
    val _seriesUpdateCounter = MutableStateFlow(0)

    val seriesId: String = savedStateHandle.get<String>("seriesId") ?: ""

    val preferences = ActiveProfilePreferences(viewModelScope, preferencesManager)

    val _seriesDetailState = MutableStateFlow<Series?>(null)

    /** Set after a wrong PIN; the lock dialog shows the error. */
    val _isDownloading = MutableStateFlow(false)
    val isDownloading: StateFlow<Boolean> get() = _isDownloading

    val lockState = MutableStateFlow<PinPolicy?>(null)

    /** The series PIN dialog's state under the names the PIN check and the screen read. */
    @JvmField val pinError: MutableStateFlow<Boolean> = _isDownloading
    @JvmField val pinDialogVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    @JvmField val pinMode: StateFlow<PinPolicy?> = lockState
    @JvmField val pendingProfileId: StateFlow<String?> = preferences.activeProfileId

    /** The unlock dialog of a locked episode (SeriesDetailParts drives it). */
    @JvmField val unlockDialogVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    @JvmField val unlockError: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** Set once the lock state is known (WatchToggleCoroutine's resetPinStateCoroutine). */
    val isSyncing = MutableStateFlow(false)

    private val error = MutableStateFlow<String?>(null)

    val isInWatchListFlow: StateFlow<Boolean> =
        preferences.activeProfileId.flatMapLatest { watchListRepository.observeContains(it, seriesId) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    /** Whether the active profile has started watching the series. */
    val isWatchedFlow: StateFlow<Boolean> =
        preferences.activeProfileId.map { (contentRepository.getWatchProgress(it, seriesId) ?: 0L) > 0L }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    /** The series' episodes, once fetched from its source. */
    val _episodes = MutableStateFlow<List<Episode>>(emptyList())

    val uiState: StateFlow<SeriesDetailUiState> =
        combine(contentRepository.observeSeries(seriesId), _episodes, isInWatchListFlow, error) { series, episodes, inList, message ->
            _seriesDetailState.value = series
            SeriesDetailUiState(series, episodes, inList, series == null && message == null, message)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), SeriesDetailUiState())

    /**
     * The other series of the series' category, at most ten, as FlowEmitter 5 picks a film's related
     * films (SelectionSyncCoroutine kind 6 shows them); a failed read is none (ErrorFallbackEmitter 27).
     */
    val relatedSeries: Flow<Any?> = uiState.map { it.series }.distinctUntilChangedBy { it?.categoryId }.map<Series?, Any?> { series ->
        if (series?.categoryId == null) emptyList<Series>()
        else (contentRepository.getSeriesPage(series.sourceId, series.categoryId, "NAME_ASC", false, Int.MAX_VALUE, 0) as List<*>).filterIsInstance<Series>().filter { it.id != seriesId }.take(10)
    }.catch(ErrorFallbackEmitter(27))

    init {
        loadSeriesDetail()
    }

    /** Loads the series and enriches it from its source when details are missing. */
    fun loadSeriesDetail() {
        error.value = null
        viewModelScope.launch { DetailLoader.Series.loadSeries(this@SeriesDetailViewModel) }
        viewModelScope.launch { CoroutineTaskRunner().fetchEpisodes(this@SeriesDetailViewModel) }
    }

    /** The fetched episodes in season and episode order, each once. */
    fun enrichEpisodes(list: List<*>): List<Episode> =
        list.filterIsInstance<Episode>()
            .distinctBy { it.id }
            .sortedWith(compareBy<Episode>({ it.seasonNumber }, { it.episodeNumber }))

    /** Requests the series' details from its source. */
    suspend fun syncSeriesDetails() {
        requestDetailsFetch(context, _seriesDetailState.value?.sourceId ?: contentRepository.getSeriesById(seriesId)?.sourceId)
    }

    /** Adds the series to the active profile's watch list, or removes it. */
    fun toggleWatchList() {
        viewModelScope.launch {
            watchListRepository.toggleWatchList(preferences.profileId.value, seriesId, WatchListRequest.SERIES)
        }
    }

    /** Checks the PIN and then flips the series' lock. */
    fun submitPin(pin: String) {
        viewModelScope.launch { ViewModelCoroutine(5, this@SeriesDetailViewModel, null, pin, 0).run() }
    }

    fun resetLoadingFlags() {
        _isDownloading.value = false
    }

    /**
     * An episode click: a locked series asks for the PIN first (the dialog opens, the click waits:
     * true); an unlocked one lets the episode play (false).
     */
    fun tryRefreshDetails(): Boolean {
        if (_seriesDetailState.value?.isLocked != true) return false
        pinError.value = false
        pinDialogVisible.value = true
        return true
    }

    companion object {
        /** Series whose enrichment is running; each series is enriched once at a time. */
        @JvmField
        val inFlightSeries: MutableSet<String> = Collections.synchronizedSet(HashSet())

        @JvmField
        val SCOPE = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}

/** What to play next, as a screen asks for it: a movie, an episode or a trailer. */
class PlaybackRequest(@JvmField val kind: String, @JvmField val id: String, @JvmField val fromBeginning: Boolean)

/** The playback requests of the detail screens, for the player to take. */
object PlaybackRequests {
    @JvmField
    val pending = MutableStateFlow<PlaybackRequest?>(null)

    @JvmStatic
    fun request(request: PlaybackRequest) {
        pending.value = request
    }
}

/** A related title or cast entry of a detail screen's rows. */
typealias Media = MediaItem

/** An episode's title, as the series detail screen reads it. */
fun Episode.getTitle(): String = title

/**
 * MovieDetailView's named form of MediaAdapter (click, then focus callback, as SeriesDetailView passes them): its
 * cast row (kind 0), or with a marker its related films (kind 1), as the Java constructors choose them.
 */
fun MediaAdapter(
    context: android.content.Context, onItemClick: (Any) -> Unit, onItemFocused: (Any) -> Unit,
    isRightToLeft: Boolean, themeColors: ColorHolder, uiScale: Float, marker: Byte? = null,
): MediaAdapter {
    val click = fun(item: Any?): Any? = onItemClick(item!!)
    val focus = fun(item: Any?): Any? = item?.let(onItemFocused)
    return if (marker == null) MediaAdapter(context, click, focus, isRightToLeft, themeColors, uiScale)
    else MediaAdapter(context, click, focus, isRightToLeft, themeColors, uiScale, marker)
}

val Movie.movieName: String get() = name

/** The running time as "1h 45m" or "45m" (the stored duration is in milliseconds); null when unknown. */
fun Movie.formatDuration(): String? {
    val minutes = (duration ?: return null) / 60_000
    if (minutes <= 0) return null
    return if (minutes >= 60) "${minutes / 60}h ${minutes % 60}m" else "${minutes}m"
}

/** How much was watched, 0 to 100 (0 without a known duration). */
fun WatchProgress.percentWatched(): Int =
    if (duration <= 0L) 0 else (position * 100 / duration).toInt().coerceIn(0, 100)

val WatchProgress.positionMs: Long get() = position

val CastMember.actorName: String get() = name

/** A stand-in episode (no stream) for the series detail's play button when no next episode is known. */
fun Episode(id: String, seasonNumber: Int, episodeNumber: Int, title: String): Episode =
    Episode(id, "", "", seasonNumber, episodeNumber, title, null, null, "", null, null, null, java.util.Date(), java.util.Date(), null)

/** The lock toggles' copies (ViewModelCoroutine 2, 3, 5): the item with [isLocked] changed. */
fun Movie.copy(isLocked: Boolean): Movie =
    Movie(
        id, streamId, name, originalName, posterUrl, backdropUrl, streamUrl, categoryId, sourceId, year, duration,
        rating, plot, director, cast, genre, country, language, releaseDate, isAdult, isLocked, addedAt, updatedAt,
        watchProgress, tmdbId, imdbId, detailsFetched, translatedLanguage, trailerUrl
    )

fun SeriesInfo2.copy(isLocked: Boolean): SeriesInfo2 = SeriesInfo2(
    id, streamId, name, originalName, posterUrl, backdropUrl, categoryId, sourceId, year, rating, plot, director, cast,
    genre, country, language, releaseDate, isAdult, isLocked, addedAt, updatedAt, tmdbId, imdbId, totalSeasons,
    totalEpisodes, detailsFetched, translatedLanguage, trailerUrl
)

fun Channel.copy(isLocked: Boolean): Channel =
    Channel(
        id, streamId, name, logoUrl, streamUrl, streamType, categoryId, epgChannelId, tvgId, tvgName, sourceId,
        number, displayOrder, isRadio, isFavorite, isAdult, isLocked, addedAt, updatedAt, lastWatchedAt, metadata
    )

/** The series' id as the lock toggle names it. */
val SeriesInfo2.seriesId: String get() = id
