/*
 * Runs one of three suspend jobs chosen by the mode fixed at construction: refreshing a cached
 * program guide on an EpgViewModel, loading a playable stream for a PlayerViewModel, or applying a
 * text selection found by a background lookup to a text field controller. The two-argument
 * constructor serves modes 0 and 1 and keeps the view model as owner, while the longer constructor
 * fixes mode 2 and keeps the offset mapper as owner with the selection inputs. invoke builds a
 * fresh instance through create, which copies the mode and captured values, then runs
 * invokeSuspend on it. Player loading dispatches on content type to a channel, movie or episode
 * loader, and the outcome is published to the view model's load state.
 */
package app.core

import kotlin.coroutines.Continuation
import android.util.Log
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Suspend block with three modes: guide refresh (0), player content loading (1)
 * and applying a looked-up text selection (2).
 */
class ContentLoader : SuspendLambda, Function2<CoroutineScope, Continuation<Unit>, Any> {

    /**
     * Fixed per instance and read by both invokeSuspend and create; 0 is the guide branch, 1 the
     * player branch, and any other value takes the selection branch.
     */
    private val mode: Int
    /**
     * Holds an EpgViewModel in mode 0, a PlayerViewModel in mode 1 and an OffsetMapper in the
     * selection mode; each branch casts it to the type it expects.
     */
    private val owner: Any?
    private lateinit var selectionHelper: TextSelectionHelper
    private lateinit var text: String
    /**
     * Selection to look up; the selection branch and create both require it to be non-null.
     */
    private var range: TextRange? = null
    /**
     * Compared with the mapped lookup result so that a selection equal to this one is not applied
     * again.
     */
    private var previousRange: TextRange? = null
    private lateinit var controller: TextFieldController

    /**
     * Used for the selection mode only; the offset mapper becomes owner, so create can pass it on
     * to the copy.
     */
    constructor(
        selectionHelper: TextSelectionHelper,
        text: String,
        range: TextRange,
        previousRange: TextRange?,
        controller: TextFieldController,
        offsetMapper: OffsetMapper,
        `$completion`: Continuation<*>?
    ) : super(2, `$completion`) {
        mode = 2
        this.selectionHelper = selectionHelper
        this.text = text
        this.range = range
        this.previousRange = previousRange
        this.controller = controller
        owner = offsetMapper
    }

    /**
     * Used for modes 0 and 1; the selection fields stay uninitialised, so only those two branches
     * may run on such an instance.
     */
    constructor(owner: BaseViewModel, `$completion`: Continuation<*>?, mode: Int) : super(2, `$completion`) {
        this.mode = mode
        this.owner = owner
    }

    override suspend fun invokeSuspend(`$result`: Any): Any {
        when (mode) {
            0 -> {
                val guide = owner as EpgViewModel
                try {
                    val now = System.currentTimeMillis()
                    // A cached guide is reused until it is older than the cache duration
                    if (guide.cachedGuide != null && now - guide.lastGuideLoadTime < guide.guideCacheDurationMs) {
                        return Unit
                    }
                    // The focused channel takes priority over the current one; when both are null,
                    // loadGuideChannels receives a null id.
                    val anchor = guide.focusedChannel.value ?: guide.currentChannel.value
                    val channels = guide.loadGuideChannels(anchor?.id)
                    // An empty channel list leaves the cache and its timestamp untouched, so the
                    // next call tries again.
                    if (channels.isEmpty()) {
                        return Unit
                    }
                    val channelIds = channels.map { it.id }
                    // The window runs from 30 minutes before now to 24 hours after it; with now =
                    // 10,000,000 ms, from is 8,200,000 and to is 96,400,000.
                    val from = Date(now - 1800000)
                    val to = Date(86400000 + now)
                    channelIds.size
                    val programsByChannel = guide.epgRepository.getProgramsForChannels(channelIds, from, to)
                    // Channels missing from the returned map get an empty program list, so every
                    // loaded channel still has a row.
                    val rows = channels.map { ChannelPrograms(it, programsByChannel[it.id] ?: emptyList()) }
                    guide.cachedGuide = GuideData(from, to, rows)
                    guide.loadedChannelIds = channelIds.toSet()
                    // The timestamp is written only after the new guide is stored, so a failure
                    // above leaves the old guide and an expired time, and the next call retries.
                    guide.lastGuideLoadTime = now
                    rows.size
                    for (row in rows) {
                        row.programs.size
                    }
                } catch (e: Exception) {
                    // Guide refresh failures are ignored; the previous guide stays in place
                }
                return Unit
            }
            // loadContent always ends by returning Unit, so the non-null assertion holds.
            1 -> return loadContent(`$result`)!!
            else -> {
                val offsetMapper = owner as OffsetMapper
                val selection = range!!
                // Empty text or a collapsed selection skips the lookup and leaves the field
                // unchanged.
                val found: TextRange? = if (text.isEmpty() || selection.collapsed) {
                    null
                } else {
                    val lookup = SelectionLookup(text, selection, selectionHelper, null)
                    // The lookup runs on the helper's dispatcher and yields a range in
                    // untransformed offsets, which the next statement maps through toTransformed
                    // at both ends.
                    withContext(selectionHelper.dispatcher, SelectionLookupRunner(selectionHelper, lookup, null))
                }
                if (found != null) {
                    val mapped = TextRange(offsetMapper.toTransformed(found.start), offsetMapper.toTransformed(found.end))
                    // Only apply when the text and mapping are still the ones the lookup was made for
                    if (previousRange != mapped &&
                        controller.state().fieldValue.text == text &&
                        offsetMapper === controller.offsetMapper
                    ) {
                        // The field value is rebuilt with the new selection and pushed through
                        // onValueChange, and the applied range is then recorded on the controller.
                        controller.onValueChange(TextFieldController.withSelection(controller.state().fieldValue, mapped))
                        controller.appliedSelection = mapped
                    }
                }
                return Unit
            }
        }
    }

    private suspend fun loadContent(`$result`: Any?): Any? {
        val vm = owner as PlayerViewModel
        // A positive last switch time is used as the start, so the measured times include the
        // channel switch that led here.
        val loadStartTime = if (vm.lastChannelSwitchTime > 0L) {
            vm.lastChannelSwitchTime
        } else {
            System.currentTimeMillis()
        }
        elapsedSince(loadStartTime)
        // Clearing the error first means a stale error is not shown beside the new load state.
        vm.clearError()
        try {
            // A null from loadChannel means a locked channel is waiting for its PIN; returning
            // here publishes neither ContentReady nor ContentError.
            val streamUrl = when (vm.contentType) {
                "channel" -> loadChannel(vm, loadStartTime) ?: return Unit
                "movie"   -> loadMovie(vm)
                "episode" -> loadEpisode(vm)
                else      -> throw IllegalArgumentException("Unknown content type: ${vm.contentType}")
            }
            vm.currentStreamUrl = streamUrl
            elapsedSince(loadStartTime)
            streamUrl.take(60)
            vm.loadState.value = ContentReady(vm.contentId, vm.contentType, streamUrl)
            AppLog.d("PlayerViewModel", "Content loaded: ${vm.contentType} - ${vm.contentId}")
        } catch (e: Exception) {
            AppLog.e("PlayerViewModel", "Failed to load content", e)
            val message = e.message
            // Matches the message thrown when no start channel can be found, so that case gets its
            // own error text instead of the raw message.
            val error = if (message != null && message.contains("No channels available")) {
                ErrorTexts.NO_CHANNELS
            } else {
                RawErrorText(e.message ?: "Failed to load content")
            }
            vm.loadState.value = ContentError(error)
        }
        return Unit
    }

    /** Returns the stream URL to play, or null when a locked channel waits for its PIN. */
    private suspend fun loadChannel(vm: PlayerViewModel, loadStartTime: Long): String? {
        // For "auto", startup must finish and the last watched id is awaited; that id is looked up
        // in the in-memory list and then the repository, with the first channel from the flow as
        // fallback.
        if (vm.contentId == "auto") {
            elapsedSince(loadStartTime)
            vm.pendingStartup.await()
            elapsedSince(loadStartTime)
            val lastChannelId = vm.lastWatchedChannelId.await()
            elapsedSince(loadStartTime)
            var startChannel: Channel? = if (lastChannelId != null) {
                vm.channels.value.firstOrNull { it.id == lastChannelId }
                    ?: vm.contentRepository.getChannel(lastChannelId)
            } else {
                null
            }
            if (startChannel == null) {
                startChannel = vm.contentRepository.channelsFlow().first().firstOrNull()
            }
            if (startChannel == null) {
                throw IllegalStateException("No channels available")
            }
            // The real id replaces "auto", so the lookup below and ContentReady both use it.
            vm.contentId = startChannel.id
            elapsedSince(loadStartTime)
            vm.contentId
        }
        elapsedSince(loadStartTime)
        vm.contentId
        // The in-memory list is checked before the repository; a channel found in neither ends the
        // load with an error.
        val channel = vm.channels.value.firstOrNull { it.id == vm.contentId }
            ?: vm.contentRepository.getChannel(vm.contentId)
            ?: throw IllegalStateException("Channel not found")

        elapsedSince(loadStartTime)
        vm.currentChannel.value = channel
        // A locked channel stops playback, stores its raw URL as the pending URL, hides loading
        // and shows the PIN dialog instead of playing.
        if (channel.isLocked) {
            elapsedSince(loadStartTime)
            AppLog.d("PlayerViewModel", "Channel ${channel.name} is locked - showing PIN dialog")
            val lockedUrl = channel.streamUrl ?: throw IllegalStateException("Channel has no stream URL")
            vm.pinPendingUrl = lockedUrl
            vm.stopPlayback()
            vm.currentStreamUrl = lockedUrl
            vm.isLoading.value = false
            vm.showPinDialog.value = true
            vm.updateChannelInfo(channel)
            return null
        }

        // A null channel URL is compared as an empty string; when the player already has this URL,
        // no loading state is set and no resolution is attempted, so the raw URL is reused.
        val alreadyPlaying = vm.player.currentUrl.value == (channel.streamUrl ?: "")
        elapsedSince(loadStartTime)
        val source = vm.sources.value.firstOrNull { it.id == channel.sourceId }
        val sourceType = source?.type
        // Only these source types need the stream URL resolved before playback
        val needsPreparation = sourceType == SourceType.STALKER || sourceType == SourceType.ENIGMA2
        elapsedSince(loadStartTime)
        sourceType.toString()

        var resolvedUrl: String? = null
        if (!alreadyPlaying) {
            // With suppressLoadingState set, the switch happens without publishing ContentLoading.
            if (!vm.suppressLoadingState) {
                vm.loadState.value = ContentLoading
            }
            if (!needsPreparation) {
                Log.d("ZAP_PERF", "+${elapsedSince(loadStartTime)}ms  prepareChannelForPlayback SKIPPED (sourceType=$sourceType)")
            } else {
                elapsedSince(loadStartTime)
                val result = vm.streamResolver.prepareChannelForPlayback(channel)
                elapsedSince(loadStartTime)
                result::class.simpleName
                // Error and Loading leave resolvedUrl null, so the channel's own URL is used
                // below.
                when (result) {
                    is Resource.Success -> {
                        resolvedUrl = result.data
                        if (resolvedUrl != null) {
                            AppLog.d("PlayerViewModel", "Using resolved stream URL for channel")
                        }
                    }
                    is Resource.Error -> AppLog.e("PlayerViewModel", "Failed to prepare channel for playback", result.error)
                    is Resource.Loading -> {}
                }
            }
        }

        // A STALKER source whose preparation succeeds with data plays that data; every other case
        // plays channel.streamUrl, and a channel without one fails.
        val streamUrl = resolvedUrl
            ?: channel.streamUrl
            ?: throw IllegalStateException("Channel has no stream URL")
        elapsedSince(loadStartTime)
        // These calls come only once a URL is certain, so a thrown error above leaves the current
        // stream info unchanged.
        vm.prepareForNewStream()
        vm.updateChannelInfo(channel)
        return streamUrl
    }

    private suspend fun loadMovie(vm: PlayerViewModel): String {
        // Unlike the channel path, movies always publish ContentLoading regardless of
        // suppressLoadingState.
        vm.loadState.value = ContentLoading
        val movie = vm.contentRepository.getMovie(vm.contentId)
            ?: throw IllegalStateException("Movie not found")
        val categoryName = vm.resolveCategoryName(movie.categoryId, CategoryType.MOVIES, movie.sourceId)
        val sourceName = vm.sourceRepository.getSource(movie.sourceId)?.name
        val profileId = vm.profileManager.activeProfileId.first() ?: "default"
        // Choosing to start from the beginning skips the resume lookup; otherwise only a positive
        // stored position is applied.
        if (vm.startFromBeginning) {
            AppLog.d("PlayerViewModel", "Movie starting from beginning (user choice)")
        } else {
            val resumePosition = vm.contentRepository.getResumePosition(profileId, vm.contentId)
            if (resumePosition != null && resumePosition > 0L) {
                vm.resumePosition.value = resumePosition
                AppLog.d("PlayerViewModel", "Movie has resume position: ${resumePosition}ms")
            }
        }
        vm.contentInfo.value = MovieDetails(
            MovieInfo(
                movie.title, movie.plot, movie.posterUrl, movie.backdropUrl, movie.director,
                movie.year, movie.duration, movie.rating, movie.releaseDate, movie.country,
                movie.genres.map { it.name }, movie.cast, movie.trailerUrl, categoryName, sourceName
            )
        )
        // The direct URL is required even when resolution later succeeds, so a movie without one
        // fails before the resolver is called.
        val directUrl = movie.streamUrl ?: throw IllegalStateException("Movie has no stream URL")
        // Success with null data, Error and Loading all fall through to the direct URL.
        when (val result = vm.streamResolver.resolveMovieStream(movie)) {
            is Resource.Success -> {
                val resolved = result.data
                if (resolved != null) {
                    AppLog.d("PlayerViewModel", "Using resolved stream URL for movie")
                    return resolved
                }
            }
            is Resource.Error -> AppLog.e("PlayerViewModel", "Failed to resolve movie stream URL", result.error)
            is Resource.Loading -> {}
        }
        return directUrl
    }

    /**
     * A missing series is tolerated: the title falls back to "Unknown Series" and source and
     * category names stay null.
     */
    private suspend fun loadEpisode(vm: PlayerViewModel): String {
        vm.loadState.value = ContentLoading
        val episode = vm.contentRepository.getEpisode(vm.contentId)
            ?: throw IllegalStateException("Episode not found")
        val series = vm.contentRepository.getSeries(episode.seriesId)
        val seriesTitle = series?.title ?: "Unknown Series"
        val sourceName = if (series != null) vm.sourceRepository.getSource(series.sourceId)?.name else null
        val categoryName = if (series != null) {
            vm.resolveCategoryName(series.categoryId, CategoryType.SERIES, series.sourceId)
        } else {
            null
        }
        val profileId = vm.profileManager.activeProfileId.first() ?: "default"
        // Episodes always look up a resume position; there is no start-from-beginning check here.
        val resumePosition = vm.contentRepository.getResumePosition(profileId, vm.contentId)
        if (resumePosition != null && resumePosition > 0L) {
            vm.resumePosition.value = resumePosition
            AppLog.d("PlayerViewModel", "Episode has resume position: ${resumePosition}ms")
        }
        vm.contentInfo.value = EpisodeDetails(
            EpisodeInfo(
                episode.id, episode.title, seriesTitle, episode.plot, episode.season,
                episode.episodeNumber, episode.posterUrl, episode.duration, episode.rating,
                episode.airDate, sourceName, categoryName
            )
        )
        // Loads the series' episode list through the view model before the stream URL is resolved.
        vm.loadSeriesEpisodes(episode.seriesId)
        val directUrl = episode.streamUrl ?: throw IllegalStateException("Episode has no stream URL")
        when (val result = vm.streamResolver.resolveEpisodeStream(episode)) {
            is Resource.Success -> {
                val resolved = result.data
                if (resolved != null) {
                    AppLog.d("PlayerViewModel", "Using resolved stream URL for episode")
                    return resolved
                }
            }
            is Resource.Error -> AppLog.e("PlayerViewModel", "Failed to resolve episode stream URL", result.error)
            is Resource.Loading -> {}
        }
        return directUrl
    }

    /**
     * Builds a new instance with the same mode and captured values for the given completion; the
     * selection case requires range to be set.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        when (mode) {
            0 -> ContentLoader(owner as EpgViewModel, completion, 0)
            1 -> ContentLoader(owner as PlayerViewModel, completion, 1)
            else -> ContentLoader(
                selectionHelper, text, range!!, previousRange, controller, owner as OffsetMapper, completion
            )
        }

    /**
     * Each invocation runs on a fresh copy from create, so the instance that was called never runs
     * invokeSuspend itself.
     */
    override suspend fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ContentLoader).invokeSuspend(Unit)
    }

    companion object {
        /**
         * Returns wall-clock milliseconds since startTime; the preparation-skipped message in
         * loadChannel puts this value in its log line.
         */
        @JvmStatic
        fun elapsedSince(startTime: Long): Long = System.currentTimeMillis() - startTime
    }
}
