package app.core

// What the series detail's enrichment (fetchAndTranslateSeries, SuspendTask.kt) calls: the metadata
// service's series lookup and the writes of the enriched series to its row.

/** The metadata service knows no series for the TMDb id it was asked about. */
class SeriesNotFoundException(message: String) : Exception(message)

/** The stored series of the enrichment: the view model's content repository. */
val SeriesDetailViewModel.seriesRepository: ContentRepository get() = contentRepository

/** Marks the series' details as fetched, so that it is not requested again. */
suspend fun SeriesDetailViewModel.markAsFetched(seriesId: String) {
    contentRepository.markSeriesDetailsFetched(seriesId)
}

/** Saves the enriched series to its row (stored values win, see updateSeriesEnrichedInfo). */
suspend fun ContentRepository.updateSeries(series: SeriesInfo2): Result<Unit> = updateSeriesEnrichedInfo(
    SeriesDetailsInput(
        streamId = series.id,
        tmdbId = series.tmdbId,
        posterUrl = series.posterUrl,
        backdropUrl = series.backdropUrl,
        plot = series.plot,
        year = series.year,
        rating = series.rating,
        director = series.director,
        releaseDate = series.releaseDate?.time,
        trailer = series.trailerUrl,
        seasonCount = series.totalSeasons,
        episodeCount = series.totalEpisodes,
        cast = series.cast.filterIsInstance<CastMember>(),
        genres = series.genre.filterIsInstance<String>(),
        isAdult = series.isAdult,
        translatedLanguage = series.translatedLanguage,
    )
)

/** A copy of the series with another translation language or cast; the language marks it translated. */
@Suppress("UNUSED_PARAMETER")
fun SeriesInfo2.copy(isTranslated: Boolean = false, translatedLanguage: String? = this.translatedLanguage, cast: Any? = this.cast): SeriesInfo2 =
    SeriesInfo2(
        id, streamId, name, originalName, posterUrl, backdropUrl, categoryId, sourceId, year, rating, plot, director,
        cast as List<*>, genre, country, language, releaseDate, isAdult, isLocked, addedAt, updatedAt, tmdbId, imdbId,
        totalSeasons, totalEpisodes, detailsFetched, translatedLanguage, trailerUrl
    )

/** The series with the gaps filled from these details (SeriesInfoResult.mergeWith). */
fun SeriesInfoResult.applyTo(series: SeriesInfo2, preferOwnOverview: Boolean): SeriesInfo2 = mergeWith(series, preferOwnOverview)

/**
 * The series' details from the metadata service, looked up by TMDb id (the service has no search by
 * name): a missing id, an unknown series or a 404 fail with SeriesNotFoundException, other HTTP
 * errors and exceptions with their cause.
 */
suspend fun SeriesRepository.syncSeriesDetails(
    tmdbId: String?,
    translateTo: String?,
    name: String?,
    year: Int?,
    originalName: String?,
): ContentResult<SeriesInfoResult> {
    val id = tmdbId?.toIntOrNull()
        ?: return ContentResult.Failure(SeriesNotFoundException("Series '${name ?: originalName}' ($year) has no TMDb ID"))
    return try {
        AppLog.info("SeriesInfoService", "Fetching series info by TMDb ID: $id (translateTo: $translateTo)")
        val response = api.fetchSeriesByTmdbId(id, translateTo)
        val body = response.body()
        if (response.isSuccessful && body != null && body.success && body.data != null) {
            ContentResult.Success(body.data.toSeriesInfoResult())
        } else if (response.isSuccessful || response.code() == 404) {
            ContentResult.Failure(SeriesNotFoundException("Series with TMDb ID '$id' not found"))
        } else {
            ContentResult.Failure(Exception("Failed to fetch series: ${response.code()}"))
        }
    } catch (e: Exception) {
        AppLog.error("SeriesInfoService", "Error fetching series by TMDb ID", e)
        ContentResult.Failure(e)
    }
}

private fun SeriesDto.toSeriesInfoResult(): SeriesInfoResult = SeriesInfoResult(
    tmdbId?.toString(), imdbId, name, originalName, overview, tagline, posterUrl, backdropUrl, firstAirYear,
    firstAirDate, lastAirDate, status, voteAverage, numberOfSeasons, numberOfEpisodes,
    genres?.map { it.name } ?: emptyList<String>(), creators, topCast,
    credits?.cast?.map { CastMember(it.id.toString(), it.name, it.character, "Cast", it.profileUrl, it.order ?: 0) }
        ?: emptyList<CastMember>(),
    credits?.crew ?: emptyList<Any>(), trailerUrl, trailerKey, originCountry?.firstOrNull(), originalLanguage, isAdult, false
)
