package app.core

import java.util.Date

// Kotlin-side constructors and copies of the Java domain models, under the parameter names the
// source clients call them with.

/** A category of an M3U source: its id, the safe key of its group and the group as written. */
fun Category2(
    categoryId: String,
    categoryName: String,
    profileCount: String,
    contentType: ContentType3,
    sourceId: String,
    syncedAt: String?
): Category2 {
    val now = Date()
    return Category2(categoryId, categoryName, profileCount, contentType, sourceId, syncedAt, 0, now, now)
}

/** A category of an Enigma2 source: a bouquet, keyed by its reference. */
fun Category2(id: String, profileId: String, name: String, type: ContentType3, sourceId: String): Category2 {
    val now = Date()
    return Category2(id, profileId, name, type, sourceId, null, 0, now, now)
}

/** A live channel as a receiver lists it; channels carry no archive flag of their own. */
fun Channel(
    id: String,
    channelId: String,
    name: String,
    logoUrl: String?,
    streamUrl: String,
    categoryId: String?,
    epgChannelId: String?,
    number: Int?,
    sourceId: String,
    isAdult: Boolean,
    hasArchive: Boolean,
    createdAt: Date,
    updatedAt: Date
): Channel = Channel(
    id, channelId, name, logoUrl, streamUrl, null, categoryId, epgChannelId, null, null, sourceId,
    number, null, false, false, isAdult, false, createdAt, updatedAt, null, null, 32 or 2097152
)

fun Channel.copy(categoryId: String? = this.categoryId, streamType: StreamType? = this.streamType): Channel =
    Channel(
        id, streamId, name, logoUrl, streamUrl, streamType, categoryId, epgChannelId, tvgId, tvgName, sourceId,
        number, displayOrder, isRadio, isFavorite, isAdult, isLocked, addedAt, updatedAt, lastWatchedAt, metadata
    )

fun Movie.copy(categoryId: String? = this.categoryId, watchProgress: WatchProgress? = this.watchProgress): Movie =
    Movie(
        id, streamId, name, originalName, posterUrl, backdropUrl, streamUrl, categoryId, sourceId, year, duration,
        rating, plot, director, cast, genre, country, language, releaseDate, isAdult, isLocked, addedAt, updatedAt,
        watchProgress, tmdbId, imdbId, detailsFetched, translatedLanguage, trailerUrl
    )

/** The parser's functions, called on the instance the component hands to the clients. */
fun M3uParser.parseChannels(content: String, sourceId: String): ArrayList<Channel> =
    M3uParser.parseChannels(content, sourceId)

fun M3uParser.parseMovies(content: String, sourceId: String): ArrayList<Movie> =
    M3uParser.parseMovies(content, sourceId)
