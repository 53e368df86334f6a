/*
 * Drives a series browsing grid and a voice search overlay. The init block turns preferences,
 * profiles, category permissions and a Room count query into state flows. The grid pages
 * contentRepository.pagedSeries with a filter made from the selected source (_viewId), the
 * selected category, the sort order, the show-hidden flag and the _ides reload counter. The
 * selected category and the grid scroll state are kept in savedStateHandle, and recognized voice
 * text becomes the query while search is active. Properties declared after init, such as
 * currentSourceName, are initialised after it runs, so they can read availableSources.
 */
package app.core

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import java.util.concurrent.Callable
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The body casts remoteControlRepository, sourceRepository, profileRepository and
 * contentRepository to their implementation classes, so the view model needs exactly those types.
 */
class SearchViewModel(
    val savedStateHandle: SavedStateHandle,
    private val contentRepository: ContentRepositoryApi,
    favoriteRepository: FavoriteRepository,
    val preferencesManager: Preferences,
    private val sourceRepository: SourceRepository,
    private val profileCategoryPermissionRepository: ProfileCategoryPermissionRepository,
    profileRepository: ProfileRepository,
    val voiceRecognitionManager: VoiceRecognitionManager,
    remoteControlRepository: RemoteControlRepository,
) : BaseViewModel() {

    /**
     * Eagerly starts collecting when the view model is built and holds a default
     * RemoteControlState until the repository emits.
     */
    val remoteControlState: StateFlow<RemoteControlState> =
        (remoteControlRepository as RemoteControlRepositoryImpl).observeState()
            .stateIn(viewModelScope, SharingStarted.Eagerly, RemoteControlState())

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()
    
    private val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = _searchQuery.asStateFlow()

    private val _results = MutableStateFlow<List<MatchItem>>(emptyList())
    val results: StateFlow<List<MatchItem>> = _results.asStateFlow()

    private val _isSearchActive = MutableStateFlow(false)
    val isSearchActive: StateFlow<Boolean> = _isSearchActive.asStateFlow()

    /**
     * Closes search and clears its state. If the query was not already empty, clearing it makes
     * the collector in init run search with "".
     */
    fun resetSearch() {
        _isSearchActive.value = false
        _searchQuery.value = ""
        _results.value = emptyList()
        _isLoading.value = false
        // Clean up audio focus when search is dismissed
        voiceRecognitionManager.abandonAudioFocus()
    }

    private val _selectedMatch = MutableStateFlow<String?>(null)
    val selectedMatch: StateFlow<String?> = _selectedMatch.asStateFlow()

    /**
     * Holds the category load started by selectCategory; each new non-blank selection cancels the
     * previous load.
     */
    private var searchJob: Job? = null

    /**
     * match.item must be a SeriesEntity. Search is closed before the id is published through
     * selectedMatch.
     */
    fun onSearchMatch(match: MatchItem) {
        resetSearch()
        _selectedMatch.value = (match.item as SeriesEntity).id
    }

    /**
     * Stores the category (passed as onEvent) in state and savedStateHandle and bumps the reload
     * counter. For a non-blank id it then loads that category for the source held in _viewId.
     */
    fun selectCategory(onEvent: String?) {
        val categoryId = _viewId.value
        _selectedCategoryId.value = onEvent
        // This uses the same key that _selectedCategoryId is restored from, so the selection
        // survives recreation.
        savedStateHandle["state_selected_category_id"] = onEvent
        bumpRefresh()
        
        val currentProfileId = onEvent
        // A null or blank id still clears the filter and bumps the refresh, but it starts no load
        // and leaves any earlier load running.
        if (currentProfileId.isNullOrBlank()) return
        
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            contentRepository.loadCategory(categoryId, currentProfileId)
        } 
   }
    /**
     * Selects a source (null for all sources, also reached through selectSource) and clears the
     * category. The preference write is launched, while bumpRefresh applies at once.
     */
    fun openCategoryById(episodeId: String?) {
        _viewId.value = episodeId
        _selectedCategoryId.value = null
        viewModelScope.launch {
            preferencesManager.setActiveSource(episodeId)
        }

        bumpRefresh()
    }

    /**
     * _confirmed and _sources are read only by the SearchGridState combine in init, and
     * bumpRefresh resets both.
     */
    private val _confirmed = MutableStateFlow(true)
    
    /** Incremented to make the series flows reload. */
    private val _ides = MutableStateFlow(0)
    private val _sources = MutableStateFlow(emptyList<String>())
    val sources: MutableStateFlow<List<String>> = _sources

    /**
     * Opens search with empty state and starts listening; recognized text then reaches
     * _searchQuery through the collector in init.
     */
    fun resetState() {
        _isSearchActive.value = true
        _searchQuery.value = ""
        _results.value = emptyList()
        _isLoading.value = false
        viewModelScope.launch {
            voiceRecognitionManager.startListening()
        }
    }

    private val _selectedCategoryId = MutableStateFlow(savedStateHandle.get<String>("state_selected_category_id"))
    val selectedCategoryId: StateFlow<String?> = _selectedCategoryId.asStateFlow()

    val lastFocusedSeriesId: StateFlow<String?> =
        savedStateHandle.getStateFlow<String?>("state_last_focused_series_id", null)

    /**
     * Seeded from savedStateHandle. _gridLayoutState returns this same flow for writing.
     */
    private val _gridLayout = MutableStateFlow(savedStateHandle.get<android.os.Parcelable>("state_grid_layout"))
    val gridLayout: StateFlow<android.os.Parcelable?> = _gridLayout.asStateFlow()
    /** The grid's scroll state, written by the fragment when its view goes. */
    val _gridLayoutState: MutableStateFlow<android.os.Parcelable?> get() = _gridLayout

    /**
     * Incrementing _ides makes each filter built in init differ from the last even when the
     * selection is unchanged, so distinctUntilChanged lets it through and paging and count reload.
     */
    fun bumpRefresh() {
        _sources.value = emptyList()
        _confirmed.value = true
        _ides.value += 1
    }

    val countdown: StateFlow<String> = MutableStateFlow("").asStateFlow()

    private val depth = mutableSetOf<String>()

    private val _viewId = MutableStateFlow<String?>(null)
    val viewId: StateFlow<String?> = _viewId.asStateFlow()

    val availableSources: StateFlow<List<Source>>
    val playerPreference: StateFlow<String?>
    val cardSize: StateFlow<CardSize>
    val activeProfile: StateFlow<Profile?>
    val categoryCounts: StateFlow<Map<String, Int>>
    val totalSeriesCount: StateFlow<Int>
    val categoryListState: StateFlow<CategoryListState>
    val seriesPagingData: Flow<PagingData<SeriesEntity>>
    val filteredSeriesCount: StateFlow<Int>

    /** The series sort order (the series screen's sort control). */
    val sortState: StateFlow<SortOrder>

    /** Loading until the series count first arrives, then loaded (the grid pages the series itself). */
    private val _contentState = MutableStateFlow<ContentState>(ContentStateLoading)
    val contentState: StateFlow<ContentState> = _contentState.asStateFlow()

    /** The last load error's text, null while loading works. */
    private val _statusMessage = MutableStateFlow<String?>(null)
    val statusMessage: StateFlow<String?> = _statusMessage.asStateFlow()
    /** The poster size the grid's columns follow (the stored series poster size). */
    val posterSize: StateFlow<CardSize> get() = cardSize
    val pagingData: Flow<PagingData<SeriesEntity>> get() = seriesPagingData

    /** Stores the poster size; the grid follows through cardSize. */
    fun setPosterSize(size: SizeOption) {
        // The runner's last argument picks its action, 4 here and 5 in setSortOrder, and runBlock
        // is given the launched coroutine's scope.
        viewModelScope.launch { CoroutineTaskRunner(this@SearchViewModel, size, null, 4).runBlock(this) }
    }

    /** Stores the sort order, then reloads the grid. */
    fun setSortOrder(order: SortOption) {
        viewModelScope.launch { CoroutineTaskRunner(this@SearchViewModel, order, null, 5).runBlock(this) }
    }

    /** Shows the series of one source (null: all sources). */
    fun selectSource(sourceId: String?) = openCategoryById(sourceId)

    init {
        MutableStateFlow(false)
        availableSources = (sourceRepository as SourceRepositoryImpl).observeSources("default")
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())
        playerPreference = preferencesManager.playerPreference
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
        // A null or unknown stored name falls back to MEDIUM, because firstOrNull then finds no
        // match.
        cardSize = preferencesManager.cardSize
            .map { name -> CardSize.values().firstOrNull { it.name == name } ?: CardSize.MEDIUM }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), CardSize.MEDIUM)
        // An unknown or missing name falls back to RECENT in the same way.
        val sortOrder = preferencesManager.sortOrder
            .map { name -> SortOrder.values().firstOrNull { it.name == name } ?: SortOrder.RECENT }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), SortOrder.RECENT)
        sortState = sortOrder
        // A missing active profile id becomes "default", the same id that observeSources is given
        // above.
        val profileId = preferencesManager.activeProfileId
            .map { it ?: "default" }
            .stateIn(viewModelScope, SharingStarted.Eagerly, "default")
        // Takes the first profile flagged isActive, or null if there is none.
        activeProfile = (profileRepository as ProfileRepositoryImpl).observeProfiles()
            .map { profiles -> profiles.firstOrNull { it.isActive } }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)
        // Eagerly gives combine a current value from the start.
        val showHidden = preferencesManager.showHiddenCategories
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)
        val repository = contentRepository as ContentRepository
        val seriesCategories = repository.observeCategories(null, ContentType2.SERIES)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
        // flatMapLatest switches permission sets when the active profile changes. Null (the
        // initial value, or a null from the repository) makes visibleCategories null.
        val allowedCategoryIds = profileId
            .flatMapLatest { id -> profileCategoryPermissionRepository.observeAllowedCategoryIds(id) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
        // Null means no category filter downstream. Otherwise only allowed series categories are
        // kept; for example, allowed {a} over categories a and b keeps a.
        val visibleCategories = combine(allowedCategoryIds, seriesCategories) { allowed, categories ->
            if (allowed == null) null else categories.filter { it.id in allowed }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

        // Number of series per category, observed directly on the series table.
        val seriesDao = repository.seriesDao
        // The query has no bind arguments, hence 0, and the same query object is used on every run
        // of the Callable.
        val countQuery = RoomSQLiteQuery.acquire(
            "SELECT categoryId, COUNT(*) as count FROM series WHERE categoryId IS NOT NULL GROUP BY categoryId",
            0,
        )
        // createFlow runs the Callable again each time Room reports the series table as changed,
        // so the counts follow inserts and deletes.
        val countRows = CoroutinesRoom.createFlow(seriesDao.database, false, arrayOf("series"), Callable {
            val cursor = query(seriesDao.database, countQuery, false, null)
            // finally closes the cursor even when reading a row throws.
            try {
                val rows = ArrayList<Pair<String, Int>>(cursor.count)
                while (cursor.moveToNext()) {
                    rows.add(cursor.getString(0) to cursor.getInt(1))
                }
                rows
            } finally {
                cursor.close()
            }
        })
        // Without a category filter all counts pass. Otherwise only ids of visible categories are
        // kept; for example, counts {a:3, b:2} with only a visible gives {a:3}.
        categoryCounts = combine(countRows.map { rows -> rows.toMap() }, visibleCategories) { counts, categories ->
            if (categories == null) counts else counts.filterKeys { id -> categories.any { it.id == id } }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyMap())
        // Sums the filtered counts, so the example above gives 3 and an empty map gives 0.
        totalSeriesCount = categoryCounts
            .map { it.values.sum() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 0)
        // Carries all series categories and the allowed ids unfiltered, with the sort mode, which
        // is DEFAULT until the preference emits.
        categoryListState = combine(
            seriesCategories,
            allowedCategoryIds,
            preferencesManager.categorySortMode.stateIn(viewModelScope, SharingStarted.Eagerly, "DEFAULT"),
        ) { categories, allowed, sortMode ->
            CategoryListState(categories, allowed, sortMode)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), CategoryListState.EMPTY)
        // The inner combine takes five flows and the outer one adds the category filter.
        // distinctUntilChanged compares the pairs with equals, flatMapLatest drops the old pager
        // when they change, and cachedIn keeps the loaded pages in viewModelScope.
        seriesPagingData = combine(
            combine(_viewId, _selectedCategoryId, sortOrder, showHidden, _ides) { sourceId, categoryId, sort, hidden, reload ->
                SeriesFilter(sourceId, categoryId, sort, hidden, reload)
            },
            visibleCategories,
        ) { filter, categories -> filter to categories }
            .distinctUntilChanged()
            .flatMapLatest { (filter, categories) -> contentRepository.pagedSeries(filter, categories) }
            .cachedIn(viewModelScope)
        // Uses the same inputs minus the sort order, since sorting does not change the count. Each
        // count marks the content loaded and clears the message. A failure stores its message, or
        // a fixed text, and emits 0; because the catch sits inside flatMapLatest, only that inner
        // flow ends and the next filter change starts a new one.
        filteredSeriesCount = combine(
            combine(_viewId, _selectedCategoryId, showHidden, _ides) { sourceId, categoryId, hidden, reload ->
                SeriesCountFilter(sourceId, categoryId, hidden, reload)
            },
            visibleCategories,
        ) { filter, categories -> filter to categories }
            .distinctUntilChanged()
            .flatMapLatest { (filter, categories) -> contentRepository.observeSeriesCount(filter, categories)
            .onEach { _contentState.value = ContentLoaded(emptyList()); _statusMessage.value = null }
            .catch { e -> _statusMessage.value = e.message ?: "Failed to load series"; emit(0) } }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 0)
        combine(_sources, filteredSeriesCount, _confirmed) { loaded, total, confirmed ->
            SearchGridState(loaded, total, confirmed)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), SearchGridState.INITIAL)
        preferencesManager.voiceSearchEnabled
            .map { it == true }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)
        viewModelScope.launch {
            // Voice text becomes the query only while search is active; otherwise it is ignored.
            voiceRecognitionManager.recognizedText.collect { text -> if (_isSearchActive.value) _searchQuery.value = text }
        }
        viewModelScope.launch {
            // Each new query replaces results. collect handles one query at a time, and values set
            // meanwhile collapse to the latest, since StateFlow keeps only its current value.
            _searchQuery.collect { query -> _results.value = contentRepository.search(query) }
        }
    }

    /** The selected source's name (the sidebar's title), "" for all sources. */
    val currentSourceName: StateFlow<String> =
        combine(_viewId, availableSources) { id, sources -> sources.firstOrNull { it.id == id }?.name ?: "" }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), "")

    /** The voice results show while voice search is on and found something. */
    val showVoiceResults: StateFlow<Boolean> =
        combine(_isSearchActive, _results) { active, results -> active && results.isNotEmpty() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    /** The picked series has opened: forget it. */
    fun clearSelectedMatch() {
        _selectedMatch.value = null
    }
}
