/*
 * Holds the search screen's state as flows in the view-model scope: the typed query, the
 * voice-recognition flags and a filter feed pipelines that resolve the active profile, its
 * sources, and then the search results and UI state. A profile change switches the source list,
 * and any change of query, filter or sources restarts the search, cancelling the one in flight.
 * Syncing remote search results on demand goes through the companion. It throttles each source,
 * category and query through an access-ordered cache that the view model owns and every caller
 * shares.
 */
package app.core

import kotlinx.coroutines.flow.StateFlow as ChannelIdsFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn

class SearchViewModel2(
    val contentRepository: CategoryProvider,
    val sourceRepository: SourceRepository2,
    @Suppress("unused") private val profileCategoryPermissionRepository: Marker4,
    profileRepository: ProfileRepository,
    private val preferencesManager: SettingsRepository,
    @JvmField val voiceRecognitionManager: VoiceRecognitionManager
) : BaseViewModel() {

    /**
     * Each mutable flow is paired with a read-only view that the screen observes.
     */
    internal val _query = CoroutineLauncher.mutableStateFlow("")
    val query: ChannelIdsFlow<String> = FlowUtils.asStateFlow(_query)

    internal val _voiceListening = CoroutineLauncher.mutableStateFlow(false)
    @JvmField val voiceListening: ChannelIdsFlow<Boolean> = FlowUtils.asStateFlow(_voiceListening)

    internal val _voicePartialText = CoroutineLauncher.mutableStateFlow("")
    val voicePartialText: ChannelIdsFlow<String> = FlowUtils.asStateFlow(_voicePartialText)
    /** The same text under the name the search screen reads. */
    @JvmField val partialText: ChannelIdsFlow<String> = voicePartialText

    private val _filter = CoroutineLauncher.mutableStateFlow(SearchFilter.ALL)

    /**
     * Maps "sourceId:category:lowercased query" to the last sync time in milliseconds; the true
     * access-order flag makes iteration start at the least recently read or written entry, which
     * is what tryAcquireSync evicts.
     */
    val recentSyncCache = LinkedHashMap<String, Long>(50, 0.75f, true)

    /**
     * Holds "default" until the preferences flow emits, so the first source lookup below uses that
     * id.
     */
    private val activeProfileId: ChannelIdsFlow<String> =
        FlowUtils.stateIn(
            StateFlowSource(preferencesManager.flow01, 23),
            DbUtil.viewModelScope(this),
            CacheTimeouts.fastTimeouts, "default"
        )

    @JvmField val activeProfile: ChannelIdsFlow<Profile?> =
        FlowUtils.stateIn(
            MathUtils((profileRepository as ProfileRepositoryImpl).observeActiveProfile(), 4),
            DbUtil.viewModelScope(this), CacheTimeouts.createTimeout(2), null
        )

    private val activeSources: ChannelIdsFlow<List<Source>> =
        FlowUtils.stateIn(
            activeProfileId.flatMapLatest { profileId ->
                MappedFlow((sourceRepository as SourceRepositoryImpl).observeSourcesByProfile(profileId), 3)
            },
            DbUtil.viewModelScope(this), CacheTimeouts.createTimeout(2), emptyList()
        )

    private val hideMa = FlowUtils.stateIn(
        FlowUtils.transformLatest<String, List<Any?>>(activeProfileId, SourceLookupLambda(0, null, this)),
        DbUtil.viewModelScope(this), CacheTimeouts.createTimeout(2), emptyList()
    )

    /**
     * The query is debounced by 300 ms, so typing "abc" quickly yields one search for "abc" rather
     * than three; transformLatest then cancels a running transformation whenever any combined
     * input changes.
     */
    val searchResults: ChannelIdsFlow<SearchResults> =
        FlowUtils.stateIn(
            FlowUtils.transformLatest<Any?, SearchResults>(
                FlowUtils.combine<Any?>(
                    FlowUtils.debounce(_query, 300L),
                    _filter,
                    activeProfileId, activeSources, hideMa,
                    SearchResultsCombiner(1, null)
                ),
                SourceLookupLambda(1, null, this)
            ),
            DbUtil.viewModelScope(this), CacheTimeouts.createTimeout(2), SearchResults
        )

    init {
        CoroutineLauncher.launch(DbUtil.viewModelScope(this), null, null, SearchViewModelJob(1, null, this), 3)
        FlowUtils.stateIn(
            StateFlowSource(preferencesManager.flow41, 24),
            DbUtil.viewModelScope(this), CacheTimeouts.createTimeout(2), false
        )
    }

    /**
     * Resets only the voice state; the query and filter keep their values, so the current results
     * stay.
     */
    fun clearSearch() {
        _voiceListening.value = false
        _voicePartialText.value = ""
        voiceRecognitionManager.reset()
    }

    /**
     * Start voice recognition for search
     */
    fun startVoiceSearch() {
        // When recognition is unavailable, the method returns before touching either voice flag.
        if (!voiceRecognitionManager.availableObservable.value) {
            Logger2.logger.warn("SearchViewModel", "Voice recognition not available")
            return
        }

        Logger2.logger.info("SearchViewModel", "Starting voice recognition for search")
        // The flags are set before the job is launched, so the screen shows listening with empty
        // partial text before any recognition output arrives.
        _voiceListening.value = true
        _voicePartialText.value = ""

        CoroutineLauncher.launch(DbUtil.viewModelScope(this), null, null, SearchViewModelJob(2, null, this), 3)
    }

    /** The content repository the search runs over. */
    val searchRepo: CategoryProvider get() = contentRepository

    /** Sets the search query; the search runs once typing pauses. */
    fun onQueryChange(query: String) {
        // StateFlow ignores a value equal to the current one, so setting the same text again does
        // not restart the search.
        _query.value = query
    }

    /** Refreshes the sources' search results from the providers; true when one found anything. */
    suspend fun fetchRemoteResults(sourceIds: Set<String>, query: String, type: SearchType): Boolean =
        runSearchSync(this, sourceIds, query, type)

    /**
     * The search screen's state: idle for a blank query, else the search of the query over the
     * active sources, run again when the query, the filter or the sources change.
     */
    val uiState: kotlinx.coroutines.flow.StateFlow<SearchState> =
        kotlinx.coroutines.flow.combine(FlowUtils.debounce(_query, 300L), _filter, activeSources) { query, filter, sources ->
            Triple(query.trim(), filter, sources)
        }.flatMapLatest { (query, filter, sources) ->
            if (query.isEmpty()) {
                // Whitespace-only queries trim to empty and show Idle without searching any
                // source.
                flowOf(SearchState.Idle)
            } else {
                // Only the sources' ids are passed, as a set, so a repeated id is searched once.
                search(SearchParams(query, filter, sources.map { it.id }.toSet()))
            }
        }.catch { e ->
            emit(SearchState.Error(e.message ?: "Search failed"))
        }.stateIn(DbUtil.viewModelScope(this), CacheTimeouts.createTimeout(2), SearchState.Idle)

    companion object {
        /** The two lists merged: local items first, each key once. */
        fun <T> mergeResults(local: List<T>, remote: List<T>, keySelector: (T) -> String): List<T> =
            mergeDistinct(local, remote, keySelector)

        // merge both lists, deduplicating by selected key
        internal fun <T> mergeDistinct(
            local: List<T>,
            remote: List<T>,
            keySelector: (T) -> String
        ): List<T> {
            // When either list is empty, the other is returned as is, so duplicate keys inside it
            // are kept; only the full merge below removes them.
            if (local.isEmpty()) return remote
            if (remote.isEmpty()) return local
            // Example: local [a:k1, b:k2] and remote [c:k2, d:k3] give [a, b, d], because c's key
            // k2 was already seen in local; capacity covers the case with no overlap.
            val merged = ArrayList<T>(local.size + remote.size)
            val seen = LinkedHashSet<String>(local.size + remote.size)
            for (item in local) {
                if (seen.add(keySelector(item))) merged.add(item)
            }
            for (item in remote) {
                if (seen.add(keySelector(item))) merged.add(item)
            }
            return merged
        }

        // syncs search results of Stalker sources per category; returns whether any sync found results
        internal suspend fun runSearchSync(
            viewModel: SearchViewModel2,
            currentActiveIds: Set<String>,
            query: String,
            filter: SearchFilter
        ): Boolean {
            var syncedAny = false
            // One timestamp serves the whole call, so every source and category checked here is
            // throttled against the same moment.
            val syncStartTime = System.currentTimeMillis()
            currentActiveIds.forEach { sourceId ->
                val source = (viewModel.sourceRepository as SourceRepositoryImpl).getSource(sourceId) ?: return@forEach
                // Only Stalker sources are synced; other source types do nothing here.
                when (source.type) {
                    SourceType.STALKER -> {
                        val contentRepo = viewModel.contentRepository
                        // ALL runs all three category syncs, while a specific filter runs just its
                        // own.
                        if (filter == SearchFilter.ALL || filter == SearchFilter.CHANNELS) {
                            if (tryAcquireSync(sourceId, query, viewModel, syncStartTime, "channels")) {
                                val countResult = (contentRepo as ContentRepositoryImpl).syncSearchChannels(sourceId, query)
                                // A failed Result counts as 0 through getOrDefault, so it never
                                // sets syncedAny; its error is only logged, and the other
                                // categories and sources still run.
                                if (countResult.getOrDefault(0) > 0) {
                                    syncedAny = true
                                }
                                val error = countResult.exceptionOrNull()
                                if (error != null) {
                                    Logger2.logger.error("SearchViewModel", "Stalker channel search sync failed for source=$sourceId", error)
                                }
                            }
                        }
                        if (filter == SearchFilter.ALL || filter == SearchFilter.MOVIES) {
                            if (tryAcquireSync(sourceId, query, viewModel, syncStartTime, "movies")) {
                                val movieResult = (contentRepo as ContentRepositoryImpl).syncSearchMovies(sourceId, query)
                                if (movieResult.getOrDefault(0) > 0) {
                                    syncedAny = true
                                }
                                val error = movieResult.exceptionOrNull()
                                if (error != null) {
                                    Logger2.logger.error("SearchViewModel", "Stalker movie search sync failed for source=$sourceId", error)
                                }
                            }
                        }
                        if (filter == SearchFilter.ALL || filter == SearchFilter.SERIES) {
                            if (tryAcquireSync(sourceId, query, viewModel, syncStartTime, "series")) {
                                val seriesResult = (contentRepo as ContentRepositoryImpl).syncSearchSeries(sourceId, query)
                                if (seriesResult.getOrDefault(0) > 0) {
                                    syncedAny = true
                                }
                                val error = seriesResult.exceptionOrNull()
                                if (error != null) {
                                    Logger2.logger.error("SearchViewModel", "Stalker series search sync failed for source=$sourceId", error)
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }
            return syncedAny
        }


        /**
         * Returns true if a sync should be performed now. Marks the key as recently synced
         * and evicts the least recently used entries to keep the cache at 50 entries.
         */
        private fun tryAcquireSync(
            sourceId: String, query: String, viewModel: SearchViewModel2,
            now: Long, suffix: String
        ): Boolean {
            // Lowercasing makes "News" and "news" share one throttle entry, and the category
            // suffix keeps channels, movies and series apart.
            val key = "$sourceId:$suffix:${query.lowercase()}"
            // Locked because LinkedHashMap is not thread-safe and, being access-ordered, reorders
            // itself even on the read below.
            synchronized(viewModel.recentSyncCache) {
                // A missing key reads as 0, so the first sync for a key passes the check whenever
                // now is at least 300,000.
                val last = viewModel.recentSyncCache[key] ?: 0L
                // The window is 300,000 ms: a key synced at 1,000,000 is refused at 1,200,000
                // (difference 200,000) and allowed again at 1,300,000.
                if (now - last < 300_000) return false
                // The time is stored before the sync runs, so the window holds whether or not that
                // sync later succeeds.
                viewModel.recentSyncCache[key] = now
                // evict oldest entries if cache exceeds max size
                while (viewModel.recentSyncCache.size > 50) {
                    // The first entry in access order is the least recently used; when a 51st key
                    // is added, one removal brings the size back to 50.
                    val oldest = viewModel.recentSyncCache.entries.firstOrNull()?.key ?: break
                    viewModel.recentSyncCache.remove(oldest)
                }
            }
            return true
        }
    }
}
