/*
 * Holds the movie grid's state: the selected category and search query, preference-backed
 * settings, category lists and counts, results and voice recognition status, all as flows tied to
 * the view model's scope. Changes to selection or search go through selectCategory and
 * setSearchQuery. Both call resetSearchState, which clears results and bumps gridRefreshCounter so
 * the combined input flows emit again and uiState and _gridPosition recompute through
 * flatMapLatest. lifecycleScope2 folds thirteen flows into one MoviesScreenState for the Compose
 * layer, and navigationEvents carries one-off requests. The selected category and the last focused
 * movie are stored in savedStateHandle.
 */
package app.core

import java.util.Arrays
import java.util.LinkedHashSet
import kotlinx.coroutines.flow.stateIn

class MovieListViewModel(
     val savedStateHandle: SavedStateStore,
     val contentRepository: CategoryProvider,
     favoriteRepository: Tagged2,
     val preferencesManager: SettingsRepository,
     val sourceRepository: SourceRepository2,
     val profileCategoryPermissionRepository: Marker4,
     profileRepository: ProfileRepository,
     val voiceRecognitionManager: VoiceRecognitionManager,
     remoteControlRepository: RemoteControlRepository
 ) : BaseViewModel() {

    var searchJob: LaunchedJob? = null

    /**
     * A categoryId argument wins over any saved selection; when both are null the screen starts
     * with no category selected.
     */
    private val categoryIdArg: String? = savedStateHandle.get<String>("categoryId")

    private val selectedCategoryId = categoryIdArg
        ?: savedStateHandle.get<String>("state_selected_category_id")

    private val remoteControlFlow =
        (remoteControlRepository as RemoteControlRepositoryImpl).observeButtonEvents()

    /**
     * Starts from an empty RemoteButtonEvent until the repository emits.
     */
    val remoteButtonEvent =
        FlowUtils.stateIn(
            remoteControlFlow,
            DbUtil.viewModelScope(this),
            CacheTimeouts.fastTimeouts,
            RemoteButtonEvent()
        )

    /**
     * Each underscored mutable flow is paired with a read-only view; only this class writes the
     * mutable side.
     */
    val _isListening = CoroutineLauncher.mutableStateFlow(false)
    val isListening = FlowUtils.asStateFlow(_isListening)
    val _voiceQuery = CoroutineLauncher.mutableStateFlow("")
    val voiceQuery = FlowUtils.asStateFlow(_voiceQuery)
    val _voiceMatches =
        CoroutineLauncher.mutableStateFlow(emptyList<MatchItem>())
    val voiceMatches = FlowUtils.asStateFlow(_voiceMatches)
    val _isProcessing = CoroutineLauncher.mutableStateFlow(false)
    val isProcessing = FlowUtils.asStateFlow(_isProcessing)
    val _lastMatch = CoroutineLauncher.mutableStateFlow<String?>(null)
    val lastMatch = FlowUtils.asStateFlow(_lastMatch)

    val _selectedCategoryId = CoroutineLauncher.mutableStateFlow(selectedCategoryId)
    val selectedCategoryIdFlow = FlowUtils.asStateFlow(_selectedCategoryId)

    /**
     * Read from saved state under the same key that onMovieFocused writes.
     */
    val lastFocusedMovieId =
        savedStateHandle.getStateFlow<String>("state_last_focused_movie_id")

    val _gridLayout =
        CoroutineLauncher.mutableStateFlow(
            savedStateHandle.get<Any>("state_grid_layout")
        )
    val gridLayout = FlowUtils.asStateFlow(_gridLayout)

    val _results =
        CoroutineLauncher.mutableStateFlow(emptyList<Movie>())
    val _isLoading = CoroutineLauncher.mutableStateFlow(true)
    /**
     * A plain set, not a flow, so changes to it notify no collector.
     */
    val _selectedMovies =
        LinkedHashSet<String>()

    val _debouncedSearchQuery =
        FlowUtils.asStateFlow(CoroutineLauncher.mutableStateFlow(""))

    init {
        CoroutineLauncher.mutableStateFlow(false)
    }

    val _searchQuery =
        CoroutineLauncher.mutableStateFlow<String?>(null)
    val searchQuery = FlowUtils.asStateFlow(_searchQuery)

    /**
     * Sources are observed for the "default" key, whatever profile is active.
     */
    val sources =
        FlowUtils.stateIn(
            (sourceRepository as SourceRepositoryImpl).observeSources("default"),
            DbUtil.viewModelScope(this),
            CacheTimeouts.createTimeout(2),
            emptyList()
        )

    val layoutPrefFlow =
        FlowUtils.stateIn(
            preferencesManager.layoutPreference,
            DbUtil.viewModelScope(this),
            CacheTimeouts.fastTimeouts,
            null)

    val thumbnailSizeFlow =
        FlowUtils.stateIn(
            StateFlowSource(preferencesManager.thumbnailSizePreference, 14),
            DbUtil.viewModelScope(this),
            CacheTimeouts.createTimeout(2),
            ImageSize2.MEDIUM)

    private val sortFlow =
        FlowUtils.stateIn(
            StateFlowSource(
                preferencesManager.sortPreference,
                15
            ),
            DbUtil.viewModelScope(this),
            CacheTimeouts.createTimeout(2),
            FilterOption.RECENT
        )

    private val selectedProfileFlow =
        FlowUtils.stateIn(
            StateFlowSource(
                preferencesManager.selectedProfileIdPreference,
                16
            ),
            DbUtil.viewModelScope(this),
            CacheTimeouts.fastTimeouts,
            "default"
        )

     val activeProfileFlow =
        FlowUtils.stateIn(
            ProfileFlowTransform(
                (profileRepository as ProfileRepository3).observeActiveProfile(),
                3
            ),
             DbUtil.viewModelScope(this),
            CacheTimeouts.createTimeout(2),
            null
        )

    val showFavoriteMovies =
        FlowUtils.stateIn(
            preferencesManager.showFavoritesPreference,
            DbUtil.viewModelScope(this),
            CacheTimeouts.fastTimeouts,
            false
        )

    val movieCategoriesFlow =
        FlowUtils.stateIn(
            (contentRepository as ContentRepository).categoriesByType(
                null,
                ContentType3.MOVIES
            ),
            DbUtil.viewModelScope(this),
            CacheTimeouts.fastTimeouts,
            emptyList()
        )

    /**
     * Follows the selected profile; flatMapLatest drops the previous profile's inner flow as soon
     * as the id changes.
     */
    val sourceFlow =
        FlowUtils.stateIn(FlowUtils
            .flatMapLatest(
            selectedProfileFlow,
            MovieListTransform(0, null, this)),
            DbUtil.viewModelScope(this),
            CacheTimeouts.fastTimeouts,
            null)

    private val movieCountFlow =
        FlowUtils.stateIn(
            CombinedFlow(
                sourceFlow,
                movieCategoriesFlow,
                ListTransform(3, null, 4)),
            DbUtil.viewModelScope(this),
            CacheTimeouts.fastTimeouts,
            null)

    private val categoryCountsFlow =
        (contentRepository as ContentRepository).observeMovieCategoryCounts()

    val filteredMovieCountFlow =
        FlowUtils.stateIn(
            CombinedFlow(
                categoryCountsFlow,
                movieCountFlow,
                FilterTransform(3, null, 0)
            ),
            DbUtil.viewModelScope(this),
            CacheTimeouts.createTimeout(2),
            emptyMap<String, Int>()
        )

    /**
     * Derived from the filtered count map and 0 until that map has produced a value.
     */
    val movieCountState =
        FlowUtils.stateIn(
            FlowMapper(filteredMovieCountFlow, 1),
            DbUtil.viewModelScope(this),
            CacheTimeouts.createTimeout(2),
            0
        )

    /**
     * Category order falls back to "DEFAULT" until the preference emits.
     */
    val categoryListState =
        FlowUtils.stateIn(
            FlowUtils.combine(
                movieCategoriesFlow,
                sourceFlow,
                FlowUtils.stateIn(
                    preferencesManager.categoryOrderPreference,
                    DbUtil.viewModelScope(this),
                    CacheTimeouts.fastTimeouts,
                    "DEFAULT"
                ),
                CategoryListCombiner(4, null, 0)
            ),
            DbUtil.viewModelScope(this),
            CacheTimeouts.createTimeout(2),
            CategoryListState.initial
        )

    /**
     * Bumped on every reset, so the combined flows below see a new value even when query, category
     * and sort are unchanged. A state flow ignores a repeated equal value, so without the bump a
     * reload of the same category would not rerun.
     */
    val gridRefreshCounter = CoroutineLauncher.mutableStateFlow(0)

    /**
     * Any change to query, category, sort, favorites switch or refresh counter produces a new
     * combination.
     */
    private val categoryFlow =
        FlowUtils.combine<Any?>(
            _searchQuery,
            _selectedCategoryId,
            sortFlow,
            showFavoriteMovies,
            gridRefreshCounter,
            GridTransform(0, null)
        )

    /**
     * distinctUntilChanged stops identical combinations from restarting the load, and
     * flatMapLatest cancels a load still running when the inputs change.
     */
    val uiState =
        AppIcons.shareIn(
            FlowUtils.flatMapLatest<Any?, Any?>(
                FlowUtils.distinctUntilChanged(
                    CombinedFlow(
                        categoryFlow,
                        movieCountFlow,
                        SelectionTransform(3, null, 4)
                    )
                ),
                MovieListTransform(1, null, this)
            ),
            DbUtil.viewModelScope(this)
        )

    /**
     * Same inputs as categoryFlow except sort, so changing the sort does not recompute the
     * position.
     */
    private val gridPositionFlow =
        FlowUtils.combine<Any?>(
            _searchQuery,
            _selectedCategoryId,
            showFavoriteMovies,
            gridRefreshCounter,
            ToggleFlagSuspend(5, null, 0)
        )

    /**
     * Starts at 0; the fragment shows each value through showMovieCount.
     */
    val _gridPosition =
        FlowUtils.stateIn(
            FlowUtils.flatMapLatest<Any?, Any?>(
                FlowUtils.distinctUntilChanged(
                    CombinedFlow(
                        gridPositionFlow,
                        movieCountFlow,
                        TransformFlow(3, null, 0)
                    )
                ),
                MovieListTransform(2, null, this)
            ),
            DbUtil.viewModelScope(this),
            CacheTimeouts.createTimeout(2),
            0
        )

    val results = _results

    init {
        FlowUtils.stateIn(
            FlowUtils.combine(
                _results,
                _gridPosition,
                _isLoading,
                ResultsStateCombiner(4, null, 0)
            ),
            DbUtil.viewModelScope(this),
            CacheTimeouts.createTimeout(2),
            MovieListSentinel.initial
        )

        FlowUtils.stateIn(
            StateFlowSource(
                preferencesManager.movieTogglePreference,
                17
            ),
            DbUtil.viewModelScope(this),
            CacheTimeouts.createTimeout(2),
            false
        )

        CoroutineLauncher.launch(
            DbUtil.viewModelScope(this),
            null,
            null,
            MovieListWork(0, null, this),
            3
        )

        CoroutineLauncher.launch(
            DbUtil.viewModelScope(this),
            null,
            null,
            MovieListWork(2, null, this),
            3
        )
    }

    /**
     * Order matters: the selection is published and saved, results are reset, then a sync starts.
     * Any earlier sync is cancelled first, so at most one runs through searchJob. A null or blank
     * id only clears the selection and starts no sync.
     */
    fun selectCategory(categoryId: String?) {
        _selectedCategoryId.setState(categoryId)

        // Value comes first and key second in this set call.
        savedStateHandle.set(
            categoryId,
            "state_selected_category_id"
        )

        resetSearchState()

        val sourceId = _searchQuery.value

        if (categoryId != null &&
            !StringUtils.isBlank(categoryId)) {

            searchJob?.cancel(null)

            searchJob =
                CoroutineLauncher.launch(
                    DbUtil.viewModelScope(this),
                    null,
                    null,
                    CategorySyncContinuation(
                        sourceId,
                        this,
                        categoryId,
                        null,
                        0
                    ),
                    3
                )
        }
    }

    /**
     * Setting a query clears the category, so search and category selection never both apply. Each
     * call launches its own search work; earlier ones are not cancelled here.
     */
    fun setSearchQuery(query: String?) {
        _searchQuery.setState(query)
        _selectedCategoryId.setState(null)

        CoroutineLauncher.launch(
            DbUtil.viewModelScope(this),
            null,
            null,
            SuspendWork(this, query, null, 8),
            3
        )

        resetSearchState()
    }

    /**
     * Resets the four listening flows and stops the recognizer; _lastMatch keeps its value.
     */
    fun clearVoiceState() {
        _isListening.updateState(null, false)
        _voiceQuery.updateState(null, "")
        _voiceMatches.updateState(null, emptyList<MatchItem>())
        _isProcessing.updateState(null, false)
        voiceRecognitionManager.stop()
    }

    /**
     * The match's item must be a Movie. State is cleared before the id is published, and the id
     * then feeds autoFocusMovie in lifecycleScope2.
     */
    fun onVoiceMatch(match: MatchItem) {
        clearVoiceState()
        val id = (match.item as Movie).movieId
        _lastMatch.setState(id)
    }

    /**
     * Listening is turned on and previous text and matches are cleared before the recognition work
     * is launched.
     */
    fun startVoiceRecognition() {
        val logArgs =
            arrayOf<Any?>("Starting voice recognition for movies")

        Logger2.instance.log(
            "MovieListViewModel",
            *Arrays.copyOf(logArgs, logArgs.size)
        )

        _isListening.updateState(null, true)
        _voiceQuery.updateState(null, "")
        _voiceMatches.updateState(null, emptyList<MatchItem>())
        _isProcessing.updateState(null, false)

        CoroutineLauncher.launch(
            DbUtil.viewModelScope(this),
            null,
            null,
            MovieListWork(4, null, this),
            3
        )
    }

    /**
     * Clears results, marks loading and increments the counter, for example from 4 to 5, which
     * restarts the grid flows.
     */
    fun resetSearchState() {
        _results.updateState(null, emptyList<Movie>())
        _isLoading.updateState(null, true)
        gridRefreshCounter.updateState(null, gridRefreshCounter.value + 1)
    }

    // --- The movie screen's fragment (MoviesFragment) and its Compose layer (MoviesScreen) ---

    /** The movies the grid shows now, in grid order. */
    val displayedMovies: kotlinx.coroutines.flow.StateFlow<List<Movie>> get() = results

    /** Screen requests the Compose layer carries out: open the player, the menu or the search, media keys. */
    val navigationEvents = kotlinx.coroutines.flow.MutableSharedFlow<MovieNavEvent>(extraBufferCapacity = 8)

    /** The load's error (a resource key starting with "error_", or a text) and its format arguments. */
    val _screenError = CoroutineLauncher.mutableStateFlow<Pair<String, List<Any>>?>(null)

    /** The app is drawn dark; the language is the app's. */
    val isDark: kotlinx.coroutines.flow.StateFlow<Boolean> = CoroutineLauncher.mutableStateFlow(true)
    /**
     * Falls back to "en" until the language preference emits.
     */
    val language: kotlinx.coroutines.flow.StateFlow<String> =
        FlowUtils.stateIn(preferencesManager.appLanguage, DbUtil.viewModelScope(this), CacheTimeouts.fastTimeouts, "en")

    private val currentSourceFlow =
        FlowUtils.stateIn(preferencesManager.activeSource, DbUtil.viewModelScope(this), CacheTimeouts.fastTimeouts, null)

    /** Everything the grid shows, in one state. */
    val lifecycleScope2: kotlinx.coroutines.flow.StateFlow<MoviesScreenState> =
        kotlinx.coroutines.flow.combine(
            listOf(_results, categoryListState, _selectedCategoryId, movieCountState, filteredMovieCountFlow, sortFlow,
                thumbnailSizeFlow, _isLoading, _searchQuery, sources, currentSourceFlow, _screenError, _lastMatch)
        ) { v ->
            @Suppress("UNCHECKED_CAST")
            val movies = v[0] as List<Movie>
            // Indexes follow the order of the list passed to combine: v[11] is _screenError and
            // v[12] is _lastMatch, so inserting a flow in the middle shifts every later index.
            // autoFocusMovie is the first movie whose id equals the last voice match, or null.
            val error = v[11] as Pair<String, List<Any>>?
            val focusId = v[12] as String?
            MoviesScreenState(
                autoFocusMovie = movies.firstOrNull { it.id == focusId },
                movies = movies,
                filteredMovies = movies,
                categories = (v[1] as? CategoryListState)?.categories.orEmpty().filterIsInstance<CategoryEntry>(),
                selectedCategory = v[2] as String?,
                totalMoviesCount = (v[3] as? Int) ?: 0,
                totalSeriesCount = 0,
                episodeCounts = (v[4] as? Map<String, Int>).orEmpty(),
                sortOption = v[5] as? SortOrder ?: SortOrder.RECENT,
                thumbnailSize = v[6] as? Size ?: Size.MEDIUM,
                isLoading = v[7] as Boolean,
                searchQuery = v[8] as String? ?: "",
                sources = (v[9] as? List<*>).orEmpty().filterIsInstance<Source>(),
                currentSourceId = v[10] as String?,
                error = error?.first,
                errorArgs = error?.second ?: emptyList(),
                punchThroughEnabled = false,
            )
        }.stateIn(DbUtil.viewModelScope(this), CacheTimeouts.createTimeout(2), MoviesScreenState())

    /** Opens the movie (its detail screen, where it plays). */
    fun navigateToPlayer(movieId: String) {
        // tryEmit never suspends. If eight events are already waiting undelivered, the new one is
        // dropped, and with no collector it is lost.
        navigationEvents.tryEmit(MovieNavEvent.Player(movieId))
    }

    fun navigateToMenu() {
        navigationEvents.tryEmit(MovieNavEvent.Menu)
    }

    fun startSearch() {
        navigationEvents.tryEmit(MovieNavEvent.Search)
    }

    /** A category the grid picked (an entry or its id). */
    fun onCategorySelected(category: Any?) {
        // Accepts a CategoryEntry or a String id; any other non-null type fails the String cast
        // with a ClassCastException.
        selectCategory((category as? CategoryEntry)?.id ?: category as String?)
    }

    /** Loads the selected category (or search) again. */
    fun loadMovies() {
        val query = _searchQuery.value
        // A non-blank query reruns the search; otherwise the current category is selected again,
        // which also resets the results.
        if (!query.isNullOrBlank()) setSearchQuery(query) else selectCategory(_selectedCategoryId.value)
    }

    fun refreshCurrentContent() = loadMovies()

    fun setSortOption(option: SortOrder) {
        // The reload does not wait for the preference write; the new sort reaches uiState once
        // sortFlow sees it, because sortFlow is part of categoryFlow.
        CoroutineLauncher.launch(DbUtil.viewModelScope(this), null, null, PreferenceWrite(this, PreferenceKeys.MOVIES_SORT_OPTION, option.name), 3)
        loadMovies()
    }

    fun setThumbnailSize(size: Size) {
        CoroutineLauncher.launch(DbUtil.viewModelScope(this), null, null, PreferenceWrite(this, PreferenceKeys.MOVIES_POSTER_SIZE, size.name), 3)
    }

    fun selectSource(sourceId: String?) {
        CoroutineLauncher.launch(DbUtil.viewModelScope(this), null, null, PreferenceWrite(this, null, sourceId), 3)
        loadMovies()
    }

    /** Remembers the focused movie, so a rebuilt grid focuses it again. */
    fun onMovieFocused(movie: Movie, @Suppress("UNUSED_PARAMETER") index: Int) {
        // Uses the same key as lastFocusedMovieId, so the grid can restore focus after being
        // rebuilt.
        savedStateHandle.set(movie.id, "state_last_focused_movie_id")
    }

    /** While voice recognition listens, back and forward keys are left to it. */
    fun isBlockingBackForwardRouting(): Boolean = _isListening.value

    fun searchMovies(query: String) = setSearchQuery(query)

    /** The stored movies whose cast names [castName] (any part of a name, ignoring case). */
    suspend fun moviesByCast(castName: String): List<Movie> {
        // Reads all movies 500 at a time, using the count fetched so far as the offset. With 1200
        // movies the pages hold 500, 500 and 200, and the short page ends the loop. With exactly
        // 1000, a third, empty page ends it.
        val all = ArrayList<Movie>()
        while (true) {
            val page = ((contentRepository as ContentRepository).getMoviesPage(null, null, "NAME_ASC", false, 500, all.size) as List<*>).filterIsInstance<Movie>()
            all += page
            if (page.size < 500) break
        }
        // A movie with no cast list, or with entries that are not CastMember, matches only through
        // its CastMember names.
        return all.filter { movie -> (movie.cast as List<*>?).orEmpty().any { (it as? CastMember)?.name?.contains(castName, ignoreCase = true) == true } }
    }

    /** Opens the first category whose name contains [name]. */
    fun searchCategory(name: String) {
        // Searches only the categories already loaded; with no match, nothing changes.
        val match = categoryListState.value.categories.filterIsInstance<CategoryEntry>()
            .firstOrNull { it.name.contains(name, ignoreCase = true) } ?: return
        selectCategory(match.id)
    }

    fun clearMovieSearch() = setSearchQuery(null)

    fun clearCategorySearch() = selectCategory(null)

    fun clearAllMovieSearches() {
        // Setting the query directly avoids the search work setSearchQuery would launch;
        // selectCategory(null) then resets results and starts no sync.
        _searchQuery.setState(null)
        selectCategory(null)
    }

    /** Media keys over a movie while browsing, handed to the Compose layer's player. */
    fun punchThroughNavigation(movieId: String, isSeries: Boolean, goNext: Boolean) {
        // goNext true sends "next", false sends "previous".
        navigationEvents.tryEmit(MovieNavEvent.PunchThrough(movieId, isSeries, if (goNext) "next" else "previous"))
    }

    fun punchThroughSeekForward(movieId: String, isSeries: Boolean) {
        navigationEvents.tryEmit(MovieNavEvent.PunchThrough(movieId, isSeries, "seek_forward"))
    }

    fun punchThroughSeekBackward(movieId: String, isSeries: Boolean) {
        navigationEvents.tryEmit(MovieNavEvent.PunchThrough(movieId, isSeries, "seek_backward"))
    }

    fun punchThroughPlayPause(movieId: String, isSeries: Boolean) {
        navigationEvents.tryEmit(MovieNavEvent.PunchThrough(movieId, isSeries, "play_pause"))
    }
}

