package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.Date

/** What the live channels screen shows: the sources, the categories of the chosen source, its channels and the selection. */
data class ChannelListUiState(
    val sources: List<Source> = emptyList(),
    val categories: List<CategoryEntry> = emptyList(),
    val channels: List<Channel> = emptyList(),
    val selectedSourceId: String? = null,
    val selectedCategoryId: String? = null,
    val selectedChannel: Channel? = null,
    val isLoading: Boolean = true,
    val showFavorites: Boolean = false,
    val showRecentlyViewed: Boolean = false,
    val programs: Map<String, List<EpgProgram>> = emptyMap(),
    val counts: Map<String?, Int> = emptyMap(),
    val favoriteIds: Set<String> = emptySet(),
)

/**
 * Shows a state of the live channel screen in its view: the sources (the selected one marked), the
 * categories with their channel counts (by the provider's category id), and the channels with the
 * favourites marked and the selected channel as the playing one.
 */
fun ChannelListView.applyState(state: ChannelListUiState) {
    updateSources(state.selectedSourceId, ArrayList(state.sources))
    val favorites = state.favoriteIds
    updateCategories(
        state.categories.map { it.toCategory() }, state.counts, state.counts.values.sum(), favorites.size, 0,
        state.selectedCategoryId, state.showFavorites, state.showRecentlyViewed
    )
    updateChannels(
        state.channels, state.selectedChannel?.id, state.selectedChannel?.id, favorites, currentTitles(state),
        state.categories.firstOrNull { it.categoryId == state.selectedCategoryId }?.name
    )
    // Now and next of the selected channel, from the guide loaded for it.
    val programs = state.selectedChannel?.let { state.programs[it.id] }.orEmpty()
    val now = Date()
    val current = programs.firstOrNull { !it.startTime.after(now) && it.endTime.after(now) }
    if (state.selectedChannel != null) showNowPlaying(state.selectedChannel, current, programs.firstOrNull { it.startTime.after(now) })
    // The full-screen banner: the playing channel's number, name and programme on air.
    state.selectedChannel?.let { channel ->
        bannerChannelNumber.text = channel.number?.toString().orEmpty()
        bannerChannelName.text = channel.displayName.orEmpty()
        bannerNowPlaying.text = current?.let { timeFormat.format(it.startTime) + " - " + timeFormat.format(it.endTime) + "  " + it.title }.orEmpty()
    }
}

/** The programme on air on each shown channel, by the channel's guide id (the key the rows read). */
private fun currentTitles(state: ChannelListUiState): Map<String, String> {
    val now = Date()
    return state.channels.mapNotNull { channel ->
        val title = state.programs[channel.id]?.firstOrNull { !it.startTime.after(now) && it.endTime.after(now) }?.title
        if (channel.epgChannelId == null || title == null) null else channel.epgChannelId to title
    }.toMap()
}

/** The live TV list's view model under the name the PIN unlock (MediaCoroutine kind 1) gives it. */
typealias LiveTvViewModel = ChannelListViewModel

/** The player the live screen's mini player shows. */
fun SharedPlayerManager.currentPlayer() = player

/**
 * The live channels screen: a source (group), a category or the favourites / recently viewed
 * lists, the channels they hold filtered by the search query and the hidden categories, and the
 * channel selected and playing.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ChannelListViewModel(
    @JvmField val contentRepository: ContentRepositoryApi,
    @JvmField val epgRepository: EpgRepository,
    @JvmField val favoriteRepository: FavoriteRepository,
    @JvmField val favoriteGroupRepository: FavoriteGroupRepository,
    @JvmField val hiddenCategoryRepository: HiddenCategoryRepository,
    @JvmField val profileRepository: ProfileRepository,
    @JvmField val sourceRepository: SourceRepository,
    @JvmField val preferencesManager: SettingsRepository,
    @JvmField val sharedPlayerManager: SharedPlayerManager,
    /** Which categories each profile may see (the profile permission screen's choice). */
    @JvmField val profileCategoryPermissionRepository: ProfileCategoryPermissionRepository? = null,
    /** The profile's own order of each category's channels (the reorder mode's moves). */
    @JvmField val channelSortOrderRepository: ChannelSortOrderRepository? = null,
) : BaseViewModel() {

    @JvmField var currentProfileId: String = "default"
    @JvmField var hasPendingReload: Boolean = false
    @JvmField var isActivityResumed: Boolean = false

    @JvmField val profileIdFlow: Flow<String> =
        profileRepository.observeActiveProfile().map { it?.id ?: "default" }.distinctUntilChanged()

    /** The chosen source. */
    @JvmField val groupIdState = MutableStateFlow<String?>(null)
    @JvmField val categoryIdState = MutableStateFlow<String?>(null)
    @JvmField val contentTypeState = MutableStateFlow(ContentType.LIVE_TV)
    @JvmField val showHiddenState = MutableStateFlow(false)
    @JvmField val hiddenIdsState = MutableStateFlow<Set<String>>(emptySet())
    @JvmField val searchQueryState = MutableStateFlow("")
    @JvmField val sortOrderState = MutableStateFlow("DEFAULT")
    @JvmField val selectedTabState = MutableStateFlow(0)
    @JvmField val favoritesState = MutableStateFlow<Set<String>>(emptySet())
    @JvmField val groupsState = MutableStateFlow<Set<String>>(emptySet())
    @JvmField val countState = MutableStateFlow(0)
    @JvmField val channelListState = MutableStateFlow<Map<String?, Int>>(emptyMap())
    @JvmField val epgTickFlow = MutableStateFlow(0L)
    @JvmField val epgMapState = MutableStateFlow<Map<String, List<EpgProgram>>>(emptyMap())

    /** The highlighted channel, and the one the mini player plays. */
    @JvmField val selectedChannelState = MutableStateFlow<Channel?>(null)
    @JvmField val selectedChannelStateFlow = MutableStateFlow<Channel?>(null)
    @JvmField val playerActiveState = MutableStateFlow(false)
    @JvmField val _selectedChannelState = selectedChannelState
    @JvmField val _selectedChannelStateFlow = selectedChannelStateFlow
    @JvmField val _playerActiveState = playerActiveState

    @JvmField val showFavorites = MutableStateFlow(false)
    @JvmField val searchActive = MutableStateFlow(false)
    @JvmField val showRecentlyViewed = MutableStateFlow(false)
    private val refreshTick = MutableStateFlow(0)
    /** The profile's stored place of each channel of the chosen source in its category (the reorder mode's moves). */
    private val storedOrder = MutableStateFlow<Map<String, Int>>(emptyMap())
    private var hiddenJob: Job? = null

    val selectedCategoryId: StateFlow<String?> get() = categoryIdState
    val selectedChannel: StateFlow<Channel?> get() = selectedChannelStateFlow
    val playerController: SharedPlayerManager get() = sharedPlayerManager

    @JvmField val channelSourcesFlow: StateFlow<List<Source>> =
        sourceRepository.observeAllSources().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    @JvmField val favoritesFlow: Flow<List<Channel>> =
        profileIdFlow.flatMapLatest { id -> contentRepository.observeFavoriteChannels(id) }.map { it.filterIsInstance<Channel>() }

    /** The categories the active profile may see; null for the default profile, which sees all (as home reads them). */
    private val allowedCategoryIds: Flow<Set<String>?> = profileIdFlow.flatMapLatest { id ->
        val permissions = profileCategoryPermissionRepository
        if (id == "default" || permissions == null) kotlinx.coroutines.flow.flowOf(null)
        else permissions.observeAllowedCategoryIds(id).map { it?.toSet() }
    }

    private val categories: StateFlow<List<CategoryEntry>> = groupIdState
        .flatMapLatest { sourceId -> contentRepository.categoriesByType(sourceId, ContentType.LIVE_TV) }
        .map { list -> list.map { if (it is Category2) it.toEntry() else it }.filterIsInstance<CategoryEntry>() }
        .combine(allowedCategoryIds) { list, allowed -> if (allowed == null) list else list.filter { it.id in allowed } }
        .catch { emit(emptyList()) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val listChoice = combine(groupIdState, categoryIdState, showFavorites, showRecentlyViewed, profileIdFlow) { group, category, favorites, recent, profile ->
        listOf(group, category, favorites, recent, profile)
    }

    private val channels: StateFlow<List<Channel>?> = combine(listChoice, refreshTick) { choice, _ -> choice }
        .flatMapLatest { (group, category, favorites, recent, profile) ->
            when {
                favorites == true -> contentRepository.observeFavoriteChannels(profile as String)
                recent == true -> contentRepository.observeRecentlyViewedChannels(RECENT_LIMIT, profile as String)
                else -> contentRepository.channelsByCategory(group as String?, category as String?)
            }
        }
        .combine(searchQueryState) { list, query -> list.filterIsInstance<Channel>().filter { query.isBlank() || it.name.contains(query, true) } }
        .combine(allowedCategoryIds) { list, allowed -> if (allowed == null) list else list.filter { it.categoryId == null || categoryKeyOf(it) in allowed } }
        .combine(combine(hiddenIdsState, showHiddenState) { hidden, show -> if (show) emptySet() else hidden }) { list, hidden ->
            list.filter { it.categoryId == null || it.categoryId !in hidden }
        }
        .combine(storedOrder) { list, order -> if (order.isEmpty()) list else list.inStoredOrder(order) }
        // With "Show adult content" off, channels marked adult are dropped (ChannelFilter2's rule).
        .combine(preferencesManager.showAdultContent) { list, adult -> if (adult) list else list.filter { !it.isAdult } }
        .onEach { list -> countState.value = list.size }
        .catch { emit(emptyList()) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The channels and categories as the content screens read them. */
    val channelsState: StateFlow<ChannelsState> = combine(channels, categories) { list, cats ->
        if (list == null) ChannelsState.Loading else ChannelsState.Loaded(list, cats)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ChannelsState.Initial)

    val uiState: StateFlow<ChannelListUiState> = combine(
        combine(channelSourcesFlow, categories, channels) { sources, cats, list -> Triple(sources, cats, list) },
        combine(groupIdState, categoryIdState, selectedChannelStateFlow) { group, category, selected -> Triple(group, category, selected) },
        combine(showFavorites, showRecentlyViewed, epgMapState) { favorites, recent, programs -> Triple(favorites, recent, programs) },
        channelListState, favoritesState,
    ) { (sources, cats, list), (group, category, selected), (favorites, recent, programs), counts, favoriteIds ->
        ChannelListUiState(sources, cats, list.orEmpty(), group, category, selected, list == null, favorites, recent, programs, counts, favoriteIds)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ChannelListUiState())

    init {
        viewModelScope.launch {
            profileIdFlow.collect { id ->
                // The first profile loads too, though it is the default one the field starts with.
                if (id != currentProfileId || hiddenJob == null) {
                    currentProfileId = id
                    hasPendingReload = false
                    selectedChannelState.value = null
                    selectedChannelStateFlow.value = null
                    playerActiveState.value = false
                    loadProfileData()
                }
            }
        }
        // A category chosen in a chosen source refreshes that source's guide; now and next follow.
        viewModelScope.launch {
            combine(groupIdState, categoryIdState) { sourceId, categoryId -> sourceId to categoryId }.distinctUntilChanged().collectLatest { (sourceId, categoryId) ->
                if (sourceId == null || categoryId == null) return@collectLatest
                if (runCatching { epgRepository.refreshCategoryEpg(sourceId, categoryId) }.getOrNull()?.isSuccess == true) {
                    invalidateEpgCache()
                    epgTickFlow.value = System.currentTimeMillis()
                    selectedChannelStateFlow.value?.let { prefetchEpg(it, true) }
                }
            }
        }
        // The guide of the shown channels, loaded again on each guide tick: the rows' programme titles.
        viewModelScope.launch {
            combine(channels, epgTickFlow) { list, _ -> list.orEmpty() }.collectLatest { list ->
                if (list.isEmpty()) return@collectLatest
                val now = System.currentTimeMillis()
                val programs = runCatching {
                    epgRepository.getProgramsForChannels(list.map { it.id }, Date(now - EPG_WINDOW), Date(now + EPG_WINDOW))
                }.getOrNull() ?: return@collectLatest
                epgMapState.value = epgMapState.value + programs
            }
        }
        // The channels of each category of the chosen source, whichever list is shown.
        viewModelScope.launch {
            groupIdState.flatMapLatest { contentRepository.channelsByCategory(it, null) }.catch { emit(emptyList()) }
                .collect { list -> channelListState.value = list.filterIsInstance<Channel>().groupingBy { it.categoryId }.eachCount() }
        }
        channelSortOrderRepository?.let { repository ->
            viewModelScope.launch {
                combine(groupIdState.flatMapLatest { contentRepository.channelsByCategory(it, null) }, refreshTick, profileIdFlow) { list, _, profile -> list to profile }
                    .catch { emit(emptyList<Nothing>() to currentProfileId) }
                    .collectLatest { (list, profile) ->
                        storedOrder.value = repository.storedOrder(profile, list.filterIsInstance<Channel>().mapNotNull { it.categoryId })
                    }
            }
        }
        viewModelScope.launch {
            favoritesFlow.collect { list -> favoritesState.value = list.mapTo(LinkedHashSet()) { it.id } }
        }
    }

    /** Loads the profile's hidden categories and restores its last played channel. */
    fun loadProfileData() {
        hiddenJob?.cancel()
        hiddenJob = viewModelScope.launch {
            hiddenCategoryRepository.observeHiddenForProfile(currentProfileId).collect { hiddenIdsState.value = it }
        }
        viewModelScope.launch { restoreLastPlayedChannel() }
    }

    private suspend fun restoreLastPlayedChannel() {
        val id = preferencesManager.getProfileFlow(currentProfileId).firstOrNull() ?: return
        if (id == selectedChannelStateFlow.value?.id) return
        val channel = contentRepository.getChannelById(id) as? Channel ?: return
        selectedChannelState.value = channel
        selectedChannelStateFlow.value = channel
        groupIdState.value = channel.sourceId
        categoryIdState.value = channel.categoryId
        prefetchEpg(channel, true)
    }

    fun refresh() {
        refreshTick.value = refreshTick.value + 1
        val selected = selectedChannelStateFlow.value ?: return
        viewModelScope.launch {
            val fresh = contentRepository.getChannelById(selected.id) as? Channel ?: return@launch
            if (selectedChannelStateFlow.value?.id == fresh.id) selectedChannelStateFlow.value = fresh
            if (selectedChannelState.value?.id == fresh.id) selectedChannelState.value = fresh
        }
    }

    fun selectSource(sourceId: String?) {
        groupIdState.value = sourceId
        categoryIdState.value = null
        showFavorites.value = false
        showRecentlyViewed.value = false
    }

    fun selectCategory(categoryId: String?) {
        categoryIdState.value = categoryId
        showFavorites.value = false
        showRecentlyViewed.value = false
    }

    /** Moves the category selection one page (of [CATEGORY_PAGE] entries) forward or back. */
    fun scrollCategoryPage(direction: Int) {
        val list = categories.value
        if (list.isEmpty()) return
        val current = list.indexOfFirst { it.id == categoryIdState.value }
        val next = (if (current < 0) 0 else current + direction * CATEGORY_PAGE).coerceIn(0, list.size - 1)
        selectCategory(list[next].id)
    }

    fun toggleFavoritesCategory() {
        showFavorites.value = !showFavorites.value
        showRecentlyViewed.value = false
    }

    fun toggleRecentlyViewedCategory() {
        showRecentlyViewed.value = !showRecentlyViewed.value
        showFavorites.value = false
    }

    /** Highlights [channel]; tells whether the highlight moved. */
    fun selectChannel(channel: Channel): Boolean {
        if (selectedChannelState.value?.id == channel.id) return false
        selectedChannelState.value = channel
        return true
    }

    /** Opens [groupId] (a source), or every source for null. */
    fun selectGroup(groupId: String?) = selectSource(groupId)

    /** Back to one source's full list: no category, no search. */
    fun resetToGroup(groupId: String?) {
        selectSource(groupId)
        searchQueryState.value = ""
    }

    fun enterFavoritesMode() {
        showFavorites.value = true
        showRecentlyViewed.value = false
    }

    fun updateQuery(query: String) {
        searchQueryState.value = query
    }

    /** Opens or closes the channel search; closing it clears the query. */
    fun setSearchActive(active: Boolean) {
        searchActive.value = active
        if (!active) searchQueryState.value = ""
    }

    /** The channels the list shows now. */
    fun getCurrentChannels(): List<Channel> = channels.value.orEmpty()

    /** The reorder mode's move: the channel to a position of its category in the profile's order, then the list again. */
    fun moveChannel(channel: Channel, position: Int) {
        val repository = channelSortOrderRepository ?: return
        viewModelScope.launch {
            if (repository.moveInCategory(currentProfileId, channel, position).isSuccess) refresh()
        }
    }

    fun stopPlayback() {
        sharedPlayerManager.stop()
        playerActiveState.value = false
    }

    fun onChannelHighlighted(channel: Channel) {
        selectChannel(channel)
        prefetchEpg(channel, false)
    }

    /** Plays [channel] in the mini player and remembers it as the profile's last channel. */
    fun playChannel(channel: Channel) {
        selectedChannelState.value = channel
        selectedChannelStateFlow.value = channel
        playerActiveState.value = true
        sharedPlayerManager.play(channel.streamUrl)
        prefetchEpg(channel, true)
        viewModelScope.launch {
            saveLastPlayedChannel(channel)
            contentRepository.recordChannelView(currentProfileId, channel.id)
        }
    }

    fun zapUp() = zap(-1)

    fun zapDown() = zap(1)

    private fun zap(step: Int) {
        val list = channels.value.orEmpty()
        if (list.isEmpty()) return
        val index = list.indexOfFirst { it.id == selectedChannelStateFlow.value?.id }
        val next = if (index < 0) 0 else (index + step + list.size) % list.size
        playChannel(list[next])
    }

    /** Adds the playing channel to the profile's favourites, or takes it off. */
    fun toggleFavorite() {
        val channel = selectedChannelStateFlow.value ?: selectedChannelState.value ?: return
        toggleFavorite(channel)
    }

    fun toggleFavorite(channel: Channel) {
        viewModelScope.launch {
            favoriteRepository.toggleFavorite(currentProfileId, channel.id, MediaType.CHANNEL)
            refresh()
        }
    }

    fun toggleParentalLock(channel: Channel) {
        viewModelScope.launch {
            contentRepository.setChannelLocked(channel.id, !channel.isLocked)
            refresh()
        }
    }

    fun toggleCategoryHidden(categoryId: String) {
        val sourceId = groupIdState.value ?: return
        viewModelScope.launch {
            val hidden = categoryId in hiddenIdsState.value
            hiddenCategoryRepository.setCategoryVisible(currentProfileId, sourceId, categoryId, hidden)
        }
    }

    suspend fun saveLastPlayedChannel(channel: Channel) {
        val profileId = currentProfileId
        preferencesManager.updateKeyValue(profileId, channel.id)
    }

    /** Loads now and next of [channel] into the guide map; [preselect] also ticks the guide. */
    fun prefetchEpg(channel: Channel, preselect: Boolean) {
        val key = channel.id
        viewModelScope.launch {
            val now = System.currentTimeMillis()
            val programs = runCatching {
                epgRepository.getProgramsForChannels(listOf(key), Date(now - EPG_WINDOW), Date(now + EPG_WINDOW))
            }.getOrNull() ?: return@launch
            epgMapState.value = epgMapState.value + programs
            if (preselect) epgTickFlow.value = now
        }
    }

    fun invalidateEpgCache() {
        epgMapState.value = emptyMap()
        epgCache = null
    }

    /** The guide panel's load (EpgLoadJob), and the guide it last loaded with its channel ids and time. */
    @JvmField val loadState = MutableStateFlow<GuideLoadState>(GuideLoadState.Loading)
    @JvmField val epgGuideState: MutableStateFlow<GuideLoadState> = loadState
    @JvmField var epgCache: EPGGuideData? = null
    @JvmField var epgChannelIds: Set<String>? = null
    @JvmField var epgCacheTime = 0L
    val cacheTtl = 5 * 60 * 1000L

    /** The channels of [sourceId] as the list shows them: the list itself for the chosen source, else all of its channels. */
    suspend fun filterChannelsByGroup(sourceId: String?): List<Channel> {
        if (sourceId == groupIdState.value) channels.value?.let { return it }
        return contentRepository.channelsByCategory(sourceId, null).first().filterIsInstance<Channel>()
    }

    /** The PIN dialog of a locked channel: [pendingChannel] waits for the profile's PIN. */
    @JvmField val showPinDialog = MutableStateFlow(false)
    @JvmField val pinError = MutableStateFlow(false)
    @JvmField var pendingChannel: Channel? = null
    /** UNLOCK where the active profile has a PIN; NO_PIN where it has none (the dialog then makes its first PIN). */
    @JvmField val pinMode = MutableStateFlow(PinPolicy.UNLOCK)

    /** A locked channel was picked: it waits for the PIN while the dialog shows. */
    fun requestUnlock(channel: Channel) {
        pendingChannel = channel
        pinError.value = false
        viewModelScope.launch {
            pinMode.value = if (profileRepository.getProfile(currentProfileId)?.hasPin == true) PinPolicy.UNLOCK else PinPolicy.NO_PIN
            showPinDialog.value = true
        }
    }

    /** Cancel or Back: the dialog closes and the waiting channel is dropped, unplayed. */
    fun dismissPinDialog() {
        showPinDialog.value = false
        pinError.value = false
        pendingChannel = null
    }

    /** NO_PIN: gives the active profile its first PIN; the dialog then asks for it to unlock. */
    fun createPin(pin: String) {
        if (pin.length < 4) return
        viewModelScope.launch {
            val profile = profileRepository.getProfile(currentProfileId) ?: return@launch
            profileRepository.updateProfile(profile.copy(pin = pin)).onSuccess { pinMode.value = PinPolicy.UNLOCK }
        }
    }

    /**
     * Checks [pin] against the active profile's PIN: a wrong one shows the error; a right one closes
     * the dialog, plays the waiting channel (if any) and hands its id to [onPlay].
     */
    suspend fun unlockWithPin(pin: String, onPlay: (String) -> Unit) {
        if (!profileRepository.verifyPin(currentProfileId, pin)) {
            pinError.value = true
            return
        }
        showPinDialog.value = false
        pinError.value = false
        val channel = pendingChannel ?: return
        playChannel(channel)
        onPlay(channel.id)
        pendingChannel = null
    }

    companion object {
        private const val RECENT_LIMIT = 50
        private const val CATEGORY_PAGE = 10
        private const val EPG_WINDOW = 3 * 60 * 60 * 1000L
    }
}
