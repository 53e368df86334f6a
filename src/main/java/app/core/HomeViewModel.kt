/*
 * Builds the home screen's state as StateFlows scoped to viewModelScope. Preferences, the active
 * profile, the sources and three content streams (movies, series, live TV) are the inputs.
 * homeContentState merges the content streams. Each row (movies, series, channels, watch list,
 * continue watching, filter) combines a filter or trigger MutableStateFlow with preferences or
 * home content, passes it through HomeFlowLambda, CatchingFlow and MappingFlow, and starts from
 * the companion's cached value read under lock. The flows declared after init re-map those row
 * states for the screen. Because properties initialise in textual order, init runs before they
 * exist.
 */
package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class HomeViewModel(
    val contentRepository: ContentRepository,
    val watchListRepository: WatchListRepository,
    preferencesManager: Preferences,
    profileRepository: ProfileRepository,
    val profileCategoryPermissionRepository: ProfileCategoryPermissionRepository,
    sourceRepository: SourceRepository,
) : BaseViewModel() {
    val sortOrderFlow = MutableStateFlow(0)
    val movieFilterFlow = MutableStateFlow(0)
    val seriesFilterFlow = MutableStateFlow(0)
    val liveFilterFlow = MutableStateFlow(0)
    val refreshTrigger = MutableStateFlow(0)
    val profileFilterFlow = MutableStateFlow(0)
    /**
     * Seeded from cachedRefreshing under lock, so a new instance starts with the flag the last
     * setRefreshing call stored.
     */
    val refreshingFlow = MutableStateFlow(synchronized(lock) { cachedRefreshing })
    /**
     * Read-only view of refreshingFlow for collectors; setRefreshing is the method here that
     * writes both the flow and the cache.
     */
    val isRefreshing = FlowUtils.asReadOnly(refreshingFlow)

    // ===== StateFlows =====

    val preferencesState = FlowUtils.stateInScope(
        SettingsMappingFlow(preferencesManager.dataStore, 11),
        viewModelScope,
        SharingModes.started(2),
        "default"
    )

    /**
     * The cast requires profileRepository to be a ProfileRepositoryImpl; any other implementation
     * throws ClassCastException while the view model is constructed. The value is null until the
     * first profile emission.
     */
    val profileState = FlowUtils.stateInScope(
        ProfileMappingFlow((profileRepository as ProfileRepositoryImpl).observeActiveProfile(), 2),
        viewModelScope,
        SharingModes.started(2),
        null
    )

    /**
     * Sources are observed under the fixed key "default", and the state holds
     * SourceListDefaults.EMPTY until the first emission. enabledFlow reads it as a List.
     */
    val sourceState = FlowUtils.stateInScope(
        SourceMappingFlow((sourceRepository as SourceRepositoryImpl).observeSourcesByProfile("default"), 1),
        viewModelScope,
        SharingModes.started(2),
        SourceListDefaults.EMPTY
    )

    /**
     * Merges a preferences-derived state (HomeFlowLambda 0) with the movies, series and live TV
     * streams through HomeContentCombiner. The all-null initial HomeContent is what loadedFlow
     * reports as not loaded.
     */
    val homeContentState = FlowUtils.stateInScope(
        FlowUtils.combineFour(
            FlowUtils.stateInScope(
                FlowUtils.transformLatest(preferencesState, HomeFlowLambda(0, null, this)),
                viewModelScope,
                SharingModes.DEFAULT,
                null
            ),
            (contentRepository as ContentRepositoryImpl).observeContent(null, ContentType.MOVIES),
            (contentRepository as ContentRepositoryImpl).observeContent(null, ContentType.SERIES),
            (contentRepository as ContentRepositoryImpl).observeContent(null, ContentType.LIVE_TV),
            HomeContentCombiner(5, null, 2)
        ),
        viewModelScope,
        SharingModes.DEFAULT,
        HomeContent(null, null, null, null)
    )

    // Each row starts from the last cached list: loading when none, empty or loaded otherwise.
    val moviesState = FlowUtils.stateInScope(
        MappingFlow(
            CatchingFlow(
                FlowUtils.transformLatest<Any?, Any?>(
                    CombinedFlow(movieFilterFlow, preferencesState, PairCombiner(3, null, 0)),
                    HomeFlowLambda(1, null, this)
                ),
                ErrorHandler(3, null, 9)
            ),
            6
        ),
        viewModelScope,
        SharingModes.started(2),
        synchronized(lock) { cachedMovies }.let { list ->
            if (list == null) MovieRowLoading else if (list.isEmpty()) MovieRowEmpty else MovieRowLoaded(list)
        }
    )

    /**
     * Same pipeline shape as moviesState, but its inputs are sortOrderFlow, preferencesState and
     * homeContentState combined three ways. The initial value maps cachedSeries to loading, empty
     * or loaded.
     */
    val seriesState = FlowUtils.stateInScope(
        MappingFlow(
            CatchingFlow(
                FlowUtils.transformLatest<Any?, Any?>(
                    FlowUtils.combineThree(sortOrderFlow, preferencesState, homeContentState, TripleCombiner(4, null, 0)),
                    HomeFlowLambda(2, null, this)
                ),
                ErrorHandler(3, null, 10)
            ),
            7
        ),
        viewModelScope,
        SharingModes.started(2),
        synchronized(lock) { cachedSeries }.let { list ->
            if (list == null) SeriesRowLoading else if (list.isEmpty()) SeriesRowEmpty else SeriesRowLoaded(list)
        }
    )

    /**
     * Inputs are seriesFilterFlow and homeContentState. The initial row comes from cachedChannels,
     * and isHomeEmpty is computed from this state.
     */
    val channelsState = FlowUtils.stateInScope(
        MappingFlow(
            CatchingFlow(
                FlowUtils.transformLatest<Any?, Any?>(
                    CombinedFlow(seriesFilterFlow, homeContentState, ContentPairCombiner(3, null, 0)),
                    HomeFlowLambda(3, null, this)
                ),
                ErrorHandler(3, null, 11)
            ),
            8
        ),
        viewModelScope,
        SharingModes.started(2),
        synchronized(lock) { cachedChannels }.let { list ->
            if (list == null) ChannelRowLoading else if (list.isEmpty()) ChannelRowEmpty else ChannelRowLoaded(list)
        }
    )

    /**
     * Has no filter or preferences input: only new refreshTrigger values rerun HomeFlowLambda 4.
     * MutableStateFlow skips equal assignments, so a reload needs a different value, for example 0
     * then 1.
     */
    val watchListState = FlowUtils.stateInScope(
        MappingFlow(
            CatchingFlow(
                FlowUtils.distinctValues(FlowUtils.transformLatest<Any?, Any?>(refreshTrigger, HomeFlowLambda(4, null, this))),
                ErrorHandler(3, null, 13)
            ),
            9
        ),
        viewModelScope,
        SharingModes.started(2),
        synchronized(lock) { cachedWatchList }.let { list ->
            if (list == null) WatchListRowLoading else if (list.isEmpty()) WatchListRowEmpty else WatchListRowLoaded(list)
        }
    )

    /**
     * Inputs are liveFilterFlow and homeContentState. The initial row comes from
     * cachedContinueWatching.
     */
    val continueWatchingState = FlowUtils.stateInScope(
        MappingFlow(
            CatchingFlow(
                FlowUtils.transformLatest<Any?, Any?>(
                    CombinedFlow(liveFilterFlow, homeContentState, ContentPairCombiner(3, null, 1)),
                    HomeFlowLambda(5, null, this)
                ),
                ErrorHandler(3, null, 12)
            ),
            10
        ),
        viewModelScope,
        SharingModes.started(2),
        synchronized(lock) { cachedContinueWatching }.let { list ->
            if (list == null) ContinueRowLoading else if (list.isEmpty()) ContinueRowEmpty else ContinueRowLoaded(list)
        }
    )

    /**
     * Inputs are profileFilterFlow and preferencesState. A null cachedFilter starts as LOADING, a
     * cached filter with no items as EMPTY, and anything else as FilterRowLoaded.
     */
    val filterState = FlowUtils.stateInScope(
        MappingFlow(
            CatchingFlow(
                FlowUtils.transformLatest<Any?, Any?>(
                    CombinedFlow(profileFilterFlow, preferencesState, PairCombiner(3, null, 1)),
                    HomeFlowLambda(6, null, this)
                ),
                ErrorHandler(3, null, 14)
            ),
            11
        ),
        viewModelScope,
        SharingModes.started(2),
        synchronized(lock) { cachedFilter }.let { filter ->
            if (filter == null) FilterRowState.LOADING
            else if (filter.items.isEmpty()) FilterRowState.EMPTY
            else FilterRowLoaded(filter)
        }
    )

    /**
     * Runs after filterState but before isHomeEmpty and every later property, which are still null
     * here. Startup task 0 is launched, pending refreshes are consumed synchronously, and then
     * startup task 1 is launched.
     */
    init {
        viewModelScope.launch(block = HomeStartupTask(0, null, this))
        consumePendingRefreshes()
        viewModelScope.launch(block = HomeStartupTask(1, null, this))
    }

    /**
     * Derived from channelsState and preferencesState through EmptyCheckCombiner. It starts as
     * false, so the screen is not treated as empty before the first result.
     */
    val isHomeEmpty = FlowUtils.stateInScope(
        FlowUtils.transformLatest<Any?, Boolean>(
            CombinedFlow(channelsState, preferencesState, EmptyCheckCombiner(3, null, 2)),
            HomeFlowLambda(7, null, this)
        ),
        viewModelScope,
        SharingModes.started(2),
        false
    )

    // Takes the refresh requests queued on the notifier, clears them and reloads the matching content.
    private fun consumePendingRefreshes() {
        // LinkedHashSet keeps kinds unique and in insertion order, so events fire in the fixed
        // order continue watching, movies, series, watch list, channels.
        val kinds = LinkedHashSet<RefreshKind>()
        // Each flag is cleared as soon as it is read, so the same request is consumed once.
        if (RefreshNotifier.continueWatchingPending) {
            kinds.add(RefreshKind.CONTINUE_WATCHING)
            RefreshNotifier.continueWatchingPending = false
        }
        if (RefreshNotifier.moviesPending) {
            kinds.add(RefreshKind.MOVIES)
            RefreshNotifier.moviesPending = false
        }
        if (RefreshNotifier.seriesPending) {
            kinds.add(RefreshKind.SERIES)
            RefreshNotifier.seriesPending = false
        }
        if (RefreshNotifier.watchListPending) {
            kinds.add(RefreshKind.WATCH_LIST)
            RefreshNotifier.watchListPending = false
        }
        if (RefreshNotifier.channelsPending) {
            kinds.add(RefreshKind.CHANNELS)
            RefreshNotifier.channelsPending = false
        }
        // With no pending flag, nothing is logged and no task is launched.
        if (kinds.isNotEmpty()) {
            Logger.log("HomeViewModel", "Consuming pending refreshes from notifier: $kinds")
            val sources = ArrayList<SourceKind>()
            for (kind in kinds) {
                // Each kind fires its RefreshEvents call and maps to one SourceKind. For example,
                // pending movies and channels produce onMovies then onChannels and the sources
                // [MOVIES, LIVE_CHANNELS].
                val source = when (kind) {
                    RefreshKind.CONTINUE_WATCHING -> {
                        RefreshEvents.onContinueWatching()
                        SourceKind.CONTINUE_WATCHING
                    }
                    RefreshKind.MOVIES -> {
                        RefreshEvents.onMovies()
                        SourceKind.MOVIES
                    }
                    RefreshKind.SERIES -> {
                        RefreshEvents.onSeries()
                        SourceKind.SERIES
                    }
                    RefreshKind.WATCH_LIST -> {
                        RefreshEvents.onWatchList()
                        SourceKind.WATCHLIST
                    }
                    RefreshKind.CHANNELS -> {
                        RefreshEvents.onChannels()
                        SourceKind.LIVE_CHANNELS
                    }
                }
                sources.add(source)
            }
            if (sources.isNotEmpty()) {
                val contentTypes = sources.toTypedArray()
                // A single RefreshTask receives every collected SourceKind at once, rather than
                // one launch per kind.
                viewModelScope.launch(block = RefreshTask(contentTypes, this, null, 5))
            }
        }
    }

    // ===== The home screen's flows =====

    /** The first row of the home screen: the recent movies once loaded. */
    val contentFlow: kotlinx.coroutines.flow.StateFlow<ContentState> = FlowUtils.stateInScope<ContentState>(
        kotlinx.coroutines.flow.flow {
            // Loaded rows become Success with their items and an empty row becomes Success with an
            // empty list; the loading state and any other value become ContentStateLoading.
            moviesState.collect { state ->
                emit(
                    when (state) {
                        is MovieRowLoaded -> ContentStateSuccess(state.items)
                        MovieRowEmpty -> ContentStateSuccess(emptyList())
                        else -> ContentStateLoading
                    }
                )
            }
        },
        viewModelScope,
        SharingModes.started(2),
        ContentStateLoading
    )

    /** True once the home content has loaded the first time. */
    val loadedFlow: kotlinx.coroutines.flow.StateFlow<Boolean> = FlowUtils.stateInScope(
        kotlinx.coroutines.flow.flow {
            // Becomes true as soon as any one of movies, series or channels is non-null. Before
            // that, the initial value follows whether cachedMovies exists.
            homeContentState.collect { emit(it.movies != null || it.series != null || it.channels != null) }
        },
        viewModelScope,
        SharingModes.started(2),
        synchronized(lock) { cachedMovies != null }
    )

    /** Whether the profile has any source to show content from. */
    val enabledFlow: kotlinx.coroutines.flow.StateFlow<Boolean> = FlowUtils.stateInScope(
        kotlinx.coroutines.flow.flow { sourceState.collect { emit((it as? List<*>)?.isNotEmpty() == true) } },
        viewModelScope,
        SharingModes.started(2),
        true
    )

    /** True when the home screen has something to show (HomeScreen reads it as a row flag: the inverse of isHomeEmpty). */
    val offlineFlow: kotlinx.coroutines.flow.StateFlow<Boolean> = FlowUtils.stateInScope(
        kotlinx.coroutines.flow.flow { isHomeEmpty.collect { emit(!it) } },
        viewModelScope,
        SharingModes.started(2),
        false
    )

    /** The sidebar's state: expanded or collapsed. */
    val expandedFlow = MutableStateFlow(false)

    /** Whether a search runs from the home screen. */
    val searchingFlow = MutableStateFlow(false)

    /** The sidebar's title: the active profile's name. */
    val sidebarTitleFlow: kotlinx.coroutines.flow.StateFlow<String> = FlowUtils.stateInScope(
        kotlinx.coroutines.flow.flow { profileState.collect { emit(profileNameOf(it)) } },
        viewModelScope,
        SharingModes.started(2),
        ""
    )

    /**
     * Returns "" when the profile is null, is not ProfileData, or has a null name.
     */
    private fun profileNameOf(profile: Any?): String =
        (profile as? ProfileData)?.name ?: ""

    /** The category row under the name the home fragment reads it by. */
    val categoriesState get() = filterState

    /** Sets the refreshing flag and keeps it as the flag a new instance starts with. */
    fun setRefreshing(refreshing: Boolean) {
        refreshingFlow.value = refreshing
        synchronized(lock) { cachedRefreshing = refreshing }
    }

    /**
     * Static values shared by every HomeViewModel instance in the process, each accessed under
     * lock within this class. Apart from cachedRefreshing, this class only reads them, to seed the
     * initial row states.
     */
    companion object {
        /**
         * The monitor that guards every cached field below.
         */
        @JvmField
        val lock = Any()

        /**
         * A null value means not loaded yet (the row starts as loading). An empty list means the
         * row loaded with nothing, and it starts as empty.
         */
        @JvmField
        var cachedMovies: List<Any?>? = null

        @JvmField
        var cachedSeries: List<Any?>? = null

        @JvmField
        var cachedChannels: List<Any?>? = null

        /**
         * Typed as ArrayList rather than List, unlike the other row caches.
         */
        @JvmField
        var cachedWatchList: ArrayList<Any?>? = null

        @JvmField
        var cachedContinueWatching: List<Any?>? = null

        /**
         * A cached filter whose items list is empty starts the filter row as EMPTY.
         */
        @JvmField
        var cachedFilter: FilterData? = null

        /**
         * Defaults to false until setRefreshing stores a value.
         */
        @JvmField
        var cachedRefreshing: Boolean = false
    }
}
