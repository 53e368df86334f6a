package app.core

import android.database.Cursor
import androidx.room.RoomDatabase
import java.util.Date
import kotlinx.coroutines.flow.Flow
import org.json.JSONArray

// The content tables as the repositories and the sync read and write them: the queries of
// CyriTixDao that its Java part does not hold, the row <-> model mappers, and the writes of a sync.

private val CyriTixDao.db: RoomDatabase get() = database

// ---- rows ------------------------------------------------------------------------------------

/** Row of recently_viewed_channels. */
data class RecentlyViewedChannelEntity(val profileId: String, val channelId: String, val viewedAt: Long)

/** A per-category count of a query. */
data class CategoryRowCount(val categoryId: String, val count: Int)

/** The playback preferences of one channel for one profile, as the player reads them. */
data class ChannelTrackPreference(
    val profileId: String,
    val channelId: String,
    val preferredAudioLanguage: String?,
    val preferredAudioLabel: String?,
    val preferredSubtitleLanguage: String?,
    val preferredSubtitleLabel: String?,
    val preferredVideoEffect: String?,
    val subtitlesEnabled: Boolean
)

fun ChannelTrackPreferencesEntity(
    updatedAt: Long,
    profileId: String,
    channelId: String,
    preferredAudioLanguage: String?,
    preferredAudioLabel: String?,
    preferredSubtitleLanguage: String?,
    preferredSubtitleLabel: String?,
    subtitlesEnabled: Boolean,
    preferredVideoEffect: String?
): ChannelTrackPreferencesEntity = ChannelTrackPreferencesEntity(
    profileId, channelId, preferredAudioLanguage, preferredAudioLabel, preferredSubtitleLanguage,
    preferredSubtitleLabel, subtitlesEnabled, preferredVideoEffect, updatedAt
)

val ChannelTrackPreferencesEntity.preferredAudioLanguage: String? get() = audioLanguage
val ChannelTrackPreferencesEntity.preferredAudioLabel: String? get() = audioLabel
val ChannelTrackPreferencesEntity.preferredSubtitleLanguage: String? get() = subtitleLanguage
val ChannelTrackPreferencesEntity.preferredSubtitleLabel: String? get() = subtitleLabel
val ChannelTrackPreferencesEntity.preferredVideoEffect: String? get() = videoEffect
val ChannelTrackPreferencesEntity.subtitlesEnabled: Boolean get() = subtitleEnabled

// The enrichment fields of a stored title under the names the repository reads them by.
val MovieEntity.trailer: String? get() = trailerUrl
val MovieEntity.castJson: String? get() = cast
val MovieEntity.tagline: String? get() = null
val MovieEntity.logoUrl: String? get() = null
val SeriesEntity.trailer: String? get() = trailerUrl
val SeriesEntity.castJson: String? get() = cast
val SeriesEntity.tagline: String? get() = null
val SeriesEntity.logoUrl: String? get() = null
val SeriesEntity.seasonCount: Int get() = totalSeasons
val SeriesEntity.episodeCount: Int get() = totalEpisodes

/** What the metadata service adds to a movie. */
data class MovieDetailsInput(
    val movieId: String,
    val tmdbId: String? = null,
    val posterUrl: String? = null,
    val backdropUrl: String? = null,
    val plot: String? = null,
    val year: Int? = null,
    val duration: Long? = null,
    val rating: Double? = null,
    val director: String? = null,
    val releaseDate: Long? = null,
    val trailer: String? = null,
    val tagline: String? = null,
    val logoUrl: String? = null,
    val cast: List<CastMember> = emptyList(),
    val genres: List<String> = emptyList(),
    val isAdult: Boolean? = null,
    val translatedLanguage: String? = null,
    val translatedName: String? = null
)

/** What the metadata service adds to a series. */
data class SeriesDetailsInput(
    val streamId: String,
    val tmdbId: String? = null,
    val posterUrl: String? = null,
    val backdropUrl: String? = null,
    val plot: String? = null,
    val year: Int? = null,
    val rating: Double? = null,
    val director: String? = null,
    val releaseDate: Long? = null,
    val trailer: String? = null,
    val tagline: String? = null,
    val logoUrl: String? = null,
    val seasonCount: Int = 0,
    val episodeCount: Int = 0,
    val cast: List<CastMember> = emptyList(),
    val genres: List<String> = emptyList(),
    val isAdult: Boolean? = null,
    val translatedLanguage: String? = null,
    val translatedName: String? = null
)

// ---- row <-> model ---------------------------------------------------------------------------

private fun castOf(json: String?): List<CastMember> {
    if (json.isNullOrBlank()) return emptyList()
    return try {
        val array = JSONArray(json)
        (0 until array.length()).map { i ->
            val o = array.getJSONObject(i)
            CastMember(
                o.optString("id"), o.optString("name"), o.optString("character").ifEmpty { null },
                o.optString("role").ifEmpty { null }, o.optString("profileUrl").ifEmpty { null }, o.optInt("order", i)
            )
        }
    } catch (e: Exception) {
        json.split(",").map { it.trim() }.filter { it.isNotEmpty() }
            .mapIndexed { i, name -> CastMember(name.hashCode().toString(), name, null, "Cast", null, i) }
    }
}

private fun genresOf(text: String?): List<String> =
    text?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()

fun CategoryEntry.toCategoryEntry(): CategoryEntry = this

fun CategoryEntry.toCategory(): Category2 {
    val type = ContentType3.values().firstOrNull { it.name == type } ?: ContentType3.LIVE_TV
    return Category2(id, categoryId, name, type, sourceId, parentId, order, Date(addedAt), Date(updatedAt))
}

fun Category2.toEntry(): CategoryEntry =
    CategoryEntry(id, categoryId, name, type.name, sourceId, parentId, order, (addedAt ?: Date()).time, (updatedAt ?: Date()).time)

fun ChannelEntity.toDomain(): Channel = toChannel()

fun ChannelEntity.toChannel(): Channel = Channel(
    id, streamId, name, logoUrl, streamUrl, StreamType.values().firstOrNull { it.name == streamType }, categoryId,
    epgChannelId, tvgId, tvgName, sourceId, number, null, isRadio, isFavorite, isAdult, isLocked, Date(addedAt),
    Date(updatedAt), lastWatchedAt?.let { Date(it) }, null, 2097152
)

fun Channel.toEntity(): ChannelEntity = ChannelEntity(
    id, streamId, name, logoUrl, streamUrl, streamType?.name ?: StreamType.LIVE.name, categoryId, epgChannelId, tvgId,
    tvgName, sourceId, number, isRadio, isFavorite, isAdult, isLocked, (addedAt ?: Date()).time,
    (updatedAt ?: Date()).time, lastWatchedAt?.time, null, null, null, null, null, null, null, null, null
)

fun MovieEntity.toMovie(): Movie = Movie(
    id, streamId, name, originalName, posterUrl, backdropUrl, streamUrl, categoryId, sourceId, year, duration, rating,
    plot, director, castOf(cast), genresOf(genre), country, language, releaseDate?.let { Date(it) }, isAdult, isLocked,
    Date(addedAt), Date(updatedAt), null, tmdbId, imdbId, detailsFetched, translatedLanguage, trailerUrl
)

@Suppress("UNCHECKED_CAST")
fun Movie.toEntity(): MovieEntity = MovieEntity(
    id, streamId, name, originalName, posterUrl, backdropUrl, streamUrl, categoryId, sourceId, year, duration, rating,
    plot, director, ContentRepository.encodeCastJson(null, (cast ?: emptyList<Any>()) as List<CastMember>),
    (genre as List<String>?)?.takeIf { it.isNotEmpty() }?.joinToString(","), country, language, releaseDate?.time,
    false, isAdult, isLocked, (addedAt ?: Date()).time, (updatedAt ?: Date()).time, null, null, null, tmdbId, imdbId,
    detailsFetched, translatedLanguage, trailerUrl
)

fun SeriesEntity.toSeries(): SeriesInfo2 = SeriesInfo2(
    id, streamId, name, originalName, posterUrl, backdropUrl, categoryId, sourceId, year, rating, plot, director,
    castOf(cast), genresOf(genre), country, language, releaseDate?.let { Date(it) }, isAdult, isLocked, Date(addedAt),
    Date(updatedAt), tmdbId, imdbId, totalSeasons, totalEpisodes, detailsFetched, translatedLanguage, trailerUrl
)

@Suppress("UNCHECKED_CAST")
fun SeriesInfo2.toEntity(): SeriesEntity = SeriesEntity(
    id, streamId, name, originalName, posterUrl, backdropUrl, categoryId, sourceId, year, rating, plot, director,
    ContentRepository.encodeCastJson(null, (cast ?: emptyList<Any>()) as List<CastMember>),
    (genre as List<String>?)?.takeIf { it.isNotEmpty() }?.joinToString(","), country, language, releaseDate?.time,
    false, isAdult, isLocked, (addedAt ?: Date()).time, (updatedAt ?: Date()).time, tmdbId, imdbId, totalSeasons,
    totalEpisodes, detailsFetched, translatedLanguage, trailerUrl
)

fun EpisodeEntity.toEpisode(): Episode = Episode(
    id, streamId, seriesId, seasonNumber, episodeNumber, title, plot, thumbnailUrl, streamUrl, duration,
    airDate?.let { Date(it) }, rating, Date(addedAt), Date(updatedAt), null
)

fun Episode.toEntity(): EpisodeEntity = EpisodeEntity(
    id, streamId, seriesId, seasonNumber, episodeNumber, title, plot, thumbnailUrl, streamUrl, duration, airDate?.time,
    rating, (addedAt ?: Date()).time, (updatedAt ?: Date()).time, null, null, null
)

// ---- cursor rows -----------------------------------------------------------------------------

private object Rows {
    fun strOrNull(c: Cursor, n: String) = c.getColumnIndexOrThrow(n).let { if (c.isNull(it)) null else c.getString(it) }
    fun intOrNull(c: Cursor, n: String) = c.getColumnIndexOrThrow(n).let { if (c.isNull(it)) null else c.getInt(it) }
    fun longOrNull(c: Cursor, n: String) = c.getColumnIndexOrThrow(n).let { if (c.isNull(it)) null else c.getLong(it) }
    fun doubleOrNull(c: Cursor, n: String) = c.getColumnIndexOrThrow(n).let { if (c.isNull(it)) null else c.getDouble(it) }

    fun category(c: Cursor) = CategoryEntry(
        DaoQueries.string(c, "id"), DaoQueries.string(c, "categoryId"), DaoQueries.string(c, "name"),
        DaoQueries.string(c, "type"), DaoQueries.string(c, "sourceId"), strOrNull(c, "parentId"),
        DaoQueries.int(c, "order"), DaoQueries.long(c, "addedAt"), DaoQueries.long(c, "updatedAt")
    )

    fun movie(c: Cursor) = MovieEntity(
        DaoQueries.string(c, "id"), DaoQueries.string(c, "streamId"), DaoQueries.string(c, "name"),
        strOrNull(c, "originalName"), strOrNull(c, "posterUrl"), strOrNull(c, "backdropUrl"),
        DaoQueries.string(c, "streamUrl"), strOrNull(c, "categoryId"), DaoQueries.string(c, "sourceId"),
        intOrNull(c, "year"), longOrNull(c, "duration"), doubleOrNull(c, "rating"), strOrNull(c, "plot"),
        strOrNull(c, "director"), strOrNull(c, "cast"), strOrNull(c, "genre"), strOrNull(c, "country"),
        strOrNull(c, "language"), longOrNull(c, "releaseDate"), DaoQueries.bool(c, "isFavorite"),
        DaoQueries.bool(c, "isAdult"), DaoQueries.bool(c, "isLocked"), DaoQueries.long(c, "addedAt"),
        DaoQueries.long(c, "updatedAt"), longOrNull(c, "watchPosition"), longOrNull(c, "watchDuration"),
        longOrNull(c, "lastWatchedAt"), strOrNull(c, "tmdbId"), strOrNull(c, "imdbId"),
        DaoQueries.bool(c, "detailsFetched"), strOrNull(c, "translatedLanguage"), strOrNull(c, "trailerUrl")
    )

    fun series(c: Cursor) = SeriesEntity(
        DaoQueries.string(c, "id"), DaoQueries.string(c, "streamId"), DaoQueries.string(c, "name"),
        strOrNull(c, "originalName"), strOrNull(c, "posterUrl"), strOrNull(c, "backdropUrl"), strOrNull(c, "categoryId"),
        DaoQueries.string(c, "sourceId"), intOrNull(c, "year"), doubleOrNull(c, "rating"), strOrNull(c, "plot"),
        strOrNull(c, "director"), strOrNull(c, "cast"), strOrNull(c, "genre"), strOrNull(c, "country"),
        strOrNull(c, "language"), longOrNull(c, "releaseDate"), DaoQueries.bool(c, "isFavorite"),
        DaoQueries.bool(c, "isAdult"), DaoQueries.bool(c, "isLocked"), DaoQueries.long(c, "addedAt"),
        DaoQueries.long(c, "updatedAt"), strOrNull(c, "tmdbId"), strOrNull(c, "imdbId"),
        DaoQueries.int(c, "totalSeasons"), DaoQueries.int(c, "totalEpisodes"), DaoQueries.bool(c, "detailsFetched"),
        strOrNull(c, "translatedLanguage"), strOrNull(c, "trailerUrl")
    )

    fun episode(c: Cursor) = EpisodeEntity(
        DaoQueries.string(c, "id"), DaoQueries.string(c, "streamId"), DaoQueries.string(c, "seriesId"),
        DaoQueries.int(c, "seasonNumber"), DaoQueries.int(c, "episodeNumber"), DaoQueries.string(c, "title"),
        strOrNull(c, "plot"), strOrNull(c, "thumbnailUrl"), DaoQueries.string(c, "streamUrl"), longOrNull(c, "duration"),
        longOrNull(c, "airDate"), doubleOrNull(c, "rating"), DaoQueries.long(c, "addedAt"), DaoQueries.long(c, "updatedAt"),
        longOrNull(c, "watchPosition"), longOrNull(c, "watchDuration"), longOrNull(c, "lastWatchedAt")
    )
}

// ---- CyriTixDao queries ----------------------------------------------------------------------

/** The newest views kept per profile. */
private const val RECENT_CHANNEL_LIMIT = 20

suspend fun CyriTixDao.insertRecentlyViewedChannel(entity: RecentlyViewedChannelEntity) {
    DaoQueries.write(db, "INSERT OR REPLACE INTO recently_viewed_channels (profileId, channelId, viewedAt) VALUES (?, ?, ?)", entity.profileId, entity.channelId, entity.viewedAt)
}

suspend fun CyriTixDao.trimRecentlyViewedChannels(profileId: String) {
    DaoQueries.write(
        db,
        "DELETE FROM recently_viewed_channels WHERE profileId = ? AND channelId NOT IN (SELECT channelId FROM recently_viewed_channels WHERE profileId = ? ORDER BY viewedAt DESC LIMIT ?)",
        profileId, profileId, RECENT_CHANNEL_LIMIT
    )
}

suspend fun CyriTixDao.clearRecentChannels(profileId: String) {
    DaoQueries.write(db, "DELETE FROM recently_viewed_channels WHERE profileId = ?", profileId)
}

fun CyriTixDao.observeRecentlyViewedChannels(profileId: String, limit: Int): Flow<List<ChannelEntity>> =
    DaoQueries.observe(
        db, arrayOf("channels", "recently_viewed_channels"),
        "SELECT c.* FROM channels c INNER JOIN recently_viewed_channels r ON r.channelId = c.id WHERE r.profileId = ? ORDER BY r.viewedAt DESC LIMIT ?",
        profileId, limit
    ) { DaoQueries.list(it, DaoQueries::channel) }

suspend fun CyriTixDao.insert(entity: ChannelTrackPreferencesEntity) {
    DaoQueries.write(
        db,
        "INSERT OR REPLACE INTO channel_track_preferences (profileId, channelId, audioLanguage, audioLabel, subtitleLanguage, subtitleLabel, subtitleEnabled, videoEffect, updatedAt) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
        entity.profileId, entity.channelId, entity.audioLanguage, entity.audioLabel, entity.subtitleLanguage,
        entity.subtitleLabel, entity.subtitleEnabled, entity.videoEffect, entity.updatedAt
    )
}

suspend fun CyriTixDao.updateAudioTrack(profileId: String, channelId: String, audioLanguage: String, audioLabel: String, updatedAt: Long) {
    DaoQueries.write(db, "UPDATE channel_track_preferences SET audioLanguage = ?, audioLabel = ?, updatedAt = ? WHERE profileId = ? AND channelId = ?", audioLanguage, audioLabel, updatedAt, profileId, channelId)
}

suspend fun CyriTixDao.updateSubtitleTrack(profileId: String, channelId: String, subtitleLanguage: String, subtitleLabel: String, enabled: Boolean, updatedAt: Long) {
    DaoQueries.write(db, "UPDATE channel_track_preferences SET subtitleLanguage = ?, subtitleLabel = ?, subtitleEnabled = ?, updatedAt = ? WHERE profileId = ? AND channelId = ?", subtitleLanguage, subtitleLabel, enabled, updatedAt, profileId, channelId)
}

suspend fun CyriTixDao.updateVideoEffect(profileId: String, channelId: String, videoEffect: String, updatedAt: Long) {
    DaoQueries.write(db, "UPDATE channel_track_preferences SET videoEffect = ?, updatedAt = ? WHERE profileId = ? AND channelId = ?", videoEffect, updatedAt, profileId, channelId)
}

fun CyriTixDao.searchChannels(query: String): Flow<List<ChannelEntity>> =
    DaoQueries.observe(db, arrayOf("channels"), "SELECT * FROM channels WHERE name LIKE '%' || ? || '%' ORDER BY name ASC LIMIT 200", query) { DaoQueries.list(it, DaoQueries::channel) }

fun CyriTixDao.searchMovies(query: String): Flow<List<MovieEntity>> =
    DaoQueries.observe(db, arrayOf("movies"), "SELECT * FROM movies WHERE name LIKE '%' || ? || '%' ORDER BY name ASC LIMIT 200", query) { DaoQueries.list(it, Rows::movie) }

fun CyriTixDao.searchSeries(query: String): Flow<List<SeriesEntity>> =
    DaoQueries.observe(db, arrayOf("series"), "SELECT * FROM series WHERE name LIKE '%' || ? || '%' ORDER BY name ASC LIMIT 200", query) { DaoQueries.list(it, Rows::series) }

suspend fun CyriTixDao.setChannelLocked(channelId: String, locked: Boolean) {
    DaoQueries.write(db, "UPDATE channels SET isLocked = ? WHERE id = ?", locked, channelId)
}

suspend fun CyriTixDao.setMovieLocked(movieId: String, locked: Boolean) {
    DaoQueries.write(db, "UPDATE movies SET isLocked = ? WHERE id = ?", locked, movieId)
}

suspend fun CyriTixDao.setSeriesLocked(seriesId: String, locked: Boolean) {
    DaoQueries.write(db, "UPDATE series SET isLocked = ? WHERE id = ?", locked, seriesId)
}

suspend fun CyriTixDao.updateChannelLastWatched(channelId: String, time: Long) {
    DaoQueries.write(db, "UPDATE channels SET lastWatchedAt = ? WHERE id = ?", time, channelId)
}

/** The enrichment columns the movies table has; tagline, logo and translated name are not kept. */
suspend fun CyriTixDao.updateMovie(
    tmdbId: String?, posterUrl: String?, backdropUrl: String?, plot: String?, year: Int?, duration: Long?,
    rating: Double?, director: String?, castJson: String?, genre: String?, releaseDate: Long?, trailer: String?,
    tagline: String?, logoUrl: String?, isAdult: Boolean?, translatedLanguage: String?, translatedName: String?,
    detailsFetchedAt: Long, movieId: String
) {
    DaoQueries.write(
        db,
        "UPDATE movies SET tmdbId = ?, posterUrl = ?, backdropUrl = ?, plot = ?, year = ?, duration = ?, rating = ?, director = ?, `cast` = ?, genre = ?, releaseDate = ?, trailerUrl = ?, isAdult = COALESCE(?, isAdult), translatedLanguage = ?, detailsFetched = 1, updatedAt = ? WHERE id = ?",
        tmdbId, posterUrl, backdropUrl, plot, year, duration, rating, director, castJson, genre, releaseDate, trailer,
        isAdult, translatedLanguage, detailsFetchedAt, movieId
    )
}

suspend fun CyriTixDao.updateSeries(
    tmdbId: String?, posterUrl: String?, backdropUrl: String?, plot: String?, year: Int?, rating: Double?,
    director: String?, castJson: String?, genre: String?, releaseDate: Long?, trailer: String?, tagline: String?,
    logoUrl: String?, isAdult: Boolean?, seasonCount: Int, episodeCount: Int, translatedLanguage: String?,
    translatedName: String?, detailsFetchedAt: Long, seriesId: String
) {
    DaoQueries.write(
        db,
        "UPDATE series SET tmdbId = ?, posterUrl = ?, backdropUrl = ?, plot = ?, year = ?, rating = ?, director = ?, `cast` = ?, genre = ?, releaseDate = ?, trailerUrl = ?, isAdult = COALESCE(?, isAdult), totalSeasons = ?, totalEpisodes = ?, translatedLanguage = ?, detailsFetched = 1, updatedAt = ? WHERE id = ?",
        tmdbId, posterUrl, backdropUrl, plot, year, rating, director, castJson, genre, releaseDate, trailer, isAdult,
        seasonCount, episodeCount, translatedLanguage, detailsFetchedAt, seriesId
    )
}

suspend fun CyriTixDao.markMovieDetailsFetched(movieId: String, time: Long) {
    DaoQueries.write(db, "UPDATE movies SET detailsFetched = 1, updatedAt = ? WHERE id = ?", time, movieId)
}

suspend fun CyriTixDao.markSeriesDetailsFetched(seriesId: String, time: Long) {
    DaoQueries.write(db, "UPDATE series SET detailsFetched = 1, updatedAt = ? WHERE id = ?", time, seriesId)
}

private fun inList(n: Int) = List(n) { "?" }.joinToString(", ")

suspend fun CyriTixDao.getCategoriesByIds(ids: List<String>, type: String, sourceId: String?): List<CategoryEntry> =
    DaoQueries.read(db, "SELECT * FROM categories WHERE id IN (${inList(ids.size)}) AND type = ? AND (? IS NULL OR sourceId = ?)", *(ids + listOf(type, sourceId, sourceId)).toTypedArray()) { DaoQueries.list(it, Rows::category) }

suspend fun CyriTixDao.getCategoriesByCategoryIds(ids: List<String>, type: String, sourceId: String?): List<CategoryEntry> =
    DaoQueries.read(db, "SELECT * FROM categories WHERE categoryId IN (${inList(ids.size)}) AND type = ? AND (? IS NULL OR sourceId = ?)", *(ids + listOf(type, sourceId, sourceId)).toTypedArray()) { DaoQueries.list(it, Rows::category) }

suspend fun CyriTixDao.countCategories(type: String, sourceId: String?): Int =
    DaoQueries.read(db, "SELECT COUNT(*) FROM categories WHERE type = ? AND (? IS NULL OR sourceId = ?)", type, sourceId, sourceId) { if (it.moveToFirst()) it.getInt(0) else 0 }

suspend fun CyriTixDao.getCategoryById(id: String): CategoryEntry? =
    DaoQueries.read(db, "SELECT * FROM categories WHERE id = ?", id) { DaoQueries.first(it, Rows::category) }

fun CyriTixDao.observeCategoriesByType(type: String, sourceId: String?): Flow<List<CategoryEntry>> =
    DaoQueries.observe(db, arrayOf("categories"), "SELECT * FROM categories WHERE type = ? AND (? IS NULL OR sourceId = ?) ORDER BY `order` ASC, name ASC", type, sourceId, sourceId) { DaoQueries.list(it, Rows::category) }

suspend fun CyriTixDao.channelsByCategories(categoryIds: List<String>, sourceId: String?): List<ChannelEntity> =
    DaoQueries.read(db, "SELECT * FROM channels WHERE categoryId IN (${inList(categoryIds.size)}) AND (? IS NULL OR sourceId = ?) ORDER BY number ASC, name ASC", *(categoryIds + listOf(sourceId, sourceId)).toTypedArray()) { DaoQueries.list(it, DaoQueries::channel) }

fun CyriTixDao.observeChannelsByCategory(sourceId: String?, categoryId: String?): Flow<List<ChannelEntity>> =
    DaoQueries.observe(db, arrayOf("channels"), "SELECT * FROM channels WHERE (? IS NULL OR sourceId = ?) AND (? IS NULL OR categoryId = ?) ORDER BY number ASC, name ASC", sourceId, sourceId, categoryId, categoryId) { DaoQueries.list(it, DaoQueries::channel) }

suspend fun CyriTixDao.getEpisodeById(id: String): EpisodeEntity? =
    DaoQueries.read(db, "SELECT * FROM episodes WHERE id = ?", id) { DaoQueries.first(it, Rows::episode) }

fun CyriTixDao.observeFavoriteChannels(): Flow<List<ChannelEntity>> =
    DaoQueries.observe(db, arrayOf("channels"), "SELECT * FROM channels WHERE isFavorite = 1 ORDER BY name ASC") { DaoQueries.list(it, DaoQueries::channel) }

fun CyriTixDao.observeMovieCategoryCounts(): Flow<List<CategoryRowCount>> =
    DaoQueries.observe(db, arrayOf("movies"), "SELECT categoryId, COUNT(*) FROM movies WHERE categoryId IS NOT NULL GROUP BY categoryId") { c ->
        DaoQueries.list(c) { CategoryRowCount(it.getString(0), it.getInt(1)) }
    }

// isRemoteAccess: a request from the phone page sees no locked titles.
private const val TITLE_FILTER = "(? IS NULL OR sourceId = ?) AND (? IS NULL OR categoryId = ?) AND (? = 0 OR isLocked = 0)"

suspend fun CyriTixDao.countMovies(sourceId: String?, categoryId: String?, isRemoteAccess: Boolean): Int =
    DaoQueries.read(db, "SELECT COUNT(*) FROM movies WHERE $TITLE_FILTER", sourceId, sourceId, categoryId, categoryId, isRemoteAccess) { if (it.moveToFirst()) it.getInt(0) else 0 }

suspend fun CyriTixDao.countSeries(sourceId: String?, categoryId: String?, isRemoteAccess: Boolean): Int =
    DaoQueries.read(db, "SELECT COUNT(*) FROM series WHERE $TITLE_FILTER", sourceId, sourceId, categoryId, categoryId, isRemoteAccess) { if (it.moveToFirst()) it.getInt(0) else 0 }

private suspend fun CyriTixDao.moviesPage(order: String, sourceId: String?, categoryId: String?, isRemoteAccess: Boolean, limit: Int, offset: Int): List<MovieEntity> =
    DaoQueries.read(db, "SELECT * FROM movies WHERE $TITLE_FILTER ORDER BY $order LIMIT ? OFFSET ?", sourceId, sourceId, categoryId, categoryId, isRemoteAccess, limit, offset) { DaoQueries.list(it, Rows::movie) }

private suspend fun CyriTixDao.seriesPage(order: String, sourceId: String?, categoryId: String?, isRemoteAccess: Boolean, limit: Int, offset: Int): List<SeriesEntity> =
    DaoQueries.read(db, "SELECT * FROM series WHERE $TITLE_FILTER ORDER BY $order LIMIT ? OFFSET ?", sourceId, sourceId, categoryId, categoryId, isRemoteAccess, limit, offset) { DaoQueries.list(it, Rows::series) }

suspend fun CyriTixDao.getMoviesByNameAsc(sourceId: String?, categoryId: String?, isRemoteAccess: Boolean, limit: Int, offset: Int) = moviesPage("name COLLATE NOCASE ASC", sourceId, categoryId, isRemoteAccess, limit, offset)
suspend fun CyriTixDao.getMoviesByNameDesc(sourceId: String?, categoryId: String?, isRemoteAccess: Boolean, limit: Int, offset: Int) = moviesPage("name COLLATE NOCASE DESC", sourceId, categoryId, isRemoteAccess, limit, offset)
suspend fun CyriTixDao.getMoviesByYearDesc(sourceId: String?, categoryId: String?, isRemoteAccess: Boolean, limit: Int, offset: Int) = moviesPage("year DESC, name ASC", sourceId, categoryId, isRemoteAccess, limit, offset)
suspend fun CyriTixDao.getMoviesByYearAsc(sourceId: String?, categoryId: String?, isRemoteAccess: Boolean, limit: Int, offset: Int) = moviesPage("year ASC, name ASC", sourceId, categoryId, isRemoteAccess, limit, offset)
suspend fun CyriTixDao.getMoviesByAddedAtDesc(sourceId: String?, categoryId: String?, isRemoteAccess: Boolean, limit: Int, offset: Int) = moviesPage("addedAt DESC, rowid ASC", sourceId, categoryId, isRemoteAccess, limit, offset)
suspend fun CyriTixDao.getSeriesByNameAsc(sourceId: String?, categoryId: String?, isRemoteAccess: Boolean, limit: Int, offset: Int) = seriesPage("name COLLATE NOCASE ASC", sourceId, categoryId, isRemoteAccess, limit, offset)
suspend fun CyriTixDao.getSeriesByNameDesc(sourceId: String?, categoryId: String?, isRemoteAccess: Boolean, limit: Int, offset: Int) = seriesPage("name COLLATE NOCASE DESC", sourceId, categoryId, isRemoteAccess, limit, offset)
suspend fun CyriTixDao.getSeriesByYearDesc(sourceId: String?, categoryId: String?, isRemoteAccess: Boolean, limit: Int, offset: Int) = seriesPage("year DESC, name ASC", sourceId, categoryId, isRemoteAccess, limit, offset)
suspend fun CyriTixDao.getSeriesByYearAsc(sourceId: String?, categoryId: String?, isRemoteAccess: Boolean, limit: Int, offset: Int) = seriesPage("year ASC, name ASC", sourceId, categoryId, isRemoteAccess, limit, offset)
suspend fun CyriTixDao.getSeriesByAddedAtDesc(sourceId: String?, categoryId: String?, isRemoteAccess: Boolean, limit: Int, offset: Int) = seriesPage("addedAt DESC, rowid ASC", sourceId, categoryId, isRemoteAccess, limit, offset)

fun CyriTixDao.observeMovie(id: String): Flow<MovieEntity?> =
    DaoQueries.observe(db, arrayOf("movies"), "SELECT * FROM movies WHERE id = ?", id) { DaoQueries.first(it, Rows::movie) }

fun CyriTixDao.observeSeries(id: String): Flow<SeriesEntity?> =
    DaoQueries.observe(db, arrayOf("series"), "SELECT * FROM series WHERE id = ?", id) { DaoQueries.first(it, Rows::series) }

// ---- writes of a sync ------------------------------------------------------------------------

/**
 * Stores rows keyed by id: a row that exists gets the provider's columns updated and keeps what the
 * user set on it (favourite, lock, watch state, fetched details); a new row is inserted whole.
 */
internal object ContentWrites {
    private fun upsert(db: RoomDatabase, table: String, columns: List<String>, values: List<Any?>, keep: Set<String>) {
        val update = columns.filter { it != "id" && it !in keep }
        val changed = DaoQueries.writeNow(
            db, "UPDATE `$table` SET ${update.joinToString(", ") { if ("detailsFetched" in columns && it in FETCHED_FIELDS) "`$it` = CASE WHEN detailsFetched = 1 THEN `$it` ELSE ? END" else "`$it` = ?" }} WHERE id = ?",
            *(update.map { values[columns.indexOf(it)] } + listOf(values[columns.indexOf("id")])).toTypedArray()
        )
        if (changed == 0) {
            DaoQueries.writeNow(
                db, "INSERT INTO `$table` (${columns.joinToString(", ") { "`$it`" }}) VALUES (${inList(columns.size)})",
                *values.toTypedArray()
            )
        }
    }

    private val USER_FIELDS = setOf("isFavorite", "isLocked", "lastWatchedAt", "watchPosition", "watchDuration", "addedAt")
    private val DETAIL_FIELDS = setOf("detailsFetched", "tmdbId", "imdbId", "translatedLanguage")
    // Columns the metadata service fills; a row whose details were fetched keeps them.
    private val FETCHED_FIELDS = setOf("posterUrl", "backdropUrl", "plot", "year", "duration", "rating", "director", "cast", "genre", "releaseDate", "trailerUrl", "totalSeasons", "totalEpisodes")

    fun categories(db: RoomDatabase, rows: List<CategoryEntry>) = db.runInTransaction {
        rows.forEach {
            upsert(db, "categories", listOf("id", "categoryId", "name", "type", "sourceId", "parentId", "order", "addedAt", "updatedAt"),
                listOf(it.id, it.categoryId, it.name, it.type, it.sourceId, it.parentId, it.order, it.addedAt, it.updatedAt), setOf("addedAt"))
        }
    }

    fun channels(db: RoomDatabase, rows: List<ChannelEntity>) = db.runInTransaction {
        rows.forEach {
            upsert(db, "channels", listOf("id", "streamId", "name", "logoUrl", "streamUrl", "streamType", "categoryId", "epgChannelId", "tvgId", "tvgName", "sourceId", "number", "isRadio", "isFavorite", "isAdult", "isLocked", "addedAt", "updatedAt", "lastWatchedAt"),
                listOf(it.id, it.streamId, it.name, it.logoUrl, it.streamUrl, it.streamType, it.categoryId, it.epgChannelId, it.tvgId, it.tvgName, it.sourceId, it.number, it.isRadio, it.isFavorite, it.isAdult, it.isLocked, it.addedAt, it.updatedAt, it.lastWatchedAt), USER_FIELDS)
        }
    }

    fun movies(db: RoomDatabase, rows: List<MovieEntity>) = db.runInTransaction {
        rows.forEach {
            upsert(db, "movies", listOf("id", "streamId", "name", "originalName", "posterUrl", "backdropUrl", "streamUrl", "categoryId", "sourceId", "year", "duration", "rating", "plot", "director", "cast", "genre", "country", "language", "releaseDate", "isFavorite", "isAdult", "isLocked", "addedAt", "updatedAt", "watchPosition", "watchDuration", "lastWatchedAt", "tmdbId", "imdbId", "detailsFetched", "translatedLanguage", "trailerUrl"),
                listOf(it.id, it.streamId, it.name, it.originalName, it.posterUrl, it.backdropUrl, it.streamUrl, it.categoryId, it.sourceId, it.year, it.duration, it.rating, it.plot, it.director, it.cast, it.genre, it.country, it.language, it.releaseDate, it.isFavorite, it.isAdult, it.isLocked, it.addedAt, it.updatedAt, it.watchPosition, it.watchDuration, it.lastWatchedAt, it.tmdbId, it.imdbId, it.detailsFetched, it.translatedLanguage, it.trailerUrl), USER_FIELDS + DETAIL_FIELDS)
        }
    }

    fun series(db: RoomDatabase, rows: List<SeriesEntity>) = db.runInTransaction {
        rows.forEach {
            upsert(db, "series", listOf("id", "streamId", "name", "originalName", "posterUrl", "backdropUrl", "categoryId", "sourceId", "year", "rating", "plot", "director", "cast", "genre", "country", "language", "releaseDate", "isFavorite", "isAdult", "isLocked", "addedAt", "updatedAt", "tmdbId", "imdbId", "totalSeasons", "totalEpisodes", "detailsFetched", "translatedLanguage", "trailerUrl"),
                listOf(it.id, it.streamId, it.name, it.originalName, it.posterUrl, it.backdropUrl, it.categoryId, it.sourceId, it.year, it.rating, it.plot, it.director, it.cast, it.genre, it.country, it.language, it.releaseDate, it.isFavorite, it.isAdult, it.isLocked, it.addedAt, it.updatedAt, it.tmdbId, it.imdbId, it.totalSeasons, it.totalEpisodes, it.detailsFetched, it.translatedLanguage, it.trailerUrl), USER_FIELDS + DETAIL_FIELDS)
        }
    }

    fun episodes(db: RoomDatabase, rows: List<EpisodeEntity>) = db.runInTransaction {
        rows.forEach {
            upsert(db, "episodes", listOf("id", "streamId", "seriesId", "seasonNumber", "episodeNumber", "title", "plot", "thumbnailUrl", "streamUrl", "duration", "airDate", "rating", "addedAt", "updatedAt", "watchPosition", "watchDuration", "lastWatchedAt"),
                listOf(it.id, it.streamId, it.seriesId, it.seasonNumber, it.episodeNumber, it.title, it.plot, it.thumbnailUrl, it.streamUrl, it.duration, it.airDate, it.rating, it.addedAt, it.updatedAt, it.watchPosition, it.watchDuration, it.lastWatchedAt), USER_FIELDS)
        }
    }

    fun epg(db: RoomDatabase, programs: List<EpgProgram>) = db.runInTransaction {
        programs.forEach { p ->
            DaoQueries.writeNow(
                db,
                "INSERT OR REPLACE INTO epg_programs (id, channelId, epgChannelId, title, description, startTime, endTime, category, rating, director, `cast`, year, episodeNumber, thumbnailUrl, contentHash, addedAt, translatedTitle, translatedDescription, translatedLanguage) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                p.id, p.channelId, p.epgChannelId, p.title, p.description, p.startTime.time, p.endTime.time, p.category,
                p.rating, p.director, p.cast?.joinToString(","), p.year, p.episodeNumber, p.thumbnailUrl, null,
                (p.addedAt ?: Date()).time, p.translatedTitle, p.translatedDescription, p.translatedLanguage
            )
        }
    }

    /** Removes the content of one type of a source, with its categories. */
    fun clearType(db: RoomDatabase, sourceId: String, type: ContentType3) = db.runInTransaction {
        when (type) {
            ContentType3.LIVE_TV -> DaoQueries.writeNow(db, "DELETE FROM channels WHERE sourceId = ?", sourceId)
            ContentType3.MOVIES -> DaoQueries.writeNow(db, "DELETE FROM movies WHERE sourceId = ?", sourceId)
            ContentType3.SERIES -> {
                DaoQueries.writeNow(db, "DELETE FROM episodes WHERE seriesId IN (SELECT id FROM series WHERE sourceId = ?)", sourceId)
                DaoQueries.writeNow(db, "DELETE FROM series WHERE sourceId = ?", sourceId)
            }
        }
        DaoQueries.writeNow(db, "DELETE FROM categories WHERE sourceId = ? AND type = ?", sourceId, type.name)
    }
}

// ---- favourites ------------------------------------------------------------------------------

/** A favourites row, under the parameter names the repository passes. */
fun FavoriteEntity(addedAt: Long, id: String, profileId: String, contentId: String, contentType: String): FavoriteEntity =
    FavoriteEntity(id, profileId, contentId, contentType, addedAt)

fun CyriTixDao.updateChannelFavoriteFlag(channelId: String, favorite: Boolean, updatedAt: Long) {
    DaoQueries.writeNow(database, "UPDATE channels SET isFavorite = ?, updatedAt = ? WHERE id = ?", favorite, updatedAt, channelId)
}

fun CyriTixDao.updateSeriesFavoriteFlag(seriesId: String, favorite: Boolean, updatedAt: Long) {
    DaoQueries.writeNow(database, "UPDATE series SET isFavorite = ?, updatedAt = ? WHERE id = ?", favorite, updatedAt, seriesId)
}

/** Episodes keep no favourite flag of their own; the row's update time marks the change. */
fun CyriTixDao.updateEpisodeFavoriteFlag(episodeId: String, favorite: Boolean, updatedAt: Long) {
    DaoQueries.writeNow(database, "UPDATE episodes SET updatedAt = ? WHERE id = ?", updatedAt, episodeId)
}

/** Runs a prepared episodes query on the caller's thread; it stays acquired, as an observed query reruns it. */
fun CyriTixDao.loadEpisodes(query: RoomSqlQuery): List<EpisodeEntity> =
    DaoQueries.run(database, query.query) { DaoQueries.list(it, Rows::episode) }

/** Runs a prepared episodes query on the caller's thread and releases it. */
fun CyriTixDao.queryEpisode(query: androidx.room.RoomSQLiteQuery): EpisodeEntity? =
    try {
        DaoQueries.run(database, query) { DaoQueries.first(it, Rows::episode) }
    } finally {
        query.release()
    }
