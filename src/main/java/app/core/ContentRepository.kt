/*
 * Connects the app's content screens to local storage and to a remote sync source. Reads, searches
 * and observations go to the DAO passed as localSource and are mapped to domain objects. Sync
 * calls go to syncSource, and its FetchSuccess, FetchPending and FetchFailure outcomes become
 * Kotlin Result values. Watch progress is kept in a separate DAO, and clearing history calls both
 * DAOs one after the other. Most writes catch exceptions, log them and return Result.failure
 * instead of throwing, so callers must check the Result. Enrichment updates merge incoming details
 * with the stored row and encode cast lists through the companion helper.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import app.core.SeriesDetailsInput as SeriesInfo
import kotlinx.coroutines.flow.map
import org.json.JSONArray
import org.json.JSONObject

/**
 * localSource is an override, so the API exposes the DAO itself. The dataSource and seriesDao
 * getters return the same two objects by reference; they are not copies.
 */
class ContentRepository(
    override val localSource: CyriTixDao,
    contextHolder: ContextHolder,
    val progressSource: WatchProgressDao,
    private val syncSource: ContentSource
) : ContentRepositoryApi {

    /** The content source the repository syncs through. */
    val dataSource: ContentSource get() = syncSource

    /** The database's DAO (the series list counts its rows per category through it). */
    val seriesDao: CyriTixDao get() = localSource

    /**
     * Holds the page cap used by the per-category sync loops, and the cast encoder, which reads no
     * instance state and can be called without a repository.
     */
    companion object {
        /**
         * Limits how many pages one syncAll*Pages call requests for a single category. The loop
         * stops after page 200 even if that page still returned items, and a warning is then
         * logged.
         */
        private const val MAX_ON_DEMAND_STALKER_PAGES = 200

        /**
         * Encodes cast data as a JSON array.
         * Existing JSON whose first entry has a profile URL is kept; a plain comma-separated
         * list of names is turned into JSON entries.
         */
        fun encodeCastJson(existingJson: String?, cast: List<CastMember>): String? {
            // Keep existing JSON when it already carries profile URLs.
            if (!existingJson.isNullOrBlank()) {
                // Only text that starts with an array bracket is parsed. If the first object of
                // that array has a non-blank profileUrl, the stored string is returned untouched
                // even when cast is non-empty, so stored entries with profile URLs win over the
                // incoming list.
                val trimmed = existingJson.trim()
                if (trimmed.startsWith("[")) {
                    // Parsing uses the untrimmed text; the trimmed copy only serves the bracket
                    // test. Malformed JSON, or a first element that is not an object, makes
                    // org.json throw here. The empty catch swallows it and control falls through
                    // to the rules below.
                    try {
                        val arr = org.json.JSONArray(existingJson)
                        if (arr.length() > 0) {
                            val first = arr.getJSONObject(0)
                            if (first.has("profileUrl") && !first.optString("profileUrl").isNullOrBlank()) {
                                return existingJson
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }

            // When no stored JSON with profile URLs was found, a non-empty cast list is always
            // re-encoded. Each entry gets id, name and order; character, role and profileUrl are
            // added only when non-null, so readers must treat those three keys as optional.
            if (cast.isNotEmpty()) {
                return try {
                    val arr = org.json.JSONArray()
                    cast.forEach { member ->
                        val obj = org.json.JSONObject()
                        obj.put("id", member.id)
                        obj.put("name", member.name)
                        member.character?.let { obj.put("character", it) }
                        member.role?.let { obj.put("role", it) }
                        member.profileUrl?.let { obj.put("profileUrl", it) }
                        obj.put("order", member.order)
                        arr.put(obj)
                    }
                    arr.toString()
                } catch (e: Exception) {
                    // If building the array throws, the result is the names joined by commas, for
                    // example "Ann,Bob". The comma-list branch below can read that form back on a
                    // later call with an empty cast.
                    AppLog.error("ContentRepository", "Failed to serialize cast to JSON", e)
                    cast.joinToString(",") { it.name }
                }
            }

            // Reached only when cast is empty. A null or blank stored value then yields null.
            if (existingJson.isNullOrBlank()) return null

            val trimmed = existingJson.trim()
            // A stored array that was kept above neither for profile URLs nor for a new cast is
            // returned as is and not rebuilt. This includes an array that failed to parse.
            if (trimmed.startsWith("[")) return existingJson

            // Any other stored text is read as a comma-separated name list. For example " Ann, Bob
            // ,," gives the names Ann and Bob. Text made only of commas and spaces gives no names
            // and is returned unchanged on the next line.
            val names = existingJson.split(",").map { it.trim() }.filter { it.isNotEmpty() }
            if (names.isEmpty()) return existingJson

            val arr = JSONArray()
            names.forEachIndexed { index, name ->
                val obj = JSONObject()
                // The id comes from the name's hashCode, so the same name always gets the same id
                // and two equal names in one list share an id. order is the list position, 0 for
                // Ann and 1 for Bob in the example above.
                obj.put("id", name.hashCode().toString())
                obj.put("name", name)
                obj.put("order", index)
                arr.put(obj)
            }
            return arr.toString()
        }
    }

    /**
     * Stores the view stamped with the current time and then trims the profile's recent-channel
     * rows. Inserting first lets the new view take part in the trim. A failure in either DAO call
     * is logged and returned as Result.failure; if only the trim fails, the inserted row stays.
     */
    override suspend fun recordChannelView(profileId: String, channelId: String): Result<Unit> {
        return try {
            localSource.insertRecentlyViewedChannel(
                RecentlyViewedChannelEntity(
                    profileId = profileId,
                    channelId = channelId,
                    viewedAt = System.currentTimeMillis()
                )
            )
            // The trim is keyed by profile only, so views of other profiles are not touched by
            // this call.
            localSource.trimRecentlyViewedChannels(profileId)
            AppLog.info("ContentRepository", "Recorded channel view for profile: $profileId, channel: $channelId")
            Result.success(Unit)
        } catch (e: Exception) {
            AppLog.error("ContentRepository", "Failed to record channel view", e)
            Result.failure(e)
        }
    }

    /**
     * Reads the profile's preference row for the channel to choose between an update and an
     * insert. The update touches only the audio columns, so subtitle and video-effect choices
     * survive. The insert creates a row with the other columns null and subtitlesEnabled set to
     * true. All three save*Preference methods share this shape, so the first one to run for a
     * channel sets the row's starting values.
     */
    override suspend fun saveAudioTrackPreference(profileId: String, channelId: String, language: String, label: String): Result<Unit> {
        return try {
            val existing = localSource.getChannelTrackPreference(profileId, channelId)
            if (existing != null) {
                localSource.updateAudioTrack(
                    profileId = profileId,
                    channelId = channelId,
                    audioLanguage = language,
                    audioLabel = label,
                    updatedAt = System.currentTimeMillis()
                )
            } else {
                localSource.insert(
                    ChannelTrackPreferencesEntity(
                        profileId = profileId,
                        channelId = channelId,
                        preferredAudioLanguage = language,
                        preferredAudioLabel = label,
                        preferredSubtitleLanguage = null,
                        preferredSubtitleLabel = null,
                        subtitlesEnabled = true,
                        preferredVideoEffect = null,
                        updatedAt = System.currentTimeMillis()
                    )
                )
            }
            AppLog.info("ContentRepository", "Saved audio track preference for channel: $channelId, language: $language")
            Result.success(Unit)
        } catch (e: Exception) {
            AppLog.error("ContentRepository", "Failed to save audio track preference", e)
            Result.failure(e)
        }
    }

    /**
     * Same lookup, then update or insert, as for audio. Here the caller's enabled flag is written
     * on both paths, so a first-time insert can start with subtitles off. Audio and video-effect
     * columns stay null until their own save methods run.
     */
    override suspend fun saveSubtitleTrackPreference(profileId: String, channelId: String, language: String, label: String, enabled: Boolean): Result<Unit> {
        return try {
            val existing = localSource.getChannelTrackPreference(profileId, channelId)
            if (existing != null) {
                localSource.updateSubtitleTrack(
                    profileId = profileId,
                    channelId = channelId,
                    subtitleLanguage = language,
                    subtitleLabel = label,
                    enabled = enabled,
                    updatedAt = System.currentTimeMillis()
                )
            } else {
                localSource.insert(
                    ChannelTrackPreferencesEntity(
                        profileId = profileId,
                        channelId = channelId,
                        preferredAudioLanguage = null,
                        preferredAudioLabel = null,
                        preferredSubtitleLanguage = language,
                        preferredSubtitleLabel = label,
                        subtitlesEnabled = enabled,
                        preferredVideoEffect = null,
                        updatedAt = System.currentTimeMillis()
                    )
                )
            }
            AppLog.info("ContentRepository", "Saved subtitle track preference for channel: $channelId, language: $language, enabled: $enabled")
            Result.success(Unit)
        } catch (e: Exception) {
            AppLog.error("ContentRepository", "Failed to save subtitle track preference", e)
            Result.failure(e)
        }
    }

    /**
     * Updates only the video-effect column of an existing row. When no row exists, it inserts one
     * with null audio and subtitle fields and subtitlesEnabled true, the same defaults as the
     * audio path.
     */
    override suspend fun saveVideoEffectPreference(profileId: String, channelId: String, effect: String): Result<Unit> {
        return try {
            val existing = localSource.getChannelTrackPreference(profileId, channelId)
            if (existing != null) {
                localSource.updateVideoEffect(
                    profileId = profileId,
                    channelId = channelId,
                    videoEffect = effect,
                    updatedAt = System.currentTimeMillis()
                )
            } else {
                localSource.insert(
                    ChannelTrackPreferencesEntity(
                        profileId = profileId,
                        channelId = channelId,
                        preferredAudioLanguage = null,
                        preferredAudioLabel = null,
                        preferredSubtitleLanguage = null,
                        preferredSubtitleLabel = null,
                        subtitlesEnabled = true,
                        preferredVideoEffect = effect,
                        updatedAt = System.currentTimeMillis()
                    )
                )
            }
            AppLog.info("ContentRepository", "Saved video effect preference for channel: $channelId, effect: $effect")
            Result.success(Unit)
        } catch (e: Exception) {
            AppLog.error("ContentRepository", "Failed to save video effect preference", e)
            Result.failure(e)
        }
    }

    /**
     * Each content type is searched through its own DAO query. Channel, movie and series rows are
     * mapped to domain objects again on every emission of the DAO's Flow.
     */
    override fun searchContent(query: String, type: ContentType): Flow<List<Any>> {
        return when (type) {
            ContentType.LIVE_TV -> searchChannels(query)
            ContentType.MOVIES -> localSource.searchMovies(query).map { movies -> movies.map { it.toMovie() } }
            ContentType.SERIES -> localSource.searchSeries(query).map { series -> series.map { it.toSeries() } }
        }
    }

    /**
     * The lock flag is written straight through by id. No existence check is made here, so an
     * unknown id returns success unless the DAO throws.
     */
    override suspend fun setChannelLocked(channelId: String, locked: Boolean): Result<Unit> {
        return try {
            localSource.setChannelLocked(channelId, locked)
            AppLog.info("ContentRepository", "Channel ${if (locked) "locked" else "unlocked"}: $channelId")
            Result.success(Unit)
        } catch (e: Exception) {
            AppLog.error("ContentRepository", "Failed to set channel lock status", e)
            Result.failure(e)
        }
    }

    /**
     * Same write-through as setChannelLocked, for movies.
     */
    override suspend fun setMovieLocked(movieId: String, locked: Boolean): Result<Unit> {
        return try {
            localSource.setMovieLocked(movieId, locked)
            AppLog.info("ContentRepository", "Movie ${if (locked) "locked" else "unlocked"}: $movieId")
            Result.success(Unit)
        } catch (e: Exception) {
            AppLog.error("ContentRepository", "Failed to set movie lock status", e)
            Result.failure(e)
        }
    }

    /**
     * Same write-through as setChannelLocked, for series.
     */
    override suspend fun setSeriesLocked(seriesId: String, locked: Boolean): Result<Unit> {
        return try {
            localSource.setSeriesLocked(seriesId, locked)
            AppLog.info("ContentRepository", "Series ${if (locked) "locked" else "unlocked"}: $seriesId")
            Result.success(Unit)
        } catch (e: Exception) {
            AppLog.error("ContentRepository", "Failed to set series lock status", e)
            Result.failure(e)
        }
    }

    /**
     * For a concrete category, pages are fetched from 1 upward and their item counts are summed.
     * The loop ends when a page reports zero items, when the source answers FetchPending, or when
     * the page cap is passed. A null category skips the loop and makes one call for page 1 with no
     * category filter.
     */
    override suspend fun syncAllChannelPages(sourceId: String, categoryId: String?): Result<Int> {
        if (categoryId == null) return syncChannelsPage(sourceId, 1)
        return try {
            var totalCount = 0
            var page = 1
            var hasMorePages = true

            while (hasMorePages && page <= MAX_ON_DEMAND_STALKER_PAGES) {
                // Example: pages that report 40, 40 and 0 items end the loop with totalCount 80
                // and page still at 3, because page advances only after a non-empty page.
                val result = syncSource.syncLiveChannels(sourceId, categoryId, page)
                // A FetchFailure returns at once and discards the count summed so far. A
                // FetchPending ends the loop but keeps the count, so a pending page yields success
                // with a partial total.
                when (result) {
                    is FetchSuccess<*> -> {
                        // value is cast to Int. A non-Int value throws ClassCastException, which
                        // the surrounding catch turns into a logged Result.failure.
                        val count = result.value as Int
                        totalCount += count
                        hasMorePages = count > 0
                        if (hasMorePages) page++
                    }
                    is FetchFailure -> return Result.failure(result.error)
                    is FetchPending -> hasMorePages = false
                }
            }
            // page passes the cap only when page 200 itself returned items and the increment made
            // it 201. A category whose page 200 is empty ends at 200 and logs nothing.
            if (page > MAX_ON_DEMAND_STALKER_PAGES) {
                AppLog.warn(
                    "ContentRepository",
                    "Reached MAX_ON_DEMAND_STALKER_PAGES for channels source=$sourceId category=$categoryId"
                )
            }

            Result.success(totalCount)
        } catch (e: Exception) {
            AppLog.error("ContentRepository", "Failed to sync all channel pages for source=$sourceId category=$categoryId", e)
            Result.failure(e)
        }
    }

    /**
     * Fetches one page with no category filter. FetchPending is reported as success with 0, so
     * callers cannot tell a pending fetch from an empty page by the Result alone.
     */
    override suspend fun syncChannelsPage(sourceId: String, page: Int): Result<Int> = try {
        val result = syncSource.syncLiveChannels(sourceId, null, page)
        when (result) {
            is FetchSuccess<*> -> Result.success(result.value as Int)
            is FetchPending -> Result.success(0)
            is FetchFailure -> Result.failure(result.error)
        }
    } catch (e: Exception) {
        AppLog.error("ContentRepository", "Failed to sync channels for source=$sourceId category=null page=$page", e)
        Result.failure(e)
    }

    /**
     * Same paging loop as syncAllChannelPages, but through syncMovies. The null-category shortcut
     * calls syncMoviesPage, which, unlike syncChannelsPage, takes a category argument, here passed
     * as null.
     */
    override suspend fun syncAllMoviePages(sourceId: String, categoryId: String?): Result<Int> {
        if (categoryId == null) return syncMoviesPage(sourceId, null, 1)
        return try {
            var totalCount = 0
            var page = 1
            var hasMorePages = true

            while (hasMorePages && page <= MAX_ON_DEMAND_STALKER_PAGES) {
                val result = syncSource.syncMovies(sourceId, categoryId, page)
                when (result) {
                    is FetchSuccess<*> -> {
                        val count = result.value as Int
                        totalCount += count
                        hasMorePages = count > 0
                        if (hasMorePages) page++
                    }
                    is FetchFailure -> return Result.failure(result.error)
                    is FetchPending -> hasMorePages = false
                }
            }
            if (page > MAX_ON_DEMAND_STALKER_PAGES) {
                AppLog.warn(
                    "ContentRepository",
                    "Reached MAX_ON_DEMAND_STALKER_PAGES for movies source=$sourceId category=$categoryId"
                )
            }

            Result.success(totalCount)
        } catch (e: Exception) {
            AppLog.error("ContentRepository", "Failed to sync all movie pages for source=$sourceId category=$categoryId", e)
            Result.failure(e)
        }
    }

    /**
     * Fetches a single movie page for an optional category. Outcomes map as in syncChannelsPage:
     * FetchPending becomes 0, and a non-Int value ends in Result.failure.
     */
    override suspend fun syncMoviesPage(sourceId: String, categoryId: String?, page: Int): Result<Int> = try {
        val result = syncSource.syncMovies(sourceId, categoryId, page)
        when (result) {
            is FetchSuccess<*> -> Result.success(result.value as Int)
            is FetchPending -> Result.success(0)
            is FetchFailure -> Result.failure(result.error)
        }
    } catch (e: Exception) {
        AppLog.error("ContentRepository", "Failed to sync movies for source=$sourceId category=$categoryId page=$page", e)
        Result.failure(e)
    }

    /**
     * The three search syncs, for channels here and for movies and series below, map outcomes the
     * same way. They return the count the source reports, 0 while pending, or a failure carrying
     * the source's error.
     */
    override suspend fun syncSearchChannels(sourceId: String, query: String): Result<Int> = try {
        val result = syncSource.syncSearchChannels(sourceId, query)
        when (result) {
            is FetchSuccess<*> -> Result.success(result.value as Int)
            is FetchPending -> Result.success(0)
            is FetchFailure -> Result.failure(result.error)
        }
    } catch (e: Exception) {
        AppLog.error("ContentRepository", "Failed to sync search channels for source=$sourceId query=$query", e)
        Result.failure(e)
    }

    override suspend fun syncSearchMovies(sourceId: String, query: String): Result<Int> = try {
        val result = syncSource.syncSearchMovies(sourceId, query)
        when (result) {
            is FetchSuccess<*> -> Result.success(result.value as Int)
            is FetchPending -> Result.success(0)
            is FetchFailure -> Result.failure(result.error)
        }
    } catch (e: Exception) {
        AppLog.error("ContentRepository", "Failed to sync search movies for source=$sourceId query=$query", e)
        Result.failure(e)
    }

    override suspend fun syncSearchSeries(sourceId: String, query: String): Result<Int> = try {
        val result = syncSource.syncSearchSeries(sourceId, query)
        when (result) {
            is FetchSuccess<*> -> Result.success(result.value as Int)
            is FetchPending -> Result.success(0)
            is FetchFailure -> Result.failure(result.error)
        }
    } catch (e: Exception) {
        AppLog.error("ContentRepository", "Failed to sync search series for source=$sourceId query=$query", e)
        Result.failure(e)
    }

    /**
     * Series version of the paging loop, calling syncSeriesPage on the source. The stop rules and
     * the cap warning match the channel and movie loops.
     */
    override suspend fun syncAllSeriesPages(sourceId: String, categoryId: String?): Result<Int> {
        if (categoryId == null) return syncSeriesPage(sourceId, null, 1)
        return try {
            var totalCount = 0
            var page = 1
            var hasMorePages = true

            while (hasMorePages && page <= MAX_ON_DEMAND_STALKER_PAGES) {
                val result = syncSource.syncSeriesPage(sourceId, categoryId, page)
                when (result) {
                    is FetchSuccess<*> -> {
                        val count = result.value as Int
                        totalCount += count
                        hasMorePages = count > 0
                        if (hasMorePages) page++
                    }
                    is FetchFailure -> return Result.failure(result.error)
                    is FetchPending -> hasMorePages = false
                }
            }
            if (page > MAX_ON_DEMAND_STALKER_PAGES) {
                AppLog.warn(
                    "ContentRepository",
                    "Reached MAX_ON_DEMAND_STALKER_PAGES for series source=$sourceId category=$categoryId"
                )
            }

            Result.success(totalCount)
        } catch (e: Exception) {
            AppLog.error("ContentRepository", "Failed to sync all series pages for source=$sourceId category=$categoryId", e)
            Result.failure(e)
        }
    }

    /**
     * Fetches one series page for an optional category, with the same outcome mapping as
     * syncMoviesPage.
     */
    override suspend fun syncSeriesPage(sourceId: String, categoryId: String?, page: Int): Result<Int> = try {
        val result = syncSource.syncSeriesPage(sourceId, categoryId, page)
        when (result) {
            is FetchSuccess<*> -> Result.success(result.value as Int)
            is FetchPending -> Result.success(0)
            is FetchFailure -> Result.failure(result.error)
        }
    } catch (e: Exception) {
        AppLog.error("ContentRepository", "Failed to sync series for source=$sourceId category=$categoryId page=$page", e)
        Result.failure(e)
    }

    /**
     * Stamps the channel with the current time in milliseconds. The call passes no profile id.
     */
    override suspend fun updateChannelLastWatched(channelId: String): Result<Unit> {
        return try {
            localSource.updateChannelLastWatched(channelId, System.currentTimeMillis())
            AppLog.info("ContentRepository", "Updated last watched for channel: $channelId")
            Result.success(Unit)
        } catch (e: Exception) {
            AppLog.error("ContentRepository", "Failed to update channel last watched", e)
            Result.failure(e)
        }
    }

    /**
     * Merges fetched details into the stored movie row. tmdbId prefers the incoming value;
     * posterUrl keeps a stored non-blank value; most other fields keep any non-null stored value
     * and fall back to the input. When no row exists for movieId, every field comes from the
     * input. isAdult, translatedLanguage and translatedName always come from the input, and
     * detailsFetchedAt is set to now on every successful call.
     */
    override suspend fun updateMovieEnrichedInfo(movie: MovieDetailsInput): Result<Unit> {
        return try {
            val existingMovie = localSource.getMovieById(movie.movieId)
            val tmdbId = movie.tmdbId ?: existingMovie?.tmdbId
            // A blank stored poster counts as missing: stored "" with incoming "p.jpg" saves
            // "p.jpg". backdropUrl falls back only when the stored value is null, so a stored ""
            // backdrop is kept.
            val posterUrl = existingMovie?.posterUrl?.takeIf { it.isNotBlank() } ?: movie.posterUrl
            val backdropUrl = existingMovie?.backdropUrl ?: movie.backdropUrl
            // The stored plot wins unless a translated, non-blank plot was supplied
            var plot = movie.plot
            // Case by case: translated input with plot "Texte" keeps "Texte". Untranslated input,
            // or translated input with a blank plot, takes the stored plot when that is non-blank.
            // If the stored plot is also null or blank, the input's plot, possibly null, is
            // written.
            if ((movie.translatedLanguage == null || plot.isNullOrBlank()) && existingMovie != null) {
                existingMovie.plot?.takeIf { it.isNotBlank() }?.let { plot = it }
            }
            val year = existingMovie?.year ?: movie.year
            val duration = existingMovie?.duration ?: movie.duration
            val rating = existingMovie?.rating ?: movie.rating
            val director = existingMovie?.director ?: movie.director
            val releaseDate = existingMovie?.releaseDate ?: movie.releaseDate
            val trailer = existingMovie?.trailer ?: movie.trailer
            val tagline = existingMovie?.tagline ?: movie.tagline
            val logoUrl = existingMovie?.logoUrl ?: movie.logoUrl
            // Cast goes through encodeCastJson. Stored JSON whose first entry has a profile URL
            // survives; otherwise a non-empty incoming cast replaces it.
            val castJson = encodeCastJson(existingMovie?.castJson, movie.cast)
            // Genre keeps a non-blank stored string. Otherwise the incoming list is joined with
            // commas, so ["Drama","Crime"] becomes "Drama,Crime", and an empty list gives null.
            val genre = existingMovie?.genre?.takeIf { it.isNotBlank() }
                ?: if (movie.genres.isNotEmpty()) movie.genres.joinToString(",") else null
            // All fields are written in one DAO call, so the merged values replace the row's
            // columns together, including those that only echo what was stored.
            localSource.updateMovie(
                tmdbId = tmdbId,
                posterUrl = posterUrl,
                backdropUrl = backdropUrl,
                plot = plot,
                year = year,
                duration = duration,
                rating = rating,
                director = director,
                castJson = castJson,
                genre = genre,
                releaseDate = releaseDate,
                trailer = trailer,
                tagline = tagline,
                logoUrl = logoUrl,
                isAdult = movie.isAdult,
                translatedLanguage = movie.translatedLanguage,
                translatedName = movie.translatedName,
                detailsFetchedAt = System.currentTimeMillis(),
                movieId = movie.movieId
            )
            AppLog.info("ContentRepository", "Updated enriched info for movie: ${movie.movieId}, detailsFetched=true, translatedLanguage=${movie.translatedLanguage}")
            Result.success(Unit)
        } catch (e: Exception) {
            AppLog.error("ContentRepository", "Failed to update movie enriched info", e)
            Result.failure(e)
        }
    }

    /**
     * Series version of updateMovieEnrichedInfo, keyed by streamId, with the same precedence
     * rules. It has no duration but adds season and episode counts.
     */
    override suspend fun updateSeriesEnrichedInfo(series: SeriesInfo): Result<Unit> {
        return try {
            val existingSeries = localSource.getSeriesById(series.streamId)
            val tmdbId = series.tmdbId ?: existingSeries?.tmdbId
            val posterUrl = existingSeries?.posterUrl?.takeIf { it.isNotBlank() } ?: series.posterUrl
            val backdropUrl = existingSeries?.backdropUrl ?: series.backdropUrl
            // The stored plot wins unless a translated, non-blank plot was supplied
            var plot = series.plot
            if ((series.translatedLanguage == null || plot.isNullOrBlank()) && existingSeries != null) {
                existingSeries.plot?.takeIf { it.isNotBlank() }?.let { plot = it }
            }
            val year = existingSeries?.year ?: series.year
            val rating = existingSeries?.rating ?: series.rating
            val director = existingSeries?.director ?: series.director
            val releaseDate = existingSeries?.releaseDate ?: series.releaseDate
            val trailer = existingSeries?.trailer ?: series.trailer
            val tagline = existingSeries?.tagline ?: series.tagline
            val logoUrl = existingSeries?.logoUrl ?: series.logoUrl
            // A stored count of 0 means unknown
            val seasonCount = existingSeries?.seasonCount?.takeIf { it != 0 } ?: series.seasonCount
            val episodeCount = existingSeries?.episodeCount?.takeIf { it != 0 } ?: series.episodeCount
            val castJson = encodeCastJson(existingSeries?.castJson, series.cast)
            val genre = existingSeries?.genre?.takeIf { it.isNotBlank() }
                ?: if (series.genres.isNotEmpty()) series.genres.joinToString(",") else null
            localSource.updateSeries(
                tmdbId = tmdbId,
                posterUrl = posterUrl,
                backdropUrl = backdropUrl,
                plot = plot,
                year = year,
                rating = rating,
                director = director,
                castJson = castJson,
                genre = genre,
                releaseDate = releaseDate,
                trailer = trailer,
                tagline = tagline,
                logoUrl = logoUrl,
                isAdult = series.isAdult,
                seasonCount = seasonCount,
                episodeCount = episodeCount,
                translatedLanguage = series.translatedLanguage,
                translatedName = series.translatedName,
                detailsFetchedAt = System.currentTimeMillis(),
                seriesId = series.streamId
            )
            AppLog.info("ContentRepository", "Updated enriched info for series: ${series.streamId}, detailsFetched=true, translatedLanguage=${series.translatedLanguage}")
            Result.success(Unit)
        } catch (e: Exception) {
            AppLog.error("ContentRepository", "Failed to update series enriched info", e)
            Result.failure(e)
        }
    }

    /**
     * Passes position, duration and the current time to one upsert call. No checks are made here,
     * so a position past the duration, or a zero duration, is stored as given.
     */
    override suspend fun updateWatchProgress(profileId: String, contentId: String, contentType: String, position: Long, duration: Long): Result<Unit> {
        return try {
            progressSource.upsertProgress(
                profileId = profileId,
                contentId = contentId,
                contentType = contentType,
                position = position,
                duration = duration,
                lastWatchedAt = System.currentTimeMillis()
            )
            AppLog.info("ContentRepository", "Updated watch progress for profile: $profileId, content: $contentId, type: $contentType")
            Result.success(Unit)
        } catch (e: Exception) {
            AppLog.error("ContentRepository", "Failed to update watch progress", e)
            Result.failure(e)
        }
    }

    /**
     * Clears the profile's recent channels first and its watch progress second, each in its own
     * DAO call. If the second step throws, the channels are already cleared and the method still
     * returns Result.failure.
     */
    override suspend fun clearWatchHistory(profileId: String): Result<Unit> {
        return try {
            // Clear recently viewed channels
            localSource.clearRecentChannels(profileId)
            AppLog.info("ContentRepository", "Cleared recently viewed channels for profile: $profileId")

            // Clear all watch progress
            progressSource.clearAll(profileId)
            AppLog.info("ContentRepository", "Cleared all watch progress for profile: $profileId")

            AppLog.info("ContentRepository", "Successfully cleared all watch history for profile: $profileId")
            Result.success(Unit)
        } catch (e: Exception) {
            AppLog.error("ContentRepository", "Failed to clear watch history", e)
            Result.failure(e)
        }
    }

/**
 * Channel and category listings come from syncSource, not from the local DAO, and are returned as
 * untyped lists.
 */
override fun channelsByCategory(sourceId: String?, categoryId: String?): Flow<List<Any>> =
        syncSource.channelsByCategory(sourceId, categoryId)

    override fun categoriesByType(sourceId: String?, type: ContentType): Flow<List<Any>> =
        syncSource.categoriesByType(sourceId, type)

    /**
     * Ids are queried in batches of at most 500, and the results are joined in batch order. For
     * example, 1,200 ids make three DAO calls of 500, 500 and 200. An empty list returns without
     * touching the DAO, and the type is passed as its name string.
     */
    override suspend fun getCategoriesByIds(ids: List<String>, type: ContentType, sourceId: String?): List<CategoryEntry> =
        if (ids.isEmpty()) emptyList() else ids
            .chunked(500)
            .flatMap { batch -> localSource.getCategoriesByIds(batch, type.name, sourceId) }
            .map { it.toCategoryEntry() }

    /**
     * Uses the same batching, but through the DAO's getCategoriesByCategoryIds query.
     */
    override suspend fun getCategoriesByCategoryIds(ids: List<String>, type: ContentType, sourceId: String?) =
        if (ids.isEmpty()) emptyList() else ids
            .chunked(500)
            .flatMap { batch -> localSource.getCategoriesByCategoryIds(batch, type.name, sourceId) }
            .map { it.toCategoryEntry() }

    override suspend fun countCategories(type: ContentType, sourceId: String?) =
        localSource.countCategories(type.name, sourceId)

    override suspend fun getCategoryById(id: String): CategoryEntry? =
        localSource.getCategoryById(id)?.toCategoryEntry()

    override suspend fun getChannelById(id: String) =
        localSource.getChannelById(id)?.toChannel()

    /**
     * Copies the stored preference row into the domain model field by field, leaving out
     * updatedAt. Returns null when the profile has no row for the channel.
     */
    override suspend fun getPlaybackPreference(profileId: String, channelId: String) =
        localSource.getChannelTrackPreference(profileId, channelId)?.let {
            ChannelTrackPreference(
                profileId = it.profileId,
                channelId = it.channelId,
                preferredAudioLanguage = it.preferredAudioLanguage,
                preferredAudioLabel = it.preferredAudioLabel,
                preferredSubtitleLanguage = it.preferredSubtitleLanguage,
                preferredSubtitleLabel = it.preferredSubtitleLabel,
                preferredVideoEffect = it.preferredVideoEffect,
                subtitlesEnabled = it.subtitlesEnabled
            )
        }

    /**
     * Unlike getPlaybackPreference, this returns the DAO's row object unmapped.
     */
    override suspend fun getSubtitlePreference(profileId: String, channelId: String) =
        localSource.getChannelTrackPreference(profileId, channelId)

    /**
     * Sends all category ids to the DAO in one call, without the 500-id batching used for
     * categories. An empty list returns before any query.
     */
    override suspend fun getChannelsByCategories(categoryIds: List<String>, sourceId: String?) =
        if (categoryIds.isEmpty()) emptyList() else localSource.channelsByCategories(categoryIds, sourceId).map { it.toChannel() }

    override suspend fun getEpisodeById(id: String) =
        localSource.getEpisodeById(id)?.toEpisode()

override fun observeFavoriteChannels(profileId: String): Flow<List<Any>> =
        localSource.observeFavoriteChannels().map { channels -> channels.map { it.toChannel() } }

override suspend fun getMovieById(id: String) =
        localSource.getMovieById(id)?.toMovie()

/**
 * Turns each emission of count rows into a map keyed by categoryId. If two rows share an id,
 * associate keeps the later one.
 */
override fun observeMovieCategoryCounts() =
        localSource.observeMovieCategoryCounts().map { counts -> counts.associate { it.categoryId to it.count } }

override suspend fun countMovies(sourceId: String?, categoryId: String?, isRemoteAccess: Boolean) =
        localSource.countMovies(sourceId, categoryId, isRemoteAccess)

/**
 * sortOrder picks one of five DAO queries, and any other string, such as "RATING", falls back to
 * newest added first. limit and offset page through the result: limit 50 with offset 100 gives the
 * third page of 50.
 */
override suspend fun getMoviesPage(sourceId: String?, categoryId: String?, sortOrder: String, isRemoteAccess: Boolean, limit: Int, offset: Int) =
    when (sortOrder) {
        "NAME_ASC" -> localSource.getMoviesByNameAsc(sourceId, categoryId, isRemoteAccess, limit, offset)
        "NAME_DESC" -> localSource.getMoviesByNameDesc(sourceId, categoryId, isRemoteAccess, limit, offset)
        "YEAR_DESC" -> localSource.getMoviesByYearDesc(sourceId, categoryId, isRemoteAccess, limit, offset)
        "YEAR_ASC" -> localSource.getMoviesByYearAsc(sourceId, categoryId, isRemoteAccess, limit, offset)
        else -> localSource.getMoviesByAddedAtDesc(sourceId, categoryId, isRemoteAccess, limit, offset)
    }.map { it.toMovie() }

override fun observeRecentlyViewedChannels(limit: Int, profileId: String): Flow<List<Any>> =
        localSource.observeRecentlyViewedChannels(profileId, limit).map { channels -> channels.map { it.toChannel() } }

override suspend fun getSeriesById(id: String) =
        localSource.getSeriesById(id)?.toSeries()

override suspend fun countSeries(sourceId: String?, categoryId: String?, isRemoteAccess: Boolean) =
        localSource.countSeries(sourceId, categoryId, isRemoteAccess)

/**
 * Uses the same sort mapping and fallback as getMoviesPage, for series.
 */
override suspend fun getSeriesPage(sourceId: String?, categoryId: String?, sortOrder: String, isRemoteAccess: Boolean, limit: Int, offset: Int) =
    when (sortOrder) {
        "NAME_ASC" -> localSource.getSeriesByNameAsc(sourceId, categoryId, isRemoteAccess, limit, offset)
        "NAME_DESC" -> localSource.getSeriesByNameDesc(sourceId, categoryId, isRemoteAccess, limit, offset)
        "YEAR_DESC" -> localSource.getSeriesByYearDesc(sourceId, categoryId, isRemoteAccess, limit, offset)
        "YEAR_ASC" -> localSource.getSeriesByYearAsc(sourceId, categoryId, isRemoteAccess, limit, offset)
        else -> localSource.getSeriesByAddedAtDesc(sourceId, categoryId, isRemoteAccess, limit, offset)
    }.map { it.toSeries() }

/**
 * Returns the stored last position. It returns null both when no progress row exists and when the
 * read throws, so a null result does not tell the caller which one happened.
 */
override suspend fun getWatchProgress(profileId: String, contentId: String): Long? {
        return try {
            val progress = progressSource.getWatchProgress(profileId, contentId)
            progress?.lastPosition
        } catch (e: Exception) {
            AppLog.error("ContentRepository", "Failed to get watch progress", e)
            null
        }
    }

    /**
     * The percent comes straight from the DAO. A read failure is logged and turned into null.
     */
    override suspend fun getWatchProgressPercent(profileId: String, contentId: String): Int? {
        return try {
            progressSource.getWatchProgressPercent(profileId, contentId)
        } catch (e: Exception) {
            AppLog.error("ContentRepository", "Failed to get watch progress percent", e)
            null
        }
    }

    /**
     * Marks a movie's details as fetched.
     */
    override suspend fun markMovieDetailsFetched(movieId: String): Result<Unit> {
        // Stores only the fetch time as now. Unlike updateMovieEnrichedInfo, it writes no detail
        // fields.
        return try {
            localSource.markMovieDetailsFetched(movieId, System.currentTimeMillis())
            AppLog.info("ContentRepository", "Marked movie as details fetched: $movieId")
            Result.success(Unit)
        } catch (e: Exception) {
            AppLog.error("ContentRepository", "Failed to mark movie details fetched", e)
            Result.failure(e)
        }
    }

    /**
     * Marks a series's details as fetched.
     */
    override suspend fun markSeriesDetailsFetched(seriesId: String): Result<Unit> {
        // Same as markMovieDetailsFetched, for a series row.
        return try {
            localSource.markSeriesDetailsFetched(seriesId, System.currentTimeMillis())
            AppLog.info("ContentRepository", "Marked series as details fetched: $seriesId")
            Result.success(Unit)
        } catch (e: Exception) {
            AppLog.error("ContentRepository", "Failed to mark series details fetched", e)
            Result.failure(e)
        }
    }

/**
 * Each emitted row is mapped to a movie, and a null emission stays null. observeSeries below does
 * the same for series.
 */
override fun observeMovie(id: String) = localSource.observeMovie(id).map { it?.toMovie() }

override fun observeSeries(id: String) = localSource.observeSeries(id).map { it?.toSeries() }

    /** Channels whose name holds the query. */
    private fun searchChannels(query: String): Flow<List<Any>> =
        localSource.searchChannels(query).map { channels -> channels.map { it.toChannel() } }

}
