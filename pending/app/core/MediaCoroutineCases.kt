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
// ProfileManager, PinEntryView, ...). This file stays out of the build (pending/).

suspend fun M3UClient.downloadEpg(request: Request, url: String): Map<String, List<EpgProgram>> {
    try {
        val response = httpClient.newCall(request).execute()
        if (!response.isSuccessful) {
            throw Exception("HTTP ${response.code}: ${response.message}")
        }
        val body = response.body ?: throw Exception("Empty EPG response body")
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
