package app.core

// Excerpt: this file holds one part of StalkerClient. It fetches the episodes of a series,
// either from its season entries or from a flat list, and returns them sorted.
// Members used here, declared elsewhere in the class:
//   fun parseEpisodeNumber(s: String?): Int?
//   fun parseSeasonNumber(s: String?): Int?
//   fun parseBase64Map(s: String): LinkedHashMap<String, Any?>?
//   fun bearerHeader(s: String): String
//   fun api(): PortalApi
//   fun buildSeason(seriesName: String, seasonNumber: Int, season: MovieDetail): Episode
//   suspend fun fetchEpisodesFromApi(seriesId: String, seasonId: String, seasonNumber: Int, seriesArray: String): List<Episode>
class StalkerClient(
    private val baseUrl: String,
    private val macAddress: String,
    private val playlistId: String
) : ProfileRepository2 {

    /**
     * Fetches episodes for a series.
     * Uses the seasons listing (which carries series arrays) and optionally
     * enriches with episode-specific details from the API.
     */
    suspend fun fetchEpisodes(seriesId: String, seriesName: String): List<Episode> {
        val episodes = mutableListOf<Episode>()

        // Extract base series name (before colon if present)
        val baseSeriesName = seriesName.split(":").firstOrNull() ?: seriesName

        try {
            // First, get the seasons listing — it has the series array we need
            val seasons = mutableListOf<MovieDetail>()
            var page = 1
            // Starting at Int.MAX_VALUE makes the loop fetch at least one page. After that, the
            // envelope's total takes over.
            var totalItems = Int.MAX_VALUE

            while (seasons.size < totalItems) {
                val response = api().getOrderedSeriesList(
                    bearerHeader(seriesId),
                    seriesId = seriesName,
                    page = page
                )
                if (!response.isSuccessful) {
                    Logger.warn("StalkerClient: Failed to fetch seasons for series $seriesName page $page: HTTP ${response.raw.code}")
                    break
                }
                val envelope = response.body?.data

                if (envelope == null) {
                    Logger.warn("StalkerClient: Seasons response body is null for series $seriesName page $page")
                    break
                }

                // A missing total becomes 0, so the check below ends the loop after this first
                // page.
                totalItems = envelope.totalItems ?: 0
                val pageItems = envelope.items ?: emptyList()
                seasons.addAll(pageItems)

                Logger.info("StalkerClient: Fetched page $page: ${pageItems.size} items (total: ${seasons.size}/$totalItems)")

                // An empty page also ends the loop, even if the reported total is never reached.
                if (pageItems.isEmpty() || seasons.size >= totalItems) {
                    break
                }
                page++

                // Safety limit
                if (page > 10) {
                    Logger.warn("StalkerClient: Reached page limit (10) while fetching seasons for series $seriesName")
                    break
                }
            }

            Logger.info("StalkerClient: Found ${seasons.size} items for series $seriesName")

            // Check if this is a seasons/episodes list or a flat episode list
            // Try to extract base64 data to understand the structure
            val hasSeasonData = seasons.any { season ->
                val base64Data = parseBase64Map(season.info ?: "")
                (season.seasonNumber != null || season.originalName != null) &&
                        (season.episodeCount ?: 0) > 0
                        || base64Data?.let { it["type"]?.toString() == "series" || (it.containsKey("season_num") && !it.containsKey("episode_num")) } == true
            }

            // Check if any item looks like an episode (has episode_num in base64) vs a season
            val firstItemLooksLikeEpisode = seasons.any { item ->
                val base64 = parseBase64Map(item.info ?: "")
                base64?.containsKey("episode_num") == true
            }

            Logger.info("StalkerClient: hasSeasonData=$hasSeasonData, itemsLookLikeEpisodes=$firstItemLooksLikeEpisode")

            // The season path runs only when no item's decoded info has an episode_num key. A
            // single such item sends the whole list to the flat path, even when other items look
            // like seasons.
            if (hasSeasonData && !firstItemLooksLikeEpisode) {
                // This is a seasons listing, fetch episodes for each season
                // Using the series array to know how many episodes each season has
                // But first, try to fetch episodes from API to get proper titles
                var seasonIndex = 0
                // Counts only the episodes taken from the API or the series array, not fallbacks
                var totalEpisodes = 0
                // Limit to the first 20 seasons
                val seasonsToProcess = seasons.take(20)
                Logger.info("StalkerClient: Processing ${seasonsToProcess.size} seasons (of ${seasons.size} total)...")
                
                for (season in seasonsToProcess) {
                    ++seasonIndex
                    
                    // Extract season number from item name or base64 data
                    val base64Data = parseBase64Map(season.info ?: "")
                    // Removing ".0" turns a number decoded with a decimal suffix into an integer
                    // string, e.g. "3.0" becomes "3". A value that still does not parse gives
                    // null, and the next source is tried.
                    val seasonNumFromBase64 = (base64Data?.get("season_num"))?.toString()?.replace(".0", "")?.toIntOrNull()
                    val seriesIdFromBase64 = (base64Data?.get("series_id"))?.toString()?.replace(".0", "")?.toIntOrNull()

                    // The season number comes from the first source that yields one: the item's
                    // field, then info's season_num, then the item's name, then the item's 1-based
                    // position in the processed list.
                    val seasonNumber = season.seasonNumber?.toIntOrNull()
                        ?: seasonNumFromBase64
                        ?: parseSeasonNumber(season.name ?: season.originalName)
                        ?: seasonIndex

                    // The season item's series field holds its episode numbers;
                    // info.series_id, if present, replaces the series id for the second API attempt
                    val seasonItemId = season.id
                    val effectiveSeriesId = seriesIdFromBase64?.toString() ?: seriesName

                    Logger.info("StalkerClient: Processing season $seasonNumber, item name: ${season.name}, seasonItemId: $seasonItemId, effectiveSeriesId: $effectiveSeriesId, seriesArray: ${season.series}")

                    // Use season.id from API if it exists, otherwise seriesName;
                    // a bare base series name gets the season number appended
                    val rawSeasonId = season.id ?: seriesName
                    // Example: for series name "Show: Part 1", the base name is "Show". An item id
                    // "Show" in season 2 becomes "Show:2". An id that already has a colon, or any
                    // other id, is kept as is.
                    val seasonId = if (rawSeasonId.contains(":")) {
                        rawSeasonId // Already has format
                    } else if (rawSeasonId == baseSeriesName) {
                        "$rawSeasonId:$seasonNumber"
                    } else {
                        rawSeasonId
                    }

                    Logger.info("StalkerClient: Season video ID: $seasonId (raw: $rawSeasonId)")

                    // Get the series array length to know how many episodes this season has
                    val seriesArray = season.series
                    val expectedEpisodeCount = seriesArray?.size ?: 0

                    // Try to fetch episodes from API first to get proper titles
                    var seasonEpisodes = emptyList<Episode>()

                    // Try the season item id first
                    if (seasonItemId != null) {
                        Logger.info("StalkerClient: Trying API to fetch episodes with titles using season id: $seasonItemId")
                        // The effective series id is tried only when this season-id attempt
                        // returns no episodes.
                        seasonEpisodes = fetchEpisodesFromApi(seriesId, seasonItemId, seasonNumber, seasonId)
                    }

                    // If that didn't work, try the effective series ID
                    if (seasonEpisodes.isEmpty()) {
                        Logger.info("StalkerClient: Trying API with series id: $effectiveSeriesId, season: $seasonNumber")
                        seasonEpisodes = fetchEpisodesFromApi(seriesId, effectiveSeriesId, seasonNumber, seasonId)
                    }

                    // If we didn't get enough episodes from API (or no API episodes), generate from series array
                    val finalEpisodes = if (seasonEpisodes.size >= expectedEpisodeCount || (seriesArray == null || seriesArray.isEmpty())) {
                        // The API list is kept when it has at least as many episodes as the series
                        // array, or when there is no array. Otherwise the array decides which
                        // episodes exist, and API titles are matched by episode number.
                        seasonEpisodes
                    } else {
                        Logger.info("StalkerClient: API returned ${seasonEpisodes.size} episodes, generating $expectedEpisodeCount from series array")
                        // Create a map of episode numbers to titles from API (if any)
                        val titleMap = mutableMapOf<Int, String?>()
                        // If two API episodes share a number, the later one's title is used.
                        seasonEpisodes.forEach { ep ->
                            titleMap[ep.episodeNumber] = ep.title
                        }
                        
                        // Generate episodes from series array, using titles from API if available
                        seriesArray.map { episodeNumStr ->
                            val episodeNum = episodeNumStr.toInt()
                            // Example: series "Show", season 2, entry "5" gives id "Show_S2_E5".
                            // Entries that repeat a number give duplicate ids.
                            val episodeId = "${seriesName}_S${seasonNumber}_E$episodeNum"
                            // Use title from API if available, otherwise default
                            val episodeTitle = titleMap[episodeNum] ?: "Episode $episodeNum"
                            EpisodeFactory.create(
                                id = episodeId,
                                videoId = seasonId,
                                _seriesId = seriesName,
                                seasonNumber = seasonNumber,
                                episodeNumber = episodeNum,
                                episodeTitle,
                                seasonId,
                                null,
                                null
                            )
                        }
                    }

                    if (finalEpisodes.isNotEmpty()) {
                        episodes.addAll(finalEpisodes)
                        // Only real episodes are counted here. A fallback entry below is not
                        // counted.
                        totalEpisodes += finalEpisodes.size
                        Logger.info("StalkerClient: Season $seasonNumber has ${finalEpisodes.size} episodes (total: $totalEpisodes)")
                    } else {
                        // If we can't determine episodes, create a placeholder
                        Logger.info("StalkerClient: No episodes found for season $seasonNumber, creating fallback episode")
                        // A season with no episodes still adds one entry, so it is not lost from
                        // the result.
                        val fallbackEpisode = buildSeason(seriesName, seasonNumber, season)
                        episodes.add(fallbackEpisode)
                    }
                }
                Logger.info("StalkerClient: Total episodes after processing seasons: $totalEpisodes")
            } else {
                // This might be a flat episode list
                Logger.info("StalkerClient: Processing as flat episode list...")
                seasons.forEachIndexed { index, episode ->
                    val episodeInfo = episode.info ?: ""
                    val base64Data = parseBase64Map(episodeInfo)
                    
                    var seasonNumber = 1
                    var episodeNumber: Int
                    
                    if (base64Data != null) {
                        // In the flat path the season defaults to 1. The episode number comes from
                        // info's episode_num, then from the name, then from the item's 1-based
                        // position in the list.
                        seasonNumber = (base64Data["season_num"]?.toString()?.replace(".0", "")?.toIntOrNull() ?: 1)
                        episodeNumber = (base64Data["episode_num"]?.toString()?.replace(".0", "")?.toIntOrNull()
                            ?: parseEpisodeNumber(episode.name) ?: (index + 1))
                    } else {
                        // Parse season number from episode name, default to 1
                        seasonNumber = episode.seasonNumber?.toIntOrNull()
                            ?: parseSeasonNumber(episode.name ?: episode.originalName)
                            ?: 1
                        // Without decoded info, the season comes from the item's own field, then
                        // from its name, then defaults to 1.
                        episodeNumber = parseEpisodeNumber(episode.name) ?: (index + 1)
                    }

                    val episodeId = "${seriesName}_S${seasonNumber}_E$episodeNumber"
                    // The episode's own ID is used as its video ID when present
                    val episodeStreamId = episode.id ?: episodeId
                    val epEpisode = EpisodeFactory.create(
                        id = episodeId,
                        videoId = episodeStreamId,
                        _seriesId = seriesName,
                        seasonNumber = seasonNumber,
                        episodeNumber = episodeNumber,
                        title = episode.name ?: episode.originalName ?: "Episode $episodeNumber",
                        // Store the raw info string
                        episodeInfo,
                        null,
                        null
                    )
                    episodes.add(epEpisode)
                    Logger.info("StalkerClient: Created episode: S${seasonNumber}E${episodeNumber} - ${epEpisode.title}")
                }
            }
        } catch (e: Exception) {
            // Any exception, such as a non-numeric entry in a season's series array, stops
            // processing here. Episodes already collected are still sorted and returned, so the
            // result can be partial.
            Logger.error("StalkerClient: Failed to fetch seasons/episodes for series $seriesName", e)
        }

        // Sort by season and episode
        val sortedEpisodes = episodes.sortedWith(compareBy({ it.seasonNumber }, { it.episodeNumber }))
        Logger.info("StalkerClient: Total episodes: ${sortedEpisodes.size}")
        // Episodes are ordered by season, then episode number. Equal pairs keep the order they
        // were added in.
        return sortedEpisodes
    }

}
