package app.core

import android.view.View
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.Request

// Functions of MediaCoroutine.kt that nothing calls, moved here: the M3U client's EPG download, the
// metadata look-ups of MovieInfoService and SeriesInfoService and ProfileManager's PIN entry. They read
// names the first commit does not declare (M3UClient, XmltvParser, MovieInfoService, SeriesInfoService,
// ProfileManager, PinEntryView, ...). The first forms of PlayerViewModel.playEpisode and
// LiveTvViewModel.unlockWithPin are here too: they read members (repository, nowPlaying,
// streamResolver, pendingChannel, pinChecker, previewPlayer, ...) that the view models the program
// builds (PlayerViewModel, ChannelListViewModel) do not have; MediaCoroutine runs those view models' own
// playEpisode and unlockWithPin. This file stays out of the build (pending/).

suspend fun M3UClient.downloadEpg(request: Request, url: String): Map<String, List<EpgProgram>> {
    try {
        val response = httpClient.newCall(request).execute()
        if (!response.isSuccessful) {
            response.close()
            throw Exception("HTTP ${response.code}: ${response.message}")
        }
        val body = response.body ?: run {
            response.close()
            throw Exception("Empty EPG response body")
        }
        val xml = body.string()
        AppLog.info("M3UClient", "Downloaded XMLTV EPG (${xml.length} bytes)")
        // The channel cache is read under channelsMutex. When it is null, parsing gets an empty
        // channel list.
        val channels = channelsMutex.withLock { cachedChannels }
        return XmltvParser.parse(xml, channels ?: emptyList())
    } catch (e: Exception) {
        AppLog.error("M3UClient", "Failed to download EPG from $url", e)
        return emptyMap()
    }
}

suspend fun MovieInfoService.lookupMovie(
    tmdbId: String?,
    translateTo: String?,
    title: String?,
    year: Int?,
    language: String?
): Resource<MovieDetails> {
    // A null or non-numeric tmdbId goes straight to the name search.
    val id = tmdbId?.toIntOrNull()
    if (id != null) {
        AppLog.info("MovieInfoService", "Fetching movie by TMDb ID: $id (translateTo: $translateTo)")
        // Only Success returns early. Error and Loading both fall through to the name search.
        when (val byId = withContext(Dispatchers.IO) { fetchMovieById(id, translateTo) }) {
            is Resource.Success -> return byId
            is Resource.Error -> AppLog.info("MovieInfoService", "TMDb ID lookup failed, falling back to name search")
            is Resource.Loading -> Unit
        }
    }
    return withContext(Dispatchers.IO) { searchMovieByName(title, year, translateTo, language) }
}

suspend fun SeriesInfoService.lookupSeries(
    tmdbId: String?,
    translateTo: String?,
    title: String?,
    year: Int?,
    language: String?
): Resource<SeriesDetails> {
    val id = tmdbId?.toIntOrNull()
    if (id != null) {
        AppLog.info("SeriesInfoService", "Fetching series by TMDb ID: $id (translateTo: $translateTo)")
        // Only Success returns early. Error and Loading both fall through to the name search.
        when (val byId = withContext(Dispatchers.IO) { fetchSeriesById(id, translateTo) }) {
            is Resource.Success -> return byId
            is Resource.Error -> AppLog.info("SeriesInfoService", "TMDb ID lookup failed, falling back to name search")
            is Resource.Loading -> Unit
        }
    }
    return withContext(Dispatchers.IO) { searchSeriesByName(title, year, translateTo, language) }
}

suspend fun ProfileManager.submitPin(
    profile: Profile,
    pin: String,
    pinView: PinEntryView,
    pinError: MutableState<Boolean>,
    onUnlocked: () -> Unit
) {
    if (verifyPin(profile.id, pin)) {
        switchProfile(profile.id)
        pinView.reset()
        pinError.value = false
        onUnlocked()
    } else {
        pinError.value = true
        pinView.errorText.visibility = View.VISIBLE
        // The entered digits are cleared on a wrong PIN, so the next attempt starts empty.
        pinView.enteredPin = ""
        pinView.updateDots()
    }
}

// Kept inside an object, so that these first forms do not stand in for the view models' own members.
private object MediaCoroutineFirstForms {
suspend fun PlayerViewModel.playEpisode(episodeId: String) {
    try {
        val episode = repository.getEpisode(episodeId) ?: return
        // Save progress of the episode that is currently playing
        if (positionMs.value > 0L && durationMs.value > 0L && contentType == "episode") {
            repository.saveProgress(currentSourceId, currentContentId, "EPISODE", positionMs.value, durationMs.value)
        }
        val series = repository.getSeries(episode.seriesId)
        val seriesName = series?.name ?: "Unknown Series"
        val sourceName = series?.let { sourceRepository.getSource(it.sourceId)?.name }
        val categoryName = series?.let { resolveCategoryName(it.categoryId, ContentType2.SERIES, it.sourceId) }
        // Cleared before the new resume position is set, so this episode's position counts as not
        // yet applied.
        resumeApplied = false
        val progress = episode.progress
        // Resume only between 5 and 89 percent watched. At 3% or 95% playback starts from 0.
        if (progress != null && progress.positionMs > 0L && progress.percentWatched() in 5 until 90) {
            resumePositionMs.value = progress.positionMs
            AppLog.info("PlayerViewModel", "Episode has resume position: ${progress.positionMs}ms")
        } else {
            resumePositionMs.value = 0L
        }
        nowPlaying.value = ContentState.Loaded(
            NowPlayingInfo(
                episode.id, episode.title, seriesName, episode.seasonNumber, episode.episodeNumber,
                episode.coverUrl, episode.plot, episode.duration, episode.rating, episode.releaseDate,
                sourceName, categoryName
            )
        )
        // The episode's own URL is the fallback. It is replaced only by a non-null resolved URL,
        // and a resolver error or Loading keeps it.
        var streamUrl = episode.streamUrl ?: throw IllegalStateException("Episode has no stream URL")
        when (val resolved = streamResolver.resolveEpisode(episode)) {
            is Resource.Success -> {
                val url = resolved.data
                if (url != null) {
                    AppLog.info("PlayerViewModel", "Using resolved stream URL for episode")
                    streamUrl = url
                }
            }
            is Resource.Error -> AppLog.error("PlayerViewModel", "Failed to resolve episode stream URL", resolved.error)
            is Resource.Loading -> Unit
        }
        currentStreamUrl = streamUrl
        player.play(streamUrl, 1.0f, false)
        playbackRequest.value = PlaybackRequest(episode.id, "episode", streamUrl)
        AppLog.info("PlayerViewModel", "Playing episode: ${episode.displayName()}")
    } catch (e: Exception) {
        AppLog.error("PlayerViewModel", "Failed to play episode", e)
    }
}

suspend fun LiveTvViewModel.unlockWithPin(pin: String, onPlay: (String) -> Unit) {
    val unlocked = pinChecker.verify(settings.parentalPin.value, pin)
    if (!unlocked) {
        pinError.value = true
        return
    }
    showPinDialog.value = false
    pinError.value = false
    val channel = pendingChannel
    // With no pending channel, a correct PIN only closes the dialog.
    if (channel == null) {
        pendingChannel = null
        return
    }
    selectedChannel.value = channel
    focusedChannel.value = channel
    isPlaying.value = true
    selectChannel(channel, true)
    val resolved = streamResolver.resolveChannel(channel)
    // Preview starts once resolution has ended in Success or Error, not while Loading. It plays
    // the channel's own streamUrl, not the resolved data.
    if (resolved is Resource.Success || resolved is Resource.Error) {
        val url = channel.streamUrl
        if (url != null) {
            previewPlayer.play(url, 0.3f, true)
        }
    }
    watchHistory.recordChannel(profileId, channel.id)
    onPlay(channel.id)
    // Cleared last, after the channel has been selected, recorded and passed to onPlay.
    pendingChannel = null
}
}
