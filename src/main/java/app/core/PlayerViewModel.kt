/*
 * Backs the full-screen player for a live channel, a film or an episode, holding screen state in
 * StateFlows that the UI collects and the public actions write. Init starts collectors that copy
 * the shared player's state, preferences, favourites, permissions and voice results into those
 * flows and keep the subtitle translator's settings current. loadContent then resolves contentId
 * by contentType and hands a URL to playStream. A channel switch sets contentId and relaunches the
 * per-channel jobs. Category, channel and EPG loads run as single replaceable jobs behind
 * in-memory caches keyed by source. Film and episode progress is saved periodically, when an
 * episode changes and when the view model is cleared.
 */
package app.core

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.Preferences as StoredPreferences
import androidx.media3.common.Format
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import cyritix.SourceRepository
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Hilt builds this view model with its repositories. The screen's arguments come from
 * SavedStateHandle, where "contentId" and "contentType" must be present or construction fails in
 * checkNotNull.
 */
@OptIn(ExperimentalCoroutinesApi::class, DelicateCoroutinesApi::class)
@HiltViewModel
class PlayerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val application: Application,
    val contentRepository: ContentRepositoryApi,
    private val epgRepository: EpgRepository,
    val sourceRepository: SourceRepository,
    val favoriteGroupRepository: FavoriteGroupRepository,
    private val profileCategoryPermissionRepository: ProfileCategoryPermissionRepository,
    val profileRepository: ProfileRepository,
    val channelSortOrderRepository: ChannelSortOrderRepository,
    val preferencesManager: Preferences,
    private val remoteControlRepository: RemoteControlRepository,
    private val contentGateway: ContentSource,
    private val licenseChecker: ContentSettings,
    private val translationApi: TranslationService,
    val sharedPlayerManager: SharedPlayerManager,
    val voiceRecognitionManager: VoiceRecognitionManager,
) : ViewModel() {

    // Jobs
    private var channelJob: Job? = null
    /**
     * Where one of these jobs is restarted below, the old job is cancelled before the field is
     * reassigned, so an earlier load still running cannot overwrite a later one.
     */
    private var channelSourceJob: Job? = null
    private var tracksJob: Job? = null
    private var episodeJob: Job? = null
    private var channelListJob: Job? = null
    private var categoriesJob: Job? = null
    private var subtitleJob: Job? = null
    private var channelRefreshJob: Job? = null
    private var cancelTracksJob: Job? = null
    private var channelInfoJob: Job? = null
    var statusJob: Job? = null
    private var hideControlsJob: Job? = null
    private var searchJob: Job? = null
    private var translationJob: Job? = null
    private var remoteJob: Job? = null

    /**
     * Wall-clock millis of the last switchChannel call, 0 until the first one. startChannelJobs
     * uses it as the start time for the switch-duration log and falls back to now while it is 0.
     * Volatile makes a write on one thread visible to reads on another.
     */
    @Volatile
    var lastChannelSwitchTime = 0L
    private var isInitializedFlag = false
    private var isInitialized = false
    private var lastStreamUrl: String? = null
    private var previousChannel: Channel? = null
    /**
     * Guards the one-time resume seek in observePlaybackState. loadResumePosition resets it to
     * false for each film or episode loaded.
     */
    private var hasRestoredPosition = false
    /**
     * The URL this screen last handed to playStream. onCleared stops the shared player, and
     * onPlaybackEnded acts, only while the shared player's current stream id still equals it.
     */
    private var playerStreamId: String? = null
    /**
     * The "source|group" key of the categories last shown. refreshChannelState compares it with
     * the current channel's group to decide whether the loaded list still fits.
     */
    private var categoriesCacheKey: String? = null
    /**
     * Together with epgLoadedAt: the category id and load time of the last successful EPG fetch.
     * loadEpg reuses that result while the id matches and it is younger than epgRefreshIntervalMs.
     */
    private var epgKey: String? = null
    private var epgLoadedAt = 0L

    private val isScreenActive = MutableStateFlow(true)

    /**
     * Mutable, because switchChannel, playEpisodeFor and the "auto" lookup in loadStateForChannel
     * replace it. Later reads therefore name the latest channel or episode asked for, not the one
     * the screen was opened with. onCleared and the progress saves read it at the moment they run.
     */
    var contentId: String = checkNotNull(savedStateHandle.get<String>("contentId"))
    /**
     * Expected to be "channel", "movie" or "episode". loadContent throws for anything else, and
     * the branches below test it by these literal strings.
     */
    val contentType: String = checkNotNull(savedStateHandle.get<String>("contentType"))
    /**
     * When true, loadResumePosition leaves the resume position at 0 instead of reading saved
     * progress.
     */
    val startFromBeginning: Boolean = savedStateHandle.get<Boolean>("startFromBeginning") ?: false

    // --- Core playback state
    private val _uiState = MutableStateFlow<PlayerUiState>(PlayerUiState.Loading)
    val uiState: StateFlow<PlayerUiState> = _uiState.asStateFlow()
    private val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()
    private val _isPlaying = MutableStateFlow(false)
    val isPlaying: StateFlow<Boolean> = _isPlaying.asStateFlow()
    private val _currentPosition = MutableStateFlow(0L)
    val currentPosition: StateFlow<Long> = _currentPosition.asStateFlow()
    private val _duration = MutableStateFlow(0L)
    val duration: StateFlow<Long> = _duration.asStateFlow()
    private val playbackCounter = MutableStateFlow(0)

    private val _currentChannel = MutableStateFlow<Channel?>(null)
    /**
     * Exposed as a mutable flow, so code outside this class can replace the current channel.
     * observeLockedCategories recomputes the lock flags on any such write.
     */
    val currentChannel: MutableStateFlow<Channel?> get() = _currentChannel
    private val _currentMovie = MutableStateFlow<Any?>(null)
    val currentMovie: StateFlow<Any?> = _currentMovie.asStateFlow()
    private val _currentSeries = MutableStateFlow<Any?>(null)
    val currentSeries: StateFlow<Any?> = _currentSeries.asStateFlow()
    private val _currentEpisode = MutableStateFlow<Any?>(null)
    val currentEpisode: StateFlow<Any?> = _currentEpisode.asStateFlow()
    private val _errorMessage = MutableStateFlow<Any?>(null)
    val errorMessage: StateFlow<Any?> = _errorMessage.asStateFlow()
    private val _seasons = MutableStateFlow<List<Any>>(emptyList())
    val seasons: StateFlow<List<Any>> = _seasons.asStateFlow()
    private val _selectedSeason = MutableStateFlow<Any?>(null)
    val selectedSeason: StateFlow<Any?> = _selectedSeason.asStateFlow()
    private val _episodes = MutableStateFlow<List<Any>>(emptyList())
    /**
     * Exposed as a mutable flow so other code can fill it. playEpisodeFor waits on this flow for a
     * list that holds the episode, and takes the series order from it.
     */
    val episodes: MutableStateFlow<List<Any>> get() = _episodes
    private val _nextEpisode = MutableStateFlow<Episode?>(null)
    val nextEpisode: StateFlow<Episode?> = _nextEpisode.asStateFlow()
    private val _nextEpisodeCountdown = MutableStateFlow(0)
    val nextEpisodeCountdown: StateFlow<Int> = _nextEpisodeCountdown.asStateFlow()
    /**
     * The same flow as _nextEpisodeCountdown under another name. Writes through it change
     * nextEpisodeCountdown.
     */
    internal val countdown: MutableStateFlow<Int> get() = _nextEpisodeCountdown
    private val _showNextEpisodePrompt = MutableStateFlow(false)
    val showNextEpisodePrompt: StateFlow<Boolean> = _showNextEpisodePrompt.asStateFlow()
    /**
     * Millis to seek to once the duration is known; 0 means start at the beginning.
     * loadResumePosition writes it and observePlaybackState reads it.
     */
    val resumePosition = MutableStateFlow(0L)
    private val _exitDialogVisible = MutableStateFlow(false)
    val exitDialogVisible: StateFlow<Boolean> = _exitDialogVisible.asStateFlow()
    private val _channelInfo = MutableStateFlow<Any?>(null)
    val channelInfo: StateFlow<Any?> = _channelInfo.asStateFlow()
    private val _controlsVisible = MutableStateFlow(true)
    val controlsVisible: StateFlow<Boolean> = _controlsVisible.asStateFlow()
    private val _infoPanelVisible = MutableStateFlow(false)
    val infoPanelVisible: StateFlow<Boolean> = _infoPanelVisible.asStateFlow()
    private val _programInfoVisible = MutableStateFlow(false)
    val programInfoVisible: StateFlow<Boolean> = _programInfoVisible.asStateFlow()
    private val _availableQualities = MutableStateFlow<List<Any>>(emptyList())
    val availableQualities: StateFlow<List<Any>> = _availableQualities.asStateFlow()
    /**
     * These defaults stay until loadContent reads the saved names. A saved name that matches no
     * enum entry leaves the default in place.
     */
    private val _effectPreset = MutableStateFlow(EffectOption.Off)
    val effectPreset: StateFlow<EffectOption> = _effectPreset.asStateFlow()
    private val _qualityTier = MutableStateFlow(ProfileConfig.MEDIUM)
    val qualityTier: StateFlow<ProfileConfig> = _qualityTier.asStateFlow()
    private val _aspectMode = MutableStateFlow(AspectRatioMode.FILL)
    val aspectMode: StateFlow<AspectRatioMode> = _aspectMode.asStateFlow()

    // --- Tracks
    private val _audioTracks = MutableStateFlow<List<TrackInfo>>(emptyList())
    val audioTracks: StateFlow<List<TrackInfo>> = _audioTracks.asStateFlow()
    private val _subtitleTracks = MutableStateFlow<List<TrackInfo>>(emptyList())
    val subtitleTracks: StateFlow<List<TrackInfo>> = _subtitleTracks.asStateFlow()
    private val _selectedAudioTrackId = MutableStateFlow<String?>(null)
    val selectedAudioTrackId: StateFlow<String?> = _selectedAudioTrackId.asStateFlow()
    private val _selectedSubtitleTrackId = MutableStateFlow<String?>(null)
    /**
     * Exposed as a mutable flow. Null means no subtitle track is chosen, and loadExternalSubtitles
     * then turns off a text track the player has selected.
     */
    val selectedSubtitleTrackId: MutableStateFlow<String?> get() = _selectedSubtitleTrackId
    /** The first subtitle choice (applyInitialSubtitleSelection): a track id, or "disabled" by the channel. */
    val subtitleSelection = MutableStateFlow<String?>(null)
    private val _streamInfo = MutableStateFlow<Any?>(null)
    val streamInfo: StateFlow<Any?> = _streamInfo.asStateFlow()
    private val _playerError = MutableStateFlow<Any?>(null)
    val playerError: StateFlow<Any?> = _playerError.asStateFlow()

    // --- Subtitle preferences
    val subtitleSize: StateFlow<Float> = preferencesManager.subtitleSize.map { it }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0.0533f)
    /**
     * Like subtitleSize above, each preference is held as an eagerly started StateFlow. Its value
     * is the given default until the preference flow first emits, and the latest setting after
     * that.
     */
    val subtitleFont: StateFlow<String> = preferencesManager.subtitleFont
        .stateIn(viewModelScope, SharingStarted.Eagerly, "DEFAULT")
    val subtitleColor: StateFlow<String> = preferencesManager.subtitleColor
        .stateIn(viewModelScope, SharingStarted.Eagerly, "WHITE")
    val subtitleBackground: StateFlow<String> = preferencesManager.subtitleBackground
        .stateIn(viewModelScope, SharingStarted.Eagerly, "SEMI_TRANSPARENT")
    private val _translatedSubtitle = MutableStateFlow<Any?>(null)
    val translatedSubtitle: StateFlow<Any?> = _translatedSubtitle.asStateFlow()
    /** The translated cue text the subtitle translator writes (null clears it): ViewModelCallback2 kind 15. */
    @JvmField val queryState: MutableStateFlow<Any?> = _translatedSubtitle
    /** The format details of the playing stream that VideoSizePoller publishes (null until its first poll). */
    val videoSizeState = MutableStateFlow<VideoSizeState?>(null)
    private val _isTranslating = MutableStateFlow(false)
    val isTranslating: StateFlow<Boolean> = _isTranslating.asStateFlow()
    /**
     * Target language for translation, "en" until the preference is read.
     * observeSubtitleTranslation reads the preference flow directly, not this one.
     */
    val translationLanguage: StateFlow<String> = preferencesManager.translationLanguage
        .stateIn(viewModelScope, SharingStarted.Eagerly, "en")
    /** The AI subtitle translator: the shared player's listener while this screen's stream plays. */
    val subtitleTranslator = SubtitleManager(viewModelScope, translationApi, ViewModelCallback2(this, 15))
    /**
     * observeSubtitlePreferences pushes every value of this flow onto the shared player, when one
     * exists.
     */
    val playbackSpeed: StateFlow<Float> = preferencesManager.playbackSpeed.map { it }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 1.0f)
    val subtitleMode: StateFlow<String> = preferencesManager.subtitleMode
        .stateIn(viewModelScope, SharingStarted.Eagerly, "OVERLAY")

    // --- Overlays
    private val _voiceSourceVisible = MutableStateFlow(false)
    val voiceSourceVisible: StateFlow<Boolean> = _voiceSourceVisible.asStateFlow()
    private val _trackInfoVisible = MutableStateFlow(false)
    val trackInfoVisible: StateFlow<Boolean> = _trackInfoVisible.asStateFlow()
    private val _sourceMenuVisible = MutableStateFlow(false)
    val sourceMenuVisible: StateFlow<Boolean> = _sourceMenuVisible.asStateFlow()
    private val _subtitleInfoVisible = MutableStateFlow(false)
    val subtitleInfoVisible: StateFlow<Boolean> = _subtitleInfoVisible.asStateFlow()
    private val _subtitleSettingsVisible = MutableStateFlow(false)
    val subtitleSettingsVisible: StateFlow<Boolean> = _subtitleSettingsVisible.asStateFlow()
    private val _audioSettingsVisible = MutableStateFlow(false)
    val audioSettingsVisible: StateFlow<Boolean> = _audioSettingsVisible.asStateFlow()

    // --- Voice
    private val _voiceActive = MutableStateFlow(false)
    val voiceActive: StateFlow<Boolean> = _voiceActive.asStateFlow()
    private val _voiceText = MutableStateFlow("")
    val voiceText: StateFlow<String> = _voiceText.asStateFlow()
    private val _voiceResults = MutableStateFlow<List<VoiceMatch>>(emptyList())
    val voiceResults: StateFlow<List<VoiceMatch>> = _voiceResults.asStateFlow()
    private val _voiceResultsVisible = MutableStateFlow(false)
    val voiceResultsVisible: StateFlow<Boolean> = _voiceResultsVisible.asStateFlow()
    private val _quickMenuVisible = MutableStateFlow(false)
    val quickMenuVisible: StateFlow<Boolean> = _quickMenuVisible.asStateFlow()
    /**
     * The channels that voice matching searches. loadVoiceChannelCandidates fills it once, when
     * startVoiceRecognition finds it empty, and it stays empty until that read finishes.
     */
    private var voiceChannelCandidates: List<Channel> = emptyList()

    // --- Channel browser
    private val _favoriteGroups = MutableStateFlow<List<Any>>(emptyList())
    val favoriteGroups: StateFlow<List<Any>> = _favoriteGroups.asStateFlow()
    private val _channelListVisible = MutableStateFlow(false)
    val channelListVisible: StateFlow<Boolean> = _channelListVisible.asStateFlow()
    private val _categoryListVisible = MutableStateFlow(false)
    val categoryListVisible: StateFlow<Boolean> = _categoryListVisible.asStateFlow()
    private val _groupListVisible = MutableStateFlow(false)
    val groupListVisible: StateFlow<Boolean> = _groupListVisible.asStateFlow()
    private val _categories = MutableStateFlow<List<Category>>(emptyList())
    val categories: StateFlow<List<Category>> = _categories.asStateFlow()
    /**
     * The window of up to 31 channels around the playing one, from loadChannelWindow. It is copied
     * into _channels only when no list has been loaded yet.
     */
    private var channelPage: List<Channel> = emptyList()

    // Access-ordered, so it can be trimmed as an LRU cache
    val channelCache = LinkedHashMap<String, List<Channel>>(16, 0.75f, true)
    /**
     * Read by loadChannelList and loadTracksFor when they sort, and collected by
     * observeSortOrders. "NAME_ASC" and "NAME_DESC" sort by name; any other value keeps the loaded
     * order.
     */
    private val categorySortOrder: StateFlow<String> = preferencesManager.categorySortOrder
        .stateIn(viewModelScope, SharingStarted.Eagerly, "DEFAULT")

    // Categories by "sourceId|groupId"
    private val categoriesCache = LinkedHashMap<String, List<Category>>()
    /**
     * Channels by the three-part key from buildCacheKey. loadTracksFor reads it before asking the
     * repository, and only resetForContent empties it.
     */
    private val channelsCache = LinkedHashMap<String, List<Channel>>()

    // Parent category id -> child category ids
    private var categoryChildren: Map<String, Set<String>> = emptyMap()
    /**
     * The list the player zaps through (next, previous, channel number) and the channel list
     * shows. Written by loadTracksFor, loadSubtitleTracksFor, streamChannel3 and
     * observeSortOrders.
     */
    private val _channels = MutableStateFlow<List<Channel>>(emptyList())
    val channels: StateFlow<List<Channel>> = _channels.asStateFlow()
    private val _pagedChannels = MutableStateFlow(PagingData.empty<Channel>())
    val pagedChannels: StateFlow<PagingData<Channel>> = _pagedChannels.asStateFlow()
    private val _isLoadingChannels = MutableStateFlow(false)
    val isLoadingChannels: StateFlow<Boolean> = _isLoadingChannels.asStateFlow()
    private val _selectedCategoryId = MutableStateFlow<String?>(null)
    val selectedCategoryId: StateFlow<String?> = _selectedCategoryId.asStateFlow()
    private val _channelPreviews = MutableStateFlow<List<Any>>(emptyList())
    val channelPreviews: StateFlow<List<Any>> = _channelPreviews.asStateFlow()
    private val _selectedGroupId = MutableStateFlow<String?>(null)
    val selectedGroupId: StateFlow<String?> = _selectedGroupId.asStateFlow()
    private val _showingFavorites = MutableStateFlow(false)
    val showingFavorites: StateFlow<Boolean> = _showingFavorites.asStateFlow()
    private val recentChannelIds = MutableStateFlow<List<Any>>(emptyList())
    private val _hiddenCategoryIds = MutableStateFlow<Set<String>>(emptySet())
    val hiddenCategoryIds: StateFlow<Set<String>> = _hiddenCategoryIds.asStateFlow()

    /**
     * The source of what plays now, set from the channel, film or episode loaded.
     * loadChannelWindow filters by it and progress saves log it, so it is set before
     * startChannelJobs runs.
     */
    private var sourceId: String = "default"
    /**
     * The active source preference, with null read as "default". It forms the first part of every
     * category and channel cache key.
     */
    private val activeSourceId: StateFlow<String> = preferencesManager.activeSource.map { it ?: "default" }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "default")
    /**
     * flatMapLatest drops the previous profile's favourites as soon as the active profile changes.
     * WhileSubscribed(5000) keeps the upstream alive for 5 s after the last collector leaves.
     */
    private val favoriteChannelIds: StateFlow<Set<String>> = profileRepository.observeActiveProfile()
        .map { it?.id ?: "default" }
        .flatMapLatest { profile -> favoriteGroupRepository.observeFavoriteChannelIds(profile) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptySet())
    /**
     * Keeps only favourite ids that are among the channels observeChannels emits. For example,
     * favourites {a, b, x} with live channels a, b, c give {a, b}, so ids of channels no longer
     * listed drop out.
     */
    private val liveFavoriteIds: StateFlow<Set<String>> = combine(
        favoriteChannelIds,
        contentRepository.observeChannels(null, ContentType.LIVE_TV),
    ) { favoriteIds, liveChannels ->
        liveChannels.filter { it.id in favoriteIds }.map { it.id }.toSet()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptySet())

    /**
     * Started while the object is being built, before init runs. observeCategoryPermissions awaits
     * it for the first hidden-category set before collecting updates. Its loader also sets
     * profileId through activeProfileId.
     */
    private val categoryPermissionsDeferred: Deferred<Any?> = viewModelScope.async {
        loadCategoryPermissions()
    }
    /**
     * Only reads categorySortOrder.value. observeSortOrders waits for it before collecting.
     */
    private val sortOrdersDeferred: Deferred<Any?> = viewModelScope.async {
        loadChannelSortOrders()
    }

    // Jobs bound to the currently playing channel
    private val activeJobs = ArrayList<Job>()
    private val remoteConnectionState = MutableStateFlow(RemoteConnectionState.Idle)
    private val _isBuffering = MutableStateFlow(false)
    val isBuffering: StateFlow<Boolean> = _isBuffering.asStateFlow()

    // --- EPG
    private val _epgVisible = MutableStateFlow(false)
    val epgVisible: StateFlow<Boolean> = _epgVisible.asStateFlow()
    private val _epgState = MutableStateFlow<LoadingResult>(LoadingResult.Loading)
    val epgState: StateFlow<LoadingResult> = _epgState.asStateFlow()
    /**
     * 60 s. A second loadEpg for the same category within this time shows the loaded guide without
     * fetching again.
     */
    private val epgRefreshIntervalMs = 60000L
    private val _isTimeshiftAvailable = MutableStateFlow(false)
    val isTimeshiftAvailable: StateFlow<Boolean> = _isTimeshiftAvailable.asStateFlow()
    private val _epgPrograms = MutableStateFlow<List<Any>>(emptyList())
    val epgPrograms: StateFlow<List<Any>> = _epgPrograms.asStateFlow()
    private val _favoriteIds = MutableStateFlow<Set<String>>(emptySet())
    val favoriteIds: StateFlow<Set<String>> = _favoriteIds.asStateFlow()

    // --- PIN / locks
    private val _pinDialogVisible = MutableStateFlow(false)
    val pinDialogVisible: StateFlow<Boolean> = _pinDialogVisible.asStateFlow()
    /**
     * Public and mutable, unlike most underscore flows here. requestLockToggle and
     * loadStateForChannel choose NO_PIN, UNLOCK or LOCK in it before showing the dialog.
     */
    val _pinDialogMode = MutableStateFlow(PinPolicy.LOCK)
    val pinDialogMode: StateFlow<PinPolicy> = _pinDialogMode.asStateFlow()
    private val _pinErrorVisible = MutableStateFlow(false)
    val pinErrorVisible: StateFlow<Boolean> = _pinErrorVisible.asStateFlow()
    /**
     * Set to true to let a locked channel start once. loadStateForChannel skips the PIN dialog
     * while it is true, and resets it to false before starting the channel jobs.
     */
    val isUnlocking = MutableStateFlow(false)
    private val _isChannelLocked = MutableStateFlow(false)
    val isChannelLocked: MutableStateFlow<Boolean> get() = _isChannelLocked
    private val _isCategoryLocked = MutableStateFlow(false)
    val isCategoryLocked: StateFlow<Boolean> = _isCategoryLocked.asStateFlow()
    private val _pinInput = MutableStateFlow("")
    val pinInput: StateFlow<String> = _pinInput.asStateFlow()
    private val _isPinVerifying = MutableStateFlow(false)
    val isPinVerifying: StateFlow<Boolean> = _isPinVerifying.asStateFlow()
    private val _pinError = MutableStateFlow<Any?>(null)
    val pinError: StateFlow<Any?> = _pinError.asStateFlow()
    private val retryDelayMs = 2000L

    /** The player that plays this screen's stream, for a view to show; null until one plays. */
    val exoPlayer = MutableStateFlow<ExoPlayer?>(null)

    /** Favourite groups holding the current channel; PlayerActionJob toggles them. */
    val groupChannels = MutableStateFlow<Set<String>>(emptySet())
    /**
     * The active profile's id, "default" until activeProfileId has read it. The repository calls
     * below pass it, so any call made before loadContent or the permission loader has run uses
     * "default".
     */
    var profileId = "default"
    /**
     * Wall-clock millis of the last periodic save in observePlaybackState. It starts at 0, so the
     * first tick with a known duration saves at once.
     */
    private var lastProgressSaveMs = 0L
    /**
     * A snapshot of the series' episodes in order, taken by playEpisodeFor. nextEpisodeAfter reads
     * it to find what follows.
     */
    private var seriesEpisodes: List<Episode> = emptyList()

    private val _remoteCommand = MutableStateFlow<Any?>(null)
    val remoteCommand: StateFlow<Any?> = _remoteCommand.asStateFlow()

    /**
     * Runs in declaration order with the property initializers. Properties declared below this
     * block, such as remoteControlEnabled, recentChannels and lockTogglePending, are therefore
     * still uninitialized while it runs, and nothing started here may reach them before its first
     * suspension.
     */
    init {
        viewModelScope.launch { observePlayerEvents() }
        viewModelScope.launch { observePlaybackState() }
        viewModelScope.launch { observeCategoryPermissions() }
        viewModelScope.launch { observeSortOrders() }
        // favoritesModeActive lives in the companion object, so it holds whatever an earlier
        // player screen left. In favourites mode the categories are not loaded here;
        // refreshChannelState loads the favourite groups when the list opens.
        if (!favoritesModeActive) {
            loadChannelList(null)
        }
        // Controls start visible and hide after 5 s unless an action reschedules the hide.
        scheduleHideControls(5000L)
        viewModelScope.launch { loadContent() }
        viewModelScope.launch { observeFavorites() }
        viewModelScope.launch { observeSubtitlePreferences() }
        viewModelScope.launch { observeLockedCategories() }
        channelJob?.cancel()
        channelJob = viewModelScope.launch { observeChannelUpdates() }
        viewModelScope.launch { observeRemoteCommands() }
        viewModelScope.launch { observeStreamState() }
        viewModelScope.launch { observeVoiceResults() }
        viewModelScope.launch { observeSubtitleTranslation() }
    }

    private val remoteControlEnabled: StateFlow<Boolean> = preferencesManager.remoteControl.map { it }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)
    private val pendingRemoteAction = MutableStateFlow<Any?>(null)

    /**
     * Steps back 10 s and clamps at 0, so 4,000 ms becomes 0. The local position is written at
     * once instead of waiting for the next position tick, so repeated presses add up from the new
     * value.
     */
    fun seekBack() {
        val newPosition = (_currentPosition.value - 10_000L).coerceAtLeast(0L)
        sharedPlayerManager.player?.seekTo(newPosition)
        _currentPosition.value = newPosition
        showControls()
    }

    /**
     * Steps ahead 10 s but never past the known duration: at 95,000 of 100,000 ms it lands on
     * 100,000.
     */
    fun seekForward() {
        val newPosition = (_currentPosition.value + 10_000L).coerceAtMost(_duration.value)
        sharedPlayerManager.player?.seekTo(newPosition)
        _currentPosition.value = newPosition
        showControls()
    }

    /**
     * Every action that shows the controls reschedules the 5 s hide, cancelling any hide still
     * pending.
     */
    fun showControls() {
        _controlsVisible.value = true
        scheduleHideControls(5000L)
    }

    /**
     * Only "NAME_ASC" and "NAME_DESC" reorder. sortedBy is stable, so channels with equal names
     * keep their relative order. Any other value returns the input list itself.
     */
    fun sortChannels(channelList: List<Channel>, sortOrder: String): List<Channel> {
        if (sortOrder == "NAME_ASC") {
            return channelList.sortedBy { it.name }
        }
        if (sortOrder == "NAME_DESC") {
            return channelList.sortedByDescending { it.name }
        }
        return channelList
    }

    /** Returns at most 31 channels of the channel's group and category, centred on the channel. */
    private suspend fun loadChannelWindow(channel: Channel): List<Channel> {
        val windowSize = 31
        // groupIds holds the current source's id when that source exists, because observeGroups
        // filters sources by sourceId. Only channels of that source are kept, and an unknown
        // source gives an empty set and an empty window.
        val groupIds = sourceRepository.observeGroups(sourceId).first().map { it.id }.toSet()
        val categoryId = channel.categoryId
        // A channel with no category, or whose category yields nothing from this source, falls
        // back to all channels of the source.
        val channelList: List<Channel> = if (categoryId == null) {
            contentRepository.getChannels().first().filter { it.groupId in groupIds }
        } else {
            val inCategory = contentRepository.getChannels(categoryId).first().filter { it.groupId in groupIds }
            if (inCategory.isNotEmpty()) {
                inCategory
            } else {
                contentRepository.getChannels().first().filter { it.groupId in groupIds }
            }
        }
        // Lists of 31 or fewer channels come back whole.
        if (channelList.size <= windowSize) {
            return channelList
        }
        // A channel missing from the list counts as index 0. With 100 channels: index 50 gives
        // start 35 and end 66, so the window is 35 to 65. Index 95 caps end at 100, so the window
        // is pulled back to start at 69 and still holds 31. Index 3 gives 0 to 30.
        val index = channelList.indexOfFirst { it.id == channel.id }.takeIf { it >= 0 } ?: 0
        val start = (index - windowSize / 2).coerceAtLeast(0)
        val end = (start + windowSize).coerceAtMost(channelList.size)
        return channelList.subList((end - windowSize).coerceAtLeast(0), end)
    }

    /**
     * The five jobs added to activeJobs are cancelled together by restartChannelJobs. The status
     * and source jobs are replaced through their own fields, each cancelling its predecessor
     * first.
     */
    private fun startChannelJobs(channel: Channel) {
        val channelId = channel.id
        // navStartTime only feeds the start-time log in streamChannel.
        val navStartTime = if (lastChannelSwitchTime > 0L) lastChannelSwitchTime else System.currentTimeMillis()

        // The five activeJobs launches run concurrently in no fixed order. Playback starts in the
        // first one without waiting for the view record, the EPG or the neighbouring-channel load.
        activeJobs.add(viewModelScope.launch {
            streamChannel(channelId, channel, navStartTime)
        })

        activeJobs.add(viewModelScope.launch {
            streamChannel2(channel, navStartTime)
        })

        statusJob?.cancel()
        statusJob = viewModelScope.launch {
            observeStatus(channelId)
        }

        channelSourceJob?.cancel()
        channelSourceJob = viewModelScope.launch {
            observeSource(channelId)
        }

        activeJobs.add(viewModelScope.launch {
            observeEpg(channelId)
        })

        activeJobs.add(viewModelScope.launch {
            streamChannel3(navStartTime, channelId, channel)
        })

        activeJobs.add(viewModelScope.launch {
            refreshChannelDetails(channelId, navStartTime)
        })
    }

    private fun loadCategoryInfo(categoryId: String) {
        viewModelScope.launch { loadCategoryDetails(categoryId) }
    }

    /**
     * Null or blank ids return null without a repository call. Otherwise the first category found
     * for that id, type and source supplies the name, or null if there is none.
     */
    private suspend fun findCategoryName(categoryId: String?, type: ContentType, source: String?): String? {
        if (categoryId == null || categoryId.isBlank()) {
            return null
        }
        val found = contentRepository.getCategoriesByIds(listOf(categoryId), type, source)
        return found.firstOrNull()?.name
    }

    /**
     * Copies only the number of the playing channel from a fresh list. Nothing changes when the
     * channel is missing from the list or has no number, and the other fields of the current
     * channel stay as they were.
     */
    private fun syncCurrentChannelNumber(updatedChannels: List<Channel>) {
        val current = _currentChannel.value ?: return
        val updated = updatedChannels.find { it.id == current.id } ?: return
        val number = updated.customNumber ?: return
        _currentChannel.value = current.copy(customNumber = number)
    }

    /**
     * The same rule as sortChannels: only the two name orders sort, and any other value returns
     * the list unchanged.
     */
    private fun sortCategories(sortOrder: String, categoryList: List<Category>): List<Category> {
        if (sortOrder == "NAME_ASC") {
            return categoryList.sortedBy { it.name }
        }
        if (sortOrder == "NAME_DESC") {
            return categoryList.sortedByDescending { it.name }
        }
        return categoryList
    }

    /**
     * Top-level categories (no parentId) add nothing. For example, A (parent P), B (parent P) and
     * C (no parent) give {P: [A, B]}, in list order.
     */
    private fun groupByParent(categoryList: List<Category>): LinkedHashMap<String, MutableSet<String>> {
        val result = LinkedHashMap<String, MutableSet<String>>()
        for (category in categoryList) {
            val parentId = category.parentId ?: continue
            result.getOrPut(parentId) { LinkedHashSet() }.add(category.id)
        }
        return result
    }

    // Composite cache key: sourceId|groupId|categoryId
    private fun buildCacheKey(contentSpace: String, searchKeyword: String?, categoryId: String?): String {
        // loadTracks passes (source, contentSpace, category), so the key reads
        // "source|contentSpace|category" with null parts as "ALL". For example, ("default", null,
        // "c7") gives "default|ALL|c7".
        return "$contentSpace|${searchKeyword ?: "ALL"}|${categoryId ?: "ALL"}"
    }

    fun hideChannelInfo() {
        _channelInfo.value = null
    }

    fun navigatePreviousChannel() {
        val current = _currentChannel.value ?: return
        val channelList = _channels.value
        if (channelList.isEmpty()) return

        // Does nothing when the playing channel is not in the loaded list, for example after the
        // list was filled from another group.
        val currentIndex = channelList.indexOfFirst { it.id == current.id }
        if (currentIndex == -1) return

        // From the first channel it wraps to the last: in a list of 20, index 0 goes to 19.
        val previousIndex = if (currentIndex <= 0) channelList.size - 1 else currentIndex - 1
        val prevChannel = channelList[previousIndex]

        Logger2.d("PlayerViewModel", "Navigating to previous channel: ${prevChannel.name}")
        switchChannel(prevChannel.id)
    }

    fun resetSourceState() {
        // Swaps the source menu for the subtitle info panel and stops the auto-hide while that
        // panel is open.
        _subtitleInfoVisible.value = true
        _sourceMenuVisible.value = false
        hideControlsJob?.cancel()
    }

    fun toggleIsPlaying() {
        // Flips only the flag; the player is not told. observePlayerEvents overwrites the flag
        // whenever the shared player's playing state emits.
        _isPlaying.value = !_isPlaying.value
    }

    fun hideSubtitleInfo() {
        _subtitleInfoVisible.value = false
        scheduleHideControls(5000L)
    }

    fun playNextEpisode() {
        // Cancelling episodeJob stops a running countdown; the next episode then plays in a fresh
        // coroutine that the cancel does not touch. With no next episode set, this only closes the
        // prompt and zeroes the countdown.
        episodeJob?.cancel()
        _showNextEpisodePrompt.value = false
        _nextEpisode.value?.let { nextEpisode ->
            Logger2.d("PlayerViewModel", "Playing next episode: ${nextEpisode.getEpisodeCode()}")
            val episodeId = nextEpisode.id
            viewModelScope.launch {
                playEpisodeFor(episodeId)
            }
        }
        _nextEpisode.value = null
        _nextEpisodeCountdown.value = 0
    }

    fun selectAudioTrack(trackId: String) {
        // The selection is shown and applied to playback; it is kept as a preference only when a
        // current channel exists (a film or an episode has none).
        _selectedAudioTrackId.value = trackId
        _audioTracks.value = _audioTracks.value.map { it.copy(selected = it.id == trackId) }
        if (_currentChannel.value == null) sharedPlayerManager.player?.let { PlayerHelpers.selectAudioTrack(it, trackId) }
        val channelId = _currentChannel.value?.id ?: return
        // An id that is not in the list gives a null trackInfo, and applyAudioTrack then neither
        // selects nor saves anything.
        val trackInfo = _audioTracks.value.find { it.id == trackId }
        viewModelScope.launch {
            applyAudioTrack(channelId, trackInfo)
        }
    }

    fun resetForContent(contentSpace: String?) {
        // Leaves favourites mode and forgets every cached category and channel list. The two loads
        // that follow therefore read the repository for contentSpace, with no category chosen.
        _showingFavorites.value = false
        _selectedGroupId.value = contentSpace
        _selectedCategoryId.value = null
        favoritesModeActive = false
        favoritesCategoryId = null
        channelPage = emptyList()
        channelCache.clear()
        categoriesCache.clear()
        channelsCache.clear()
        loadChannelList(contentSpace)
        loadTracks(contentSpace, null)
    }

    fun selectSubtitleTrack(trackId: String?) {
        _selectedSubtitleTrackId.value = trackId

        val newTracks = _subtitleTracks.value.map { track ->
            track.copy(selected = track.id == trackId)
        }
        _subtitleTracks.value = newTracks
        if (_currentChannel.value == null) sharedPlayerManager.player?.let { PlayerHelpers.selectTextTrack(it, trackId) }
        // The translator takes the chosen track's format and language ("und" read as "en"); none clears them.
        val chosen = newTracks.find { it.id == trackId }
        // An id that matches no track leaves the translator's format and language as they were,
        // while null clears both. For example, a track with language "und" sets the translator's
        // language to "en".
        if (trackId == null || chosen != null) {
            subtitleTranslator.selectedFormat = chosen?.mimeType?.let { Format.Builder().setSampleMimeType(it).setLanguage(chosen.language).setLabel(chosen.label).build() }
            subtitleTranslator.selectedLanguage = chosen?.language?.let { if (it.equals("und", ignoreCase = true)) "en" else it }
        }

        // As with audio, only a channel stores the choice. For a film or an episode the player was
        // already switched above.
        val channelId = _currentChannel.value?.id ?: return

        val selectedTrack = trackId?.let { id -> _subtitleTracks.value.find { it.id == id } }
        viewModelScope.launch {
            applySubtitleTrack(channelId, selectedTrack, trackId)
        }
    }

    fun onVoiceMatch(match: VoiceMatch) {
        // Listening stops and the result list is cleared before the switch, so the voice overlay
        // closes on the match.
        stopVoice()
        clearVoiceState()
        val matched = match.channel
        Logger2.d("PlayerViewModel", "Voice selected channel: ${matched.name} (${matched.id})")
        switchChannel(matched.id)
    }

    fun setQualityLevel(level: ProfileConfig) {
        // The flow updates at once. persistVideoQuality then applies the size cap to the player
        // and saves the tier's name.
        _qualityTier.value = level
        viewModelScope.launch {
            persistVideoQuality(level)
        }
    }

    fun setPreset(preset: EffectOption) {
        // Saved globally and, when a channel plays, also as that channel's preference, which
        // refreshChannelDetails reads back when the channel starts again.
        _effectPreset.value = preset
        viewModelScope.launch {
            persistVideoEffectPreset(preset)
        }
    }

    fun showVoiceSource() {
        _voiceSourceVisible.value = true
        hideControlsJob?.cancel()
    }

    fun refreshChannelState() {
        // Opens the channel list and decides what it shows: favourites mode from the companion
        // object, a favourites view already on screen, or the current channel's group and
        // category.
        _channelListVisible.value = true
        hideControlsJob?.cancel()
        channelRefreshJob?.cancel()
        channelRefreshJob = viewModelScope.launch {
            refreshPendingItems()
        }

        // loadSubtitleTracks fills _channels with favourite channels: those of the remembered
        // favourite group, or all favourites when that id is null.
        if (favoritesModeActive) {
            _showingFavorites.value = true
            _selectedGroupId.value = null
            _selectedCategoryId.value = favoritesCategoryId
            if (_categories.value.isEmpty()) {
                loadFavoriteCategories()
            }
            if (_channels.value.isEmpty()) {
                loadSubtitleTracks(favoritesCategoryId)
            }
        } else if (_showingFavorites.value) {
            if (_categories.value.isEmpty()) {
                loadFavoriteCategories()
            }
            if (_channels.value.isEmpty()) {
                loadSubtitleTracks(_selectedCategoryId.value)
            }
        } else {
            val categoryId = _currentChannel.value?.categoryId
            val groupId = _currentChannel.value?.groupId
            val source = activeSourceId.value
            // With source "default" and group "s1", sameGroup holds when the categories were last
            // loaded under "default|s1". The list reloads only if it is empty or belongs to
            // another group or category.
            val sameGroup = categoriesCacheKey == "$source|${groupId ?: "ALL"}"
            val sameCategory = _selectedCategoryId.value == categoryId
            // Reload only when the loaded list doesn't belong to the current channel
            val needsReload = !(_channels.value.isNotEmpty() && sameGroup && sameCategory)
            _selectedCategoryId.value = categoryId
            _selectedGroupId.value = groupId
            if (needsReload) {
                // Categories are re-read only when none are loaded or they belong to another
                // group. The channels are reloaded whenever needsReload holds.
                if (_categories.value.isEmpty() || !sameGroup) {
                    loadChannelList(groupId)
                }
                loadTracks(groupId, categoryId)
            }
        }
    }

    fun loadEpg() {
        if (contentType != "channel") {
            Logger2.d("PlayerViewModel", "EPG not available for content type: $contentType")
            return
        }

        // Controls, info panels and the channel list are closed before the guide shows, so the EPG
        // is the only overlay open.
        hideControlsJob?.cancel()

        hideControls()
        _programInfoVisible.value = false
        _infoPanelVisible.value = false
        hideChannelList()
        _epgVisible.value = true

        val channel = _currentChannel.value
        if (channel == null) {
            _epgState.value = LoadingResult.Error("No channel loaded")
            return
        }

        val categoryId = channel.categoryId
        val currentTime = System.currentTimeMillis()

        // Reuse a loaded EPG for the same key while it is fresh
        val current = _epgState.value
        // Example: a guide loaded for category "c1" at time t is reused by a call at t+30 s for
        // "c1", but a call at t+61 s, or for another category, fetches again. Assigning the same
        // value back emits nothing new to collectors.
        if (current is LoadingResult.Success && epgKey == categoryId && currentTime - epgLoadedAt < epgRefreshIntervalMs) {
            _epgState.value = current
            return
        }

        _epgState.value = LoadingResult.Loading
        viewModelScope.launch {
            fetchEpg(channel, categoryId)
        }
    }

    fun showTrackInfo() {
        _trackInfoVisible.value = true
        hideControlsJob?.cancel()
    }

    fun scheduleHideControls(delayMs: Long) {
        // Only the newest schedule counts. Cancelling the previous job keeps an older, shorter
        // delay from hiding the controls early.
        hideControlsJob?.cancel()
        hideControlsJob = viewModelScope.launch {
            delay(delayMs)
            hideControls()
        }
    }

    fun startVoiceRecognition() {
        // Needs availableObservable to be exactly true; null or false only logs a warning.
        if (voiceRecognitionManager.availableObservable.value != true) {
            Logger2.w("PlayerViewModel", "Voice recognition not available")
            return
        }

        _voiceActive.value = true
        _voiceText.value = ""
        _voiceResults.value = emptyList()

        hideControlsJob?.cancel()

        if (voiceChannelCandidates.isEmpty()) {
            viewModelScope.launch {
                loadVoiceChannelCandidates()
            }
        }

        viewModelScope.launch {
            startVoiceListening()
        }
    }

    fun switchChannel(channelId: String) {
        // contentId must change before restartChannelJobs, because the loadStateForChannel it
        // launches looks the channel up by contentId. Rapid switches cancel the previous switch's
        // channel jobs, so only the latest keeps running.
        lastChannelSwitchTime = System.currentTimeMillis()
        isInitializedFlag = true
        contentId = channelId
        _controlsVisible.value = true
        scheduleHideControls(5000L)
        restartChannelJobs()
    }

    fun hideVoiceSource() {
        _voiceSourceVisible.value = false
        scheduleHideControls(5000L)
    }

    fun hideChannelList() {
        // Closes all three list levels together, then restarts the 5 s auto-hide.
        _channelListVisible.value = false
        _categoryListVisible.value = false
        _groupListVisible.value = false
        scheduleHideControls(5000L)
    }

    fun toggleControls() {
        // Shown by this toggle, the controls stay 15 s instead of the usual 5. When they are
        // hidden, the pending hide job is left running and only hides them again.
        _controlsVisible.value = !_controlsVisible.value
        if (_controlsVisible.value) {
            scheduleHideControls(15000L)
        }
    }

    fun hideQuickMenu() {
        _quickMenuVisible.value = false
        scheduleHideControls(5000L)
    }

    /** Opens the quick menu over the player (the info bar's quick-menu button). */
    fun showQuickMenu() {
        _quickMenuVisible.value = true
        hideControlsJob?.cancel()
    }

    /** The channels last watched (their lastWatchedAt), newest first, the playing one left out: the quick menu's recent channels. */
    val recentChannels = MutableStateFlow<List<Channel>>(emptyList())

    /** The PIN dialog is open for the quick menu's Lock/Unlock channel: its PIN goes to ViewModelCallback2 10. */
    val lockTogglePending = MutableStateFlow(false)

    fun loadRecentChannels() {
        viewModelScope.launch {
            // Channels never watched (null lastWatchedAt) are left out. The playing channel is
            // read when the filter runs, not when the call is made.
            recentChannels.value = contentRepository.getChannels().first()
                .filter { it.lastWatchedAt != null && it.id != _currentChannel.value?.id }.sortedByDescending { it.lastWatchedAt }
        }
    }

    /** The quick menu's Lock/Unlock channel: the PIN dialog, or with no PIN on the profile its first PIN (NO_PIN). */
    fun requestLockToggle() {
        // Nothing happens with no current channel. The mode follows the profile: no PIN gives
        // NO_PIN, otherwise a locked channel asks to UNLOCK and an unlocked one to LOCK.
        val locked = _currentChannel.value?.isLocked ?: return
        viewModelScope.launch {
            lockTogglePending.value = true
            val hasPin = profileRepository.getProfile(profileId)?.hasPin == true
            _pinDialogMode.value = if (!hasPin) PinPolicy.NO_PIN else if (locked) PinPolicy.UNLOCK else PinPolicy.LOCK
            _pinErrorVisible.value = false
            _pinDialogVisible.value = true
        }
    }

    /** Opens the programme's description panel over the player (the info bar's event-info button). */
    fun showProgramInfo() {
        _programInfoVisible.value = true
        hideControlsJob?.cancel()
    }

    /** Opens the channel list over the player (the info bar's channel-list button, ActionRunnable 25). */
    fun showChannelList() = refreshChannelState()

    fun togglePlayPause() {
        // The player reports its change at once (observePlayerEvents): the flag is set from the value read before.
        val playing = _isPlaying.value
        if (playing) {
            sharedPlayerManager.player?.pause()
        } else {
            sharedPlayerManager.player?.play()
        }
        _isPlaying.value = !playing
        showControls()
    }

    fun hideEpg() {
        _epgVisible.value = false
        scheduleHideControls(5000L)
    }

    fun updateAudioTracks(newTracks: ArrayList<TrackInfo>) {
        // Tracks count as unchanged when the set of ids is the same, even if the order or selected
        // flags differ; the stored list is then kept.
        val currentIds = _audioTracks.value.map { it.id }.toSet()
        val newIds = newTracks.map { it.id }.toSet()
        val changed = currentIds != newIds

        if (changed) {
            _audioTracks.value = newTracks
            Logger2.d("PlayerViewModel", "Audio tracks updated: ${newTracks.size} tracks found")
        }

        // A new id set goes through applyDefaultAudio, where the saved language wins. An unchanged
        // set only repairs a selection whose id vanished: tracks a1 (default) and a2 with
        // selection x give a1. An empty list clears the tracks but keeps the selection id.
        if (newTracks.isNotEmpty() && changed) {
            viewModelScope.launch {
                applyDefaultAudio(newTracks)
            }
        } else if (newTracks.isNotEmpty()) {
            // Select the default track, or the first one, if the selection is gone
            if (_selectedAudioTrackId.value !in newIds) {
                val defaultTrack = newTracks.find { it.isDefault }?.id ?: newTracks.first().id
                _selectedAudioTrackId.value = defaultTrack
            }
        }
    }

    fun hideInfoPanel() {
        _infoPanelVisible.value = false
        scheduleHideControls(5000L)
    }

    fun updateSubtitleTracks(newTracks: ArrayList<TrackInfo>) {
        val currentIds = _subtitleTracks.value.map { it.id }.toSet()
        val newIds = newTracks.map { it.id }.toSet()
        // The same id-set test as for audio, but an unchanged set returns at once and nothing is
        // re-selected.
        if (currentIds == newIds) return

        _subtitleTracks.value = newTracks
        Logger2.d("PlayerViewModel", "Subtitle tracks updated: ${newTracks.size} tracks found")

        // CEA-608/708 closed captions are not offered as regular subtitle tracks
        val displayTracks = newTracks.filter { track ->
            track.mimeType != "application/cea-608" && track.mimeType != "application/cea-708"
        }

        // Both lists go on to applyInitialSubtitleSelection, while only displayTracks are ever
        // selected on the player by loadExternalSubtitles.
        viewModelScope.launch {
            loadExternalSubtitles(displayTracks, newTracks)
        }
    }

    fun hideControls() {
        // Also closes the info and programme panels and drops any pending hide.
        _controlsVisible.value = false
        _infoPanelVisible.value = false
        _programInfoVisible.value = false
        hideControlsJob?.cancel()
    }

    /** Set on a wrong PIN (the channel-lock check); the dialog shows its error. */
    val pendingChannelId: MutableStateFlow<Boolean> get() = _pinErrorVisible

    /** The channel picked from the player's list while it asks for a PIN. */
    @JvmField var selectedItem: Channel? = null
    @JvmField val isSelecting = MutableStateFlow(false)
    @JvmField val isPlaybackRequested = MutableStateFlow(false)

    /** Closes the PIN dialog and clears its error and input. */
    fun resetPinRequestState() {
        // Unlike hidePinDialog, this also empties the typed PIN and does not restart the
        // auto-hide.
        lockTogglePending.value = false
        _pinDialogVisible.value = false
        _pinErrorVisible.value = false
        _pinInput.value = ""
    }

    /**
     * A public suspend entry to playEpisodeFor. It throws IllegalStateException when the episode
     * or its URL is missing, so the caller has to handle that.
     */
    suspend fun playEpisode(episodeId: String) = playEpisodeFor(episodeId)

    fun hidePinDialog() {
        // Ends a pending lock toggle together with the dialog and its error.
        lockTogglePending.value = false
        _pinDialogVisible.value = false
        _pinErrorVisible.value = false
        scheduleHideControls(5000L)
    }

    fun hideSubtitleSettings() {
        _subtitleSettingsVisible.value = false
        scheduleHideControls(5000L)
    }

    fun hideTrackInfo() {
        _trackInfoVisible.value = false
        scheduleHideControls(5000L)
    }

    fun hideExitDialog() {
        _exitDialogVisible.value = false
        scheduleHideControls(5000L)
    }

    fun hideSourceMenu() {
        _sourceMenuVisible.value = false
        scheduleHideControls(5000L)
    }

    override fun onCleared() {
        channelJob?.cancel()
        channelSourceJob?.cancel()
        channelInfoJob?.cancel()

        // Progress is saved only for films and episodes with a positive position and duration. The
        // values are copied into locals first because the save runs after this object is cleared.
        if (_currentPosition.value > 0L && _duration.value > 0L && listOf("movie", "episode").contains(contentType)) {
            val position = _currentPosition.value
            val total = _duration.value
            val id = contentId
            val source = sourceId
            val type = if (contentType == "movie") "MOVIE" else "EPISODE"
            // GlobalScope on the IO dispatcher, because viewModelScope is already cancelled by the
            // time onCleared runs, so a job launched there would not run.
            GlobalScope.launch(Dispatchers.IO) {
                saveWatchProgress(source, id, type, position, total)
            }
        }

        // Raises the HomeRefreshSignals flags matching the content type; any other type sets none.
        when (contentType) {
            "channel" -> {
                HomeRefreshSignals.channelWatched = true
                Logger2.d("PlayerViewModel", "Notified home: channel watched")
            }
            "movie" -> {
                HomeRefreshSignals.contentChanged = true
                HomeRefreshSignals.movieWatched = true
                Logger2.d("PlayerViewModel", "Notified home: movie watched")
            }
            "episode" -> {
                HomeRefreshSignals.contentChanged = true
                HomeRefreshSignals.seriesWatched = true
                Logger2.d("PlayerViewModel", "Notified home: series/episode watched")
            }
        }

        // Stop the shared player only if no other ViewModel has taken it over
        val currentStreamId = sharedPlayerManager.currentStreamId.value
        // A screen that never played anything (playerStreamId null) never stops the shared player.
        if (playerStreamId != null && currentStreamId == playerStreamId) {
            sharedPlayerManager.stop()
            Logger2.d("PlayerViewModel", "Player stopped on exit (stream: $playerStreamId)")
        } else {
            Logger2.d(
                "PlayerViewModel",
                "Skipping stop - another ViewModel took over (my: $playerStreamId, current: $currentStreamId)"
            )
        }

        // stop() is posted to the recognizer's mainHandler rather than called here. The translator
        // is detached from the player it listened to.
        voiceRecognitionManager.mainHandler.post { voiceRecognitionManager.stop() }
        subtitleTranslator.player?.removeListener(subtitleTranslator)
        Logger2.d("VoiceRecognitionManager", "Released speech recognizer")
    }

    fun clearVoiceState() {
        // Clears the shown results and text but, unlike stopVoice, does not cancel recognition
        // itself.
        _voiceResultsVisible.value = false
        _voiceResults.value = emptyList()
        _voiceText.value = ""
        scheduleHideControls(5000L)
    }

    fun stopVoice() {
        _voiceActive.value = false
        _voiceText.value = ""
        voiceRecognitionManager.cancel()
        scheduleHideControls(5000L)
    }

    fun isVoiceAvailable(): Boolean = voiceRecognitionManager.availableObservable.value == true

    fun restartChannelJobs() {
        // The status and favourite-group jobs are not in activeJobs; startChannelJobs cancels and
        // replaces them itself.
        channelInfoJob?.cancel()
        for (job in activeJobs) {
            job.cancel()
        }
        activeJobs.clear()
        channelInfoJob = viewModelScope.launch {
            loadStateForChannel()
        }
    }

    fun loadChannelList(contentSpace: String?) {
        // A cached key is answered synchronously, without cancelling a running load. Otherwise the
        // running load is cancelled and a new one fetches. For example, source "default" with no
        // content space gives the key "default|ALL".
        val source = activeSourceId.value
        val cacheKey = "$source|${contentSpace ?: "ALL"}"

        val cachedCategories = categoriesCache[cacheKey]
        if (cachedCategories != null) {
            _categories.value = sortCategories(categorySortOrder.value, cachedCategories)
            categoryChildren = groupByParent(cachedCategories)
            categoriesCacheKey = cacheKey
            return
        }

        channelListJob?.cancel()
        channelListJob = viewModelScope.launch {
            loadChannelsFor(contentSpace, source, cacheKey)
        }
    }

    fun loadTracks(contentSpace: String?, searchKeyword: String?) {
        // Every call restarts the load, even for a cached key, because loadTracksFor also applies
        // the stored order and the sort and sets the loading flag.
        val source = activeSourceId.value
        val cacheKey = buildCacheKey(source, contentSpace, searchKeyword)

        tracksJob?.cancel()
        cancelTracksJob?.cancel()
        tracksJob = viewModelScope.launch {
            loadTracksFor(contentSpace, searchKeyword, source, cacheKey)
        }
    }

    fun loadSubtitleTracks(channelId: String?) {
        // Fills _channels with the profile's favourite channels for null, or with the channels of
        // the favourite group whose id is given.
        subtitleJob?.cancel()
        subtitleJob = viewModelScope.launch {
            loadSubtitleTracksFor(channelId)
        }
    }

    fun loadFavoriteCategories() {
        // Loads the profile's favourite groups into favoriteGroups; _categories is not written.
        categoriesJob?.cancel()
        categoriesJob = viewModelScope.launch {
            loadFavoriteCategoriesFor()
        }
    }

    fun navigateToChannelNumber(channelNumber: Int): Boolean {
        // Searches only the loaded list and takes the first channel with that number. It returns
        // false without switching when none matches.
        val currentChannel = _channels.value.find { it.number == channelNumber }
        if (currentChannel != null) {
            Logger2.d(
                "PlayerViewModel",
                "Navigating to channel by number: ${currentChannel.name} (number: $channelNumber)"
            )
            switchChannel(currentChannel.id)
            return true
        }
        return false
    }

    fun navigateNextChannel() {
        val current = _currentChannel.value ?: return
        val list = _channels.value
        if (list.isEmpty()) return

        // Does nothing when the playing channel is not in the loaded list. From the last of 20
        // channels, index 19, it wraps to index 0.
        val currentIndex = list.indexOfFirst { it.id == current.id }
        if (currentIndex == -1) return

        // Loop to the first channel if at the end
        val nextIndex = if (currentIndex < list.size - 1) currentIndex + 1 else 0

        val nextChannel = list[nextIndex]
        Logger2.d("PlayerViewModel", "Navigating to next channel: ${nextChannel.name}")
        switchChannel(nextChannel.id)
    }

    // ---- The bodies the functions above start. They read and write this view model's state.

    fun seekForwardLong() = seekBy(LONG_SEEK_MS)

    fun seekBackwardLong() = seekBy(-LONG_SEEK_MS)

    private fun seekBy(offsetMs: Long) {
        // Clamps into 0..duration, with a negative duration read as 0. At 30,000 of 3,600,000 ms a
        // long back seek of 60,000 lands on 0; at 3,580,000 a long forward seek lands on
        // 3,600,000.
        val newPosition = (_currentPosition.value + offsetMs).coerceIn(0L, _duration.value.coerceAtLeast(0L))
        sharedPlayerManager.player?.seekTo(newPosition)
        _currentPosition.value = newPosition
        showControls()
    }

    /**
     * The unchecked cast trusts channelsByCategory to emit lists of Channel. Because of erasure, a
     * wrong element type fails only where an element is used, not here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun ContentRepositoryApi.getChannels(categoryId: String? = null): Flow<List<Channel>> =
        channelsByCategory(null, categoryId) as Flow<List<Channel>>

    /**
     * Asks for every channel of the given source, with no category filter.
     */
    @Suppress("UNCHECKED_CAST")
    private fun ContentRepositoryApi.observeChannels(sourceId: String?, type: ContentType): Flow<List<Channel>> =
        channelsByCategory(sourceId, null) as Flow<List<Channel>>

    /** A source's channel groups: a channel belongs to the group of its source. */
    private fun SourceRepository.observeGroups(sourceId: String): Flow<List<CyriTixSource>> =
        observeAllSources().map { sources -> sources.filter { it.id == sourceId } }

    /**
     * A channel's group is its source id, so "group" in this class means a source.
     */
    private val Channel.groupId: String? get() = sourceId

    private val Channel.customNumber: Int? get() = number

    /**
     * Rebuilds the channel positionally with only the number replaced. The argument order must
     * match Channel's constructor, so any change to that constructor needs the same change here.
     */
    private fun Channel.copy(customNumber: Int?): Channel = Channel(
        id, streamId, name, logoUrl, streamUrl, streamType, categoryId, epgChannelId, tvgId, tvgName, sourceId,
        customNumber, displayOrder, isRadio, isFavorite, isAdult, isLocked, addedAt, updatedAt, lastWatchedAt, metadata,
    )

    /**
     * Reduces the profile's favourite channels to their ids.
     */
    private fun FavoriteGroupRepository.observeFavoriteChannelIds(profileId: String): Flow<Set<String>> =
        observeFavoriteChannels(profileId).map { channels -> channels.map { it.id }.toSet() }

    /**
     * Also stores the id in profileId, the field the other repository calls use; a missing active
     * profile gives "default".
     */
    private suspend fun activeProfileId(): String {
        profileId = profileRepository.observeActiveProfile().first()?.id ?: "default"
        return profileId
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun savePreference(key: StoredPreferences.Key<*>, value: String) {
        preferencesManager.dataStore.edit { it[key as StoredPreferences.Key<String>] = value }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun readPreference(key: StoredPreferences.Key<*>): String? =
        preferencesManager.dataStore.data.first()[key as StoredPreferences.Key<String>]

    /** The shared player's state, copied into this screen's flows while the screen lives. */
    private suspend fun observePlayerEvents() = coroutineScope {
        launch { sharedPlayerManager.isPlayingState.collect { _isPlaying.value = it } }
        // Tracks are re-read each time buffering turns false; refreshTracks itself waits until the
        // player is in STATE_READY.
        launch {
            sharedPlayerManager.bufferingState.collect { buffering ->
                _isBuffering.value = buffering
                if (!buffering) refreshTracks()
            }
        }
        launch {
            sharedPlayerManager.errorMessageState.collect { message ->
                _playerError.value = message
                // An error ends the loading state; a cleared error leaves the state as it is.
                if (message != null) _isLoading.value = false
            }
        }
        launch { sharedPlayerManager.endedState.collect { ended -> if (ended) onPlaybackEnded() } }
    }

    /** Reads the tracks of the stream playing now into the audio and subtitle lists. */
    private fun refreshTracks() {
        // The casts require PlayerHelpers to return ArrayList instances. A player that is not
        // ready yet leaves the tracks and the loading flag untouched.
        val player = sharedPlayerManager.player ?: return
        if (player.playbackState != Player.STATE_READY) return
        _isLoading.value = false
        updateAudioTracks(PlayerHelpers.getAudioTracks(player) as ArrayList<TrackInfo>)
        updateSubtitleTracks(PlayerHelpers.getSubtitleTracks(player) as ArrayList<TrackInfo>)
    }

    /** Position and duration every second; resumes once and saves the progress of films and episodes (after a resume, the resumed one). */
    private suspend fun observePlaybackState() {
        sharedPlayerManager.positionState.collect { position ->
            val player = sharedPlayerManager.player ?: return@collect
            // A duration of 0 or less, which Media3 reports while the duration is unknown, keeps
            // the last known one.
            if (player.duration > 0L) _duration.value = player.duration
            _currentPosition.value = position
            val resumeAt = resumePosition.value
            // Resumes once per loaded item and only inside the duration, so a saved 120,000 ms on
            // a 100,000 ms file is ignored.
            if (!hasRestoredPosition && resumeAt > 0L && _duration.value > 0L && resumeAt < _duration.value) {
                hasRestoredPosition = true
                player.seekTo(resumeAt)
                _currentPosition.value = resumeAt
                Logger2.d("PlayerViewModel", "Resumed at ${resumeAt}ms")
            }
            // Throttled to one save per 10 s of wall time. Any type other than "movie" is saved as
            // "EPISODE". The save runs inside the collector, so position updates wait for it to
            // finish.
            if (contentType != "channel" && _duration.value > 0L &&
                System.currentTimeMillis() - lastProgressSaveMs >= PROGRESS_SAVE_INTERVAL_MS
            ) {
                lastProgressSaveMs = System.currentTimeMillis()
                saveWatchProgress(sourceId, contentId, if (contentType == "movie") "MOVIE" else "EPISODE", _currentPosition.value, _duration.value)
            }
        }
    }

    /**
     * A one-shot snapshot of the profile's disabled categories; activeProfileId runs first and
     * sets profileId.
     */
    private suspend fun loadCategoryPermissions(): Set<String> =
        profileCategoryPermissionRepository.observeDisabledCategoryIds(activeProfileId()).first().toSet()

    private suspend fun observeCategoryPermissions() {
        // The cast relies on loadCategoryPermissions returning a Set. The snapshot is shown first,
        // then every change to the disabled-category list.
        _hiddenCategoryIds.value = categoryPermissionsDeferred.await() as Set<String>
        profileCategoryPermissionRepository.observeDisabledCategoryIds(activeProfileId()).collect {
            _hiddenCategoryIds.value = it.toSet()
        }
    }

    private fun loadChannelSortOrders(): String = categorySortOrder.value

    /** Keeps the channel list in the chosen order. */
    private suspend fun observeSortOrders() {
        sortOrdersDeferred.await()
        // Re-sorts the loaded channels each time the order emits, starting with its current value.
        categorySortOrder.collect { order -> _channels.value = sortChannels(_channels.value, order) }
    }

    /** Loads what this screen was opened for and starts it. */
    private suspend fun loadContent() {
        _uiState.value = PlayerUiState.Loading
        _isLoading.value = true
        // Runs first so that profileId is set for the progress and preference lookups below.
        activeProfileId()
        // A missing saved name, or one that matches no enum entry, keeps the current default, so a
        // name no longer in EffectOption leaves Off.
        _effectPreset.value = readPreference(PreferenceKeys.VIDEO_EFFECT_PRESET)
            ?.let { name -> EffectOption.entries.firstOrNull { it.name == name } } ?: _effectPreset.value
        _qualityTier.value = readPreference(PreferenceKeys.VIDEO_QUALITY)
            ?.let { name -> ProfileConfig.entries.firstOrNull { it.name == name } } ?: _qualityTier.value
        _aspectMode.value = readPreference(PreferenceKeys.ASPECT_RATIO)
            ?.let { name -> AspectRatioMode.entries.firstOrNull { it.name == name } } ?: _aspectMode.value
        // Any exception, including the not-found and missing-URL ones thrown here, ends in
        // PlayerUiState.Error with its message and stops the loading state.
        try {
            when (contentType) {
                "channel" -> loadStateForChannel()
                "movie" -> {
                    val movie = contentRepository.getMovieById(contentId) as Movie?
                        ?: throw IllegalStateException("Movie not found")
                    _currentMovie.value = movie
                    sourceId = movie.sourceId
                    loadResumePosition()
                    playStream(movie.streamUrl ?: throw IllegalStateException("Movie has no stream URL"))
                }
                "episode" -> playEpisodeFor(contentId)
                else -> throw IllegalArgumentException("Unknown content type: $contentType")
            }
        } catch (e: Exception) {
            Logger2.e("PlayerViewModel", "Failed to load content", e)
            _isLoading.value = false
            _errorMessage.value = e.message ?: "Failed to load content"
            _uiState.value = PlayerUiState.Error(e.message ?: "Failed to load content")
        }
    }

    private suspend fun loadResumePosition() {
        // Reset first so a previous item's resume point never carries over. Only positive saved
        // values are kept.
        resumePosition.value = 0L
        hasRestoredPosition = false
        if (startFromBeginning) return
        val saved = contentRepository.getWatchProgress(profileId, contentId) ?: return
        if (saved > 0L) resumePosition.value = saved
    }

    /** Plays the stream on the shared player, unless it is playing it already. */
    private fun playStream(url: String) {
        lastStreamUrl = url
        playerStreamId = url
        // When the shared player already has this URL, playback is not restarted and loading ends
        // at once.
        if (sharedPlayerManager.currentStreamId.value != url) {
            _isLoading.value = true
            sharedPlayerManager.play(url)
        } else {
            _isLoading.value = false
        }
        exoPlayer.value = sharedPlayerManager.player
        playbackCounter.value = playbackCounter.value + 1
        _uiState.value = PlayerUiState.Ready(url)
        // Launched rather than called, so the quality cap is applied after this call has returned.
        viewModelScope.launch { applyVideoSettings() }
    }

    private fun onPlaybackEnded() {
        // An end on a stream that another screen took over is not this screen's.
        if (contentType == "channel" || sharedPlayerManager.currentStreamId.value != playerStreamId) return
        // Saves the final position before looking for the next episode.
        saveWatchProgressNow()
        // Only an episode with a known successor counts down: 10, 9, down to 1, one second apart,
        // then the next episode plays after about 10 s.
        val next = nextEpisodeAfter(contentId)
        if (next != null) {
            episodeJob?.cancel()
            episodeJob = viewModelScope.launch {
                // The auto-play setting is read once per end: off, the episode ends there.
                if (!preferencesManager.autoPlayNextEpisodeEnabled.first()) return@launch
                _nextEpisode.value = next
                _showNextEpisodePrompt.value = true
                for (seconds in NEXT_EPISODE_COUNTDOWN downTo 1) {
                    _nextEpisodeCountdown.value = seconds
                    delay(1000L)
                }
                playNextEpisode()
            }
        }
    }

    /** Closes the next-episode prompt and stops its countdown; the episode that ended stays. */
    fun cancelNextEpisode() {
        episodeJob?.cancel()
        _showNextEpisodePrompt.value = false
        _nextEpisodeCountdown.value = 0
    }

    private fun saveWatchProgressNow() {
        // Prefers the player's live position over the last tick. Channels and zero positions or
        // durations are skipped.
        val position = sharedPlayerManager.player?.currentPosition ?: _currentPosition.value
        val total = _duration.value
        if (position <= 0L || total <= 0L || contentType == "channel") return
        val type = if (contentType == "movie") "MOVIE" else "EPISODE"
        val id = contentId
        val source = sourceId
        viewModelScope.launch { saveWatchProgress(source, id, type, position, total) }
    }

    private fun nextEpisodeAfter(episodeId: String): Episode? {
        // Null for the last episode, or for one that is not in the snapshot.
        val index = seriesEpisodes.indexOfFirst { it.id == episodeId }
        return if (index >= 0 && index < seriesEpisodes.size - 1) seriesEpisodes[index + 1] else null
    }

    private suspend fun observeFavorites() {
        // Mirrors the favourite ids that are still among the listed channels.
        liveFavoriteIds.collect { _favoriteIds.value = it }
    }

    /** Applies the chosen playback speed to the player. */
    private suspend fun observeSubtitlePreferences() {
        playbackSpeed.collect { speed -> sharedPlayerManager.player?.setPlaybackSpeed(speed) }
    }

    private suspend fun observeLockedCategories() {
        // Recomputed on any change of either flow. The category counts as locked when the profile
        // has it hidden; with no channel, both flags are false.
        combine(_currentChannel, _hiddenCategoryIds) { channel, hidden -> channel to hidden }.collect { (channel, hidden) ->
            _isChannelLocked.value = channel?.isLocked == true
            _isCategoryLocked.value = channel?.categoryId != null && channel.categoryId in hidden
        }
    }

    /** Channel renumbering shows on the channel playing now. */
    private suspend fun observeChannelUpdates() {
        // Every emission of the channel list re-reads the playing channel's number.
        contentRepository.getChannels().collect { syncCurrentChannelNumber(it) }
    }

    private suspend fun observeRemoteCommands() {
        // Copies each remote-control mapping into remoteCommand.
        remoteControlRepository.mappings.collect { _remoteCommand.value = it }
    }

    /** Another screen that plays on the shared player takes it over; this one then shows nothing. */
    private suspend fun observeStreamState() {
        // Any new stream id re-reads the shared player into exoPlayer; a null id leaves the last
        // value.
        sharedPlayerManager.currentStreamId.collect { streamId ->
            if (streamId != null) exoPlayer.value = sharedPlayerManager.player
        }
    }

    /**
     * The subtitle translator follows the saved AI translation settings: on only while the switch is on and the
     * licence allows it (AiSubtitleToggleCoroutine's rule), with the licence manager's device id and stored token.
     * It listens to the shared player's cues once this screen plays on it.
     */
    private suspend fun observeSubtitleTranslation() = coroutineScope {
        launch {
            // Attaches the translator to each new player instance once; the identity check keeps
            // it from being added twice to the same player.
            exoPlayer.collect { player ->
                if (player == null || subtitleTranslator.player === player) return@collect
                subtitleTranslator.player = player
                player.addListener(subtitleTranslator)
            }
        }
        // Translation is allowed only while the switch is on and checkLicense's flag is set. A
        // change to any of the four inputs reapplies all the settings below.
        combine(preferencesManager.aiTranslationEnabled, preferencesManager.translationLanguage, preferencesManager.excludedLanguage, licenseChecker.licenseStateFlow) { on, target, excluded, licence ->
            Triple(on && licenseChecker.checkLicense(licence).flag, target, excluded)
        }.collect { (allowed, target, excluded) ->
            val licenseManager = licenseChecker as LicenseManager
            subtitleTranslator.enabled = allowed
            subtitleTranslator.defaultLanguage = target
            subtitleTranslator.ignoredLanguages = excluded
            subtitleTranslator.deviceKeyId = licenseManager.deviceIdProvider.getDeviceId()
            subtitleTranslator.licenseToken = licenseManager.offlineLicenseValidator.getPrefs().getString("license_token", null)
            // When translation is not allowed, any translated cue still on screen is cleared.
            if (!allowed) _translatedSubtitle.value = null
        }
    }

    private suspend fun observeVoiceResults() {
        voiceRecognitionManager.stateObservable.collect { state ->
            if (state is VoiceRecognitionEvent.Result && _voiceActive.value) {
                _voiceText.value = state.text
                val matches = VoiceSearchMatcher.findBestMatches(state.text, 10, voiceChannelCandidates)
                _voiceResults.value = matches
                _voiceResultsVisible.value = true
                _voiceActive.value = false
            } else if (state is VoiceRecognitionEvent.Error) {
                _voiceActive.value = false
            }
        }
    }

    private suspend fun loadVoiceChannelCandidates() {
        voiceChannelCandidates = contentRepository.getChannels().first()
    }

    private suspend fun startVoiceListening() {
        val language = preferencesManager.voiceLanguage.first()
        // "system" uses the device locale; any other value is read as a BCP 47 language tag.
        voiceRecognitionManager.start(if (language == "system") Locale.getDefault() else Locale.forLanguageTag(language))
    }

    /** Finds the channel of contentId ("auto": the last one watched) and starts it. */
    private suspend fun loadStateForChannel() {
        if (contentId == "auto") {
            // Never-watched channels count as time 0, and maxByOrNull keeps the first maximum, so
            // with no channel ever watched the first one listed wins. An empty list throws.
            contentId = contentRepository.getChannels().first().maxByOrNull { it.lastWatchedAt?.time ?: 0L }?.id
                ?: throw IllegalStateException("No channels available")
        }
        // The loaded list is searched first, then the repository; a channel found in neither ends
        // in an error.
        val channel = _channels.value.firstOrNull { it.id == contentId }
            ?: contentRepository.getChannelById(contentId) as Channel?
            ?: throw IllegalStateException("Channel not found")
        previousChannel = _currentChannel.value
        _currentChannel.value = channel
        // sourceId is set before startChannelJobs because loadChannelWindow filters by it.
        sourceId = channel.sourceId
        // A locked channel stops here with the dialog open and nothing started, unless isUnlocking
        // lets it through.
        if (channel.isLocked && !isUnlocking.value) {
            // A profile with no PIN is asked to make one first (NO_PIN).
            _pinDialogMode.value = if (profileRepository.getProfile(profileId)?.hasPin == true) PinPolicy.UNLOCK else PinPolicy.NO_PIN
            _pinDialogVisible.value = true
            _isLoading.value = false
            return
        }
        // A PIN lets the channel through once (SuspendTask4).
        isUnlocking.value = false
        startChannelJobs(channel)
    }

    /** Plays the channel's stream. */
    private fun streamChannel(channelId: String, channel: Channel, navStartTime: Long) {
        playStream(channel.streamUrl)
        Logger2.d("PlayerViewModel", "Channel $channelId started in ${System.currentTimeMillis() - navStartTime}ms")
    }

    /** Records the channel as watched. */
    private suspend fun streamChannel2(channel: Channel, navStartTime: Long) {
        // Records a view for the profile and updates the channel's last-watched time, which the
        // "auto" lookup and the recent list sort by.
        contentRepository.recordChannelView(profileId, channel.id)
        contentRepository.updateChannelLastWatched(channel.id)
    }

    /** Shows the channel banner for a while after a switch. */
    private suspend fun observeStatus(channelId: String) {
        // Shows the banner only if the current channel is still the one this job was started for,
        // then hides it after 4 s. A newer switch cancels this job and starts its own timer.
        _channelInfo.value = _currentChannel.value?.takeIf { it.id == channelId }
        delay(CHANNEL_INFO_MS)
        hideChannelInfo()
    }

    /** The favourite groups the channel is in. */
    private suspend fun observeSource(channelId: String) {
        // Follows the channel's favourite groups for as long as this job lives; the next channel
        // start replaces it.
        favoriteGroupRepository.observeGroupIdsForChannel(channelId, profileId).collect { groupChannels.value = it.toSet() }
    }

    private suspend fun observeEpg(channelId: String) {
        // With null bounds the repository decides the time range of the channel's programmes.
        epgRepository.observePrograms(channelId, null, null).collect { _epgPrograms.value = it }
    }

    /** The channels around this one, so zapping works before the channel list is opened. */
    private suspend fun streamChannel3(navStartTime: Long, channelId: String, channel: Channel) {
        // Runs for every channel start, but only fills _channels when it is empty, so an opened
        // channel list is not replaced.
        channelPage = loadChannelWindow(channel)
        if (_channels.value.isEmpty()) _channels.value = channelPage
    }

    /** The saved audio, subtitle and picture choices of the channel. */
    private suspend fun refreshChannelDetails(channelId: String, navStartTime: Long) {
        // Only the saved effect name is applied here; a name no longer in EffectOption is ignored,
        // as is a channel with no saved preference.
        val effect = (contentRepository.getPlaybackPreference(profileId, channelId) as ChannelTrackPreference?)
            ?.preferredVideoEffect ?: return
        EffectOption.entries.firstOrNull { it.name == effect }?.let { _effectPreset.value = it }
    }

    private suspend fun loadCategoryDetails(categoryId: String) {
        val name = findCategoryName(categoryId, ContentType.LIVE_TV, sourceId)
        Logger2.d("PlayerViewModel", "Category $categoryId: $name")
    }

    private suspend fun fetchEpg(channel: Channel, categoryId: String?) {
        try {
            // The guide covers every channel of the current channel's category, or all channels
            // when it has none, from 30 min before now to 24 h after. Channels without programmes
            // get an empty row. The key and load time are set only on success.
            val channels = contentRepository.getChannels(categoryId).first()
            val now = System.currentTimeMillis()
            val programs = epgRepository.getProgramsForChannels(channels.map { it.id }, Date(now - EPG_PAST_MS), Date(now + EPG_AHEAD_MS))
            epgKey = categoryId
            epgLoadedAt = now
            _epgState.value = LoadingResult.Success(channels.map { it to (programs[it.id] ?: emptyList()) })
        } catch (e: Exception) {
            Logger2.e("PlayerViewModel", "Failed to load EPG", e)
            _epgState.value = LoadingResult.Error(e.message ?: "Failed to load EPG")
        }
    }

    /** The channel's saved audio language, else the default track, else the first. */
    private suspend fun applyDefaultAudio(tracks: List<TrackInfo>) {
        val channelId = _currentChannel.value?.id
        val preferred = channelId?.let { (contentRepository.getPlaybackPreference(profileId, it) as ChannelTrackPreference?) }
        // The order of choice is the saved language, then the player's current selection, then the
        // default, then the first track. Callers pass a non-empty list, since first() throws on an
        // empty one. The player is switched only when the choice is not already selected.
        val track = tracks.firstOrNull { preferred?.preferredAudioLanguage != null && it.language == preferred.preferredAudioLanguage }
            ?: tracks.firstOrNull { it.isSelected } ?: tracks.firstOrNull { it.isDefault } ?: tracks.first()
        _selectedAudioTrackId.value = track.id
        if (!track.isSelected) sharedPlayerManager.player?.let { PlayerHelpers.selectAudioTrack(it, track.id) }
    }

    /** The first subtitle choice (applyInitialSubtitleSelection) put on the player; the selection shows the track that plays. */
    private suspend fun loadExternalSubtitles(displayTracks: List<TrackInfo>, newTracks: List<TrackInfo>) {
        // Example: chosen "s2" is not selected on the player, so s2 is selected. Chosen null while
        // the player shows s1 turns text off. A chosen id that names only a closed-caption track
        // changes nothing, since those are filtered out of displayTracks.
        applyInitialSubtitleSelection(displayTracks, newTracks)
        val chosen = _selectedSubtitleTrackId.value
        val track = displayTracks.firstOrNull { it.id == chosen }
        if (track != null && !track.isSelected) sharedPlayerManager.player?.let { PlayerHelpers.selectTextTrack(it, track.id) }
        if (chosen == null && displayTracks.any { it.isSelected }) sharedPlayerManager.player?.let { PlayerHelpers.selectTextTrack(it, null) }
    }

    /** The settings the first subtitle choice reads (the global subtitle and caption preferences). */
    val settings: Preferences get() = preferencesManager

    /** The shared player, there once tracks are reported. */
    val player: ExoPlayer get() = sharedPlayerManager.obtainPlayer()

    private suspend fun saveWatchProgress(source: String, id: String, type: String, position: Long, total: Long) {
        // Failures are only logged; source appears only in that log line.
        contentRepository.updateWatchProgress(profileId, id, type, position, total)
            .onFailure { Logger2.e("PlayerViewModel", "Failed to save watch progress ($source)", it) }
    }

    /** The categories of a group (a source), cached under cacheKey. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun loadChannelsFor(contentSpace: String?, source: String, cacheKey: String) {
        // Hidden categories are dropped by their own id or their categoryId, using the hidden set
        // as it stands when the load runs. The cache stores the filtered, unsorted list, so the
        // sort order in force applies again on a cache hit.
        val loaded = (contentRepository.categoriesByType(contentSpace, ContentType.LIVE_TV).first() as List<Category>)
            .filter { it.id !in _hiddenCategoryIds.value && it.categoryId !in _hiddenCategoryIds.value }
        categoriesCache[cacheKey] = loaded
        _categories.value = sortCategories(categorySortOrder.value, loaded)
        categoryChildren = groupByParent(loaded)
        categoriesCacheKey = cacheKey
    }

    /** The channels of a category (searchKeyword holds the category id), cached under cacheKey. */
    private suspend fun loadTracksFor(contentSpace: String?, searchKeyword: String?, source: String, cacheKey: String) {
        _isLoadingChannels.value = true
        // A cache hit skips the repository; either way the list goes into both caches under the
        // same key. The profile's stored channel order applies first, then a name sort if one is
        // chosen.
        val loaded = channelsCache[cacheKey] ?: contentRepository.channelsByCategory(contentSpace, searchKeyword).first()
            .filterIsInstance<Channel>()
        channelsCache[cacheKey] = loaded
        channelCache[cacheKey] = loaded
        _channels.value = sortChannels(channelSortOrderRepository.inStoredOrder(profileId, loaded), categorySortOrder.value)
        _isLoadingChannels.value = false
    }

    /** The favourite channels, of one favourite group when a category (group) id is given. */
    private suspend fun loadSubtitleTracksFor(channelId: String?) {
        _isLoadingChannels.value = true
        // Null loads all of the profile's favourite channels; an id loads the channels of that
        // favourite group.
        _channels.value = if (channelId == null) {
            favoriteGroupRepository.observeFavoriteChannels(profileId).first()
        } else {
            favoriteGroupRepository.observeGroupChannels(channelId).first()
        }
        _isLoadingChannels.value = false
    }

    private suspend fun loadFavoriteCategoriesFor() {
        _favoriteGroups.value = favoriteGroupRepository.observeGroups(profileId).first()
    }

    /** Plays an episode, resuming where it was left, and keeps its series' episodes for "next". */
    private suspend fun playEpisodeFor(episodeId: String) {
        val episode = contentRepository.getEpisodeById(episodeId) as Episode?
            ?: throw IllegalStateException("Episode not found")
        // Saves the episode being left before contentId moves on. The first call, for the episode
        // the screen opened with, saves nothing.
        if (contentId != episodeId) saveWatchProgressNow()
        contentId = episodeId
        _currentEpisode.value = episode
        if (seriesEpisodes.none { it.id == episodeId }) {
            // The series' episodes are watched for as long as the screen lives; the first list that
            // holds this episode is enough to know the next one.
            viewModelScope.launch { PlayerActionJob(this@PlayerViewModel, episode.seriesId, 0).run() }
            // Waits at most 5 s for a list that holds this episode. After a timeout playback still
            // starts, and seriesEpisodes takes whatever the list holds, so there may be no next
            // episode.
            withTimeoutOrNull(EPISODES_WAIT_MS) { _episodes.first { list -> list.any { (it as? Episode)?.id == episodeId } } }
        }
        seriesEpisodes = _episodes.value.filterIsInstance<Episode>()
        loadResumePosition()
        playStream(episode.streamUrl ?: throw IllegalStateException("Episode has no stream URL"))
    }

    private suspend fun applyAudioTrack(channelId: String, trackInfo: TrackInfo?) {
        // A track with no language is saved with an empty one.
        val track = trackInfo ?: return
        sharedPlayerManager.player?.let { PlayerHelpers.selectAudioTrack(it, track.id) }
        contentRepository.saveAudioTrackPreference(profileId, channelId, track.language ?: "", track.label)
    }

    private suspend fun applySubtitleTrack(channelId: String, track: TrackInfo?, trackId: String?) {
        // Null turns text off on the player and is saved with an empty language and label and the
        // enabled flag false.
        sharedPlayerManager.player?.let { PlayerHelpers.selectTextTrack(it, trackId) }
        contentRepository.saveSubtitleTrackPreference(profileId, channelId, track?.language ?: "", track?.label ?: "", track != null)
    }

    private suspend fun persistVideoQuality(level: ProfileConfig) {
        // The cap is applied to the player before the tier name is saved.
        applyVideoSettings()
        savePreference(PreferenceKeys.VIDEO_QUALITY, level.name)
    }

    private suspend fun persistVideoEffectPreset(preset: EffectOption) {
        // Always saved globally; also saved for the channel when one plays.
        savePreference(PreferenceKeys.VIDEO_EFFECT_PRESET, preset.name)
        val channelId = _currentChannel.value?.id ?: return
        contentRepository.saveVideoEffectPreference(profileId, channelId, preset.name)
    }

    fun setAspectMode(mode: AspectRatioMode) {
        // Only stored and saved here; the flow is what the view reads.
        _aspectMode.value = mode
        viewModelScope.launch { savePreference(PreferenceKeys.ASPECT_RATIO, mode.name) }
    }

    /** The quality tier caps the video size the player picks. */
    private fun applyVideoSettings() {
        // Keeps every other track-selection setting and changes only the maximum video size to the
        // tier's width and height. With no player yet nothing happens; playStream applies it again
        // after each start.
        val player = sharedPlayerManager.player ?: return
        val tier = _qualityTier.value
        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon().setMaxVideoSize(tier.maxWidth, tier.maxHeight).build()
    }

    /** The favourite groups and the groups of the current channel, for the channel list. */
    private suspend fun refreshPendingItems() {
        // Reads the favourite groups and the current channel's groups once each, for the channel
        // list that is opening.
        _favoriteGroups.value = favoriteGroupRepository.observeGroups(profileId).first()
        _currentChannel.value?.let { groupChannels.value = favoriteGroupRepository.observeGroupIdsForChannel(it.id, profileId).first().toSet() }
    }

    companion object {
        /**
         * Companion fields are shared by every instance and outlive each view model.
         * resetForContent turns favourites mode off and clears its category.
         */
        var favoritesModeActive = false
        var favoritesCategoryId: String? = null
        /**
         * A 60 s long seek, 10 s between periodic progress saves, 10 countdown steps, a 5 s wait
         * for episodes, a 4 s banner, and an EPG window from 30 min back to 24 h ahead.
         */
        private const val LONG_SEEK_MS = 60_000L
        private const val PROGRESS_SAVE_INTERVAL_MS = 10_000L
        private const val NEXT_EPISODE_COUNTDOWN = 10
        private const val EPISODES_WAIT_MS = 5_000L
        private const val CHANNEL_INFO_MS = 4_000L
        private const val EPG_PAST_MS = 1_800_000L
        private const val EPG_AHEAD_MS = 86_400_000L
    }
}
