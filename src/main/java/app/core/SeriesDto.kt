/*
 * Carries one TV series record as read from or written to JSON by Gson, whose SerializedName
 * annotations (imported as JsonName) tie each property to its JSON key. Every property starts null
 * or false and stays that way when its key is absent, so callers must null-check before use.
 * equals, hashCode and toString each walk the full property list in one fixed order. A property
 * added to the class must be added to all three, or equal records could hash differently and
 * vanish from hash-based collections.
 */
package app.core

import com.google.gson.annotations.SerializedName as JsonName

class SeriesDto {
    /**
     * Numeric JSON ids must fit an Int. A non-integral or out-of-range value makes Gson fail the
     * whole parse rather than leave this null.
     */
    @JsonName("tmdbId")
    var tmdbId: Int? = null

    @JsonName("imdbId")
    var imdbId: String? = null

    @JsonName("name")
    var name: String? = null

    @JsonName("originalName")
    var originalName: String? = null

    @JsonName("originalLanguage")
    var originalLanguage: String? = null

    @JsonName("overview")
    var overview: String? = null

    @JsonName("tagline")
    var tagline: String? = null

    @JsonName("posterUrl")
    var posterUrl: String? = null

    @JsonName("backdropUrl")
    var backdropUrl: String? = null

    /**
     * Kept as the raw JSON string with no date parsing. Ordering or comparing these needs explicit
     * parsing by the caller.
     */
    @JsonName("firstAirDate")
    var firstAirDate: String? = null

    @JsonName("lastAirDate")
    var lastAirDate: String? = null

    /**
     * Stored separately from firstAirDate, so nothing here keeps the two consistent. A record can
     * carry a year that disagrees with the date string.
     */
    @JsonName("firstAirYear")
    var firstAirYear: Int? = null

    @JsonName("status")
    var status: String? = null

    @JsonName("type")
    var type: String? = null

    @JsonName("voteAverage")
    var voteAverage: Double? = null

    @JsonName("voteCount")
    var voteCount: Int? = null

    @JsonName("popularity")
    var popularity: Double? = null

    @JsonName("numberOfSeasons")
    var numberOfSeasons: Int? = null

    @JsonName("numberOfEpisodes")
    var numberOfEpisodes: Int? = null

    /**
     * One entry per run-time value from the JSON. An empty list and a null list are different
     * values for equals.
     */
    @JsonName("episodeRunTime")
    var episodeRunTime: List<Int>? = null

    @JsonName("inProduction")
    var inProduction: Boolean? = null

    @JsonName("genres")
    var genres: List<GenreDto>? = null

    /**
     * Typed as List<Any>, so Gson fills it with its own generic shapes, JSON objects becoming maps
     * and numbers becoming Double. Equality of two records then compares those structures element
     * by element.
     */
    @JsonName("networks")
    var networks: List<Any>? = null

    @JsonName("productionCompanies")
    var productionCompanies: List<Any>? = null

    @JsonName("productionCountries")
    var productionCountries: List<ProductionCountryDto>? = null

    @JsonName("spokenLanguages")
    var spokenLanguages: List<Any>? = null

    @JsonName("originCountry")
    var originCountry: List<String>? = null

    @JsonName("homepage")
    var homepage: String? = null

    /**
     * Non-null with a false default. A record whose JSON lacks the key reads as not adult rather
     * than unknown.
     */
    @JsonName("isAdult")
    var isAdult: Boolean = false

    @JsonName("createdBy")
    var createdBy: List<Any>? = null

    /**
     * A single string, unlike the createdBy list above. Both may be present, and this class does
     * not reconcile them.
     */
    @JsonName("creators")
    var creators: String? = null

    @JsonName("seasons")
    var seasons: List<Any>? = null

    @JsonName("lastEpisodeToAir")
    var lastEpisodeToAir: EpisodeInfoDto? = null

    @JsonName("nextEpisodeToAir")
    var nextEpisodeToAir: EpisodeInfoDto? = null

    @JsonName("topCast")
    var topCast: String? = null

    @JsonName("credits")
    var credits: CreditsDto? = null

    @JsonName("trailerKey")
    var trailerKey: String? = null

    @JsonName("trailerUrl")
    var trailerUrl: String? = null

    @JsonName("videos")
    var videos: List<Any>? = null

    @JsonName("keywords")
    var keywords: List<Any>? = null

    @JsonName("similarSeries")
    var similarSeries: List<Any>? = null

    @JsonName("recommendations")
    var recommendations: List<Any>? = null

    @JsonName("externalIds")
    var externalIds: ExternalIdsDto? = null

    /**
     * The Kotlin name differs from the JSON key "fromCache". Code that reads the JSON directly
     * must use the key, while toString prints the key form too.
     */
    @JsonName("fromCache")
    var isFromCache: Boolean = false

    @JsonName("lastUpdated")
    var lastUpdated: String? = null
    /**
     * Compares every property in declaration order and returns false at the first mismatch. Nested
     * DTOs and lists are compared through their own equals. Kotlin classes are final by default,
     * so the is check admits only SeriesDto instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SeriesDto) return false

        if (tmdbId != other.tmdbId) return false
        if (imdbId != other.imdbId) return false
        if (name != other.name) return false
        if (originalName != other.originalName) return false
        if (originalLanguage != other.originalLanguage) return false
        if (overview != other.overview) return false
        if (tagline != other.tagline) return false
        if (posterUrl != other.posterUrl) return false
        if (backdropUrl != other.backdropUrl) return false
        if (firstAirDate != other.firstAirDate) return false
        if (lastAirDate != other.lastAirDate) return false
        if (firstAirYear != other.firstAirYear) return false
        if (status != other.status) return false
        if (type != other.type) return false
        if (voteAverage != other.voteAverage) return false
        if (voteCount != other.voteCount) return false
        if (popularity != other.popularity) return false
        if (numberOfSeasons != other.numberOfSeasons) return false
        if (numberOfEpisodes != other.numberOfEpisodes) return false
        if (episodeRunTime != other.episodeRunTime) return false
        if (inProduction != other.inProduction) return false
        if (genres != other.genres) return false
        if (networks != other.networks) return false
        if (productionCompanies != other.productionCompanies) return false
        if (productionCountries != other.productionCountries) return false
        if (spokenLanguages != other.spokenLanguages) return false
        if (originCountry != other.originCountry) return false
        if (homepage != other.homepage) return false
        if (isAdult != other.isAdult) return false
        if (createdBy != other.createdBy) return false
        if (creators != other.creators) return false
        if (seasons != other.seasons) return false
        if (lastEpisodeToAir != other.lastEpisodeToAir) return false
        if (nextEpisodeToAir != other.nextEpisodeToAir) return false
        if (topCast != other.topCast) return false
        if (credits != other.credits) return false
        if (trailerKey != other.trailerKey) return false
        if (trailerUrl != other.trailerUrl) return false
        if (videos != other.videos) return false
        if (keywords != other.keywords) return false
        if (similarSeries != other.similarSeries) return false
        if (recommendations != other.recommendations) return false
        if (externalIds != other.externalIds) return false
        if (isFromCache != other.isFromCache) return false
        if (lastUpdated != other.lastUpdated) return false

        return true
    }

    /**
     * Uses the same property list as equals, so records that equals calls equal get the same hash.
     * Each step multiplies the running value by 31 and adds the next property's hash, with null
     * adding 0. Example: tmdbId 5 gives 5, then a null imdbId gives 31 × 5 + 0 = 155. Int overflow
     * simply wraps.
     */
    override fun hashCode(): Int {
        var result = tmdbId?.hashCode() ?: 0
        result = 31 * result + (imdbId?.hashCode() ?: 0)
        // name may be null like its neighbours, and then counts as 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (originalName?.hashCode() ?: 0)
        result = 31 * result + (originalLanguage?.hashCode() ?: 0)
        result = 31 * result + (overview?.hashCode() ?: 0)
        result = 31 * result + (tagline?.hashCode() ?: 0)
        result = 31 * result + (posterUrl?.hashCode() ?: 0)
        result = 31 * result + (backdropUrl?.hashCode() ?: 0)
        result = 31 * result + (firstAirDate?.hashCode() ?: 0)
        result = 31 * result + (lastAirDate?.hashCode() ?: 0)
        result = 31 * result + (firstAirYear?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (voteAverage?.hashCode() ?: 0)
        result = 31 * result + (voteCount?.hashCode() ?: 0)
        result = 31 * result + (popularity?.hashCode() ?: 0)
        result = 31 * result + (numberOfSeasons?.hashCode() ?: 0)
        result = 31 * result + (numberOfEpisodes?.hashCode() ?: 0)
        result = 31 * result + (episodeRunTime?.hashCode() ?: 0)
        result = 31 * result + (inProduction?.hashCode() ?: 0)
        result = 31 * result + (genres?.hashCode() ?: 0)
        result = 31 * result + (networks?.hashCode() ?: 0)
        result = 31 * result + (productionCompanies?.hashCode() ?: 0)
        result = 31 * result + (productionCountries?.hashCode() ?: 0)
        result = 31 * result + (spokenLanguages?.hashCode() ?: 0)
        result = 31 * result + (originCountry?.hashCode() ?: 0)
        result = 31 * result + (homepage?.hashCode() ?: 0)
        // isAdult is non-null, so its Boolean hash is used directly, which differs for true and
        // false.
        result = 31 * result + (isAdult.hashCode())
        result = 31 * result + (createdBy?.hashCode() ?: 0)
        result = 31 * result + (creators?.hashCode() ?: 0)
        result = 31 * result + (seasons?.hashCode() ?: 0)
        result = 31 * result + (lastEpisodeToAir?.hashCode() ?: 0)
        result = 31 * result + (nextEpisodeToAir?.hashCode() ?: 0)
        result = 31 * result + (topCast?.hashCode() ?: 0)
        result = 31 * result + (credits?.hashCode() ?: 0)
        result = 31 * result + (trailerKey?.hashCode() ?: 0)
        result = 31 * result + (trailerUrl?.hashCode() ?: 0)
        result = 31 * result + (videos?.hashCode() ?: 0)
        result = 31 * result + (keywords?.hashCode() ?: 0)
        result = 31 * result + (similarSeries?.hashCode() ?: 0)
        result = 31 * result + (recommendations?.hashCode() ?: 0)
        result = 31 * result + (externalIds?.hashCode() ?: 0)
        // Caching state is part of the hash just as in equals. The same series loaded fresh and
        // loaded from cache is neither equal nor likely to share a bucket.
        result = 31 * result + (isFromCache.hashCode())
        result = 31 * result + (lastUpdated?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property, including the full overview text and nested DTOs via their own
     * toString. The output can be long, and it is not meant to be parsed back into a record.
     */
    override fun toString(): String {
        return "SeriesDto(tmdbId=$tmdbId, imdbId=$imdbId, name=$name, originalName=$originalName, originalLanguage=$originalLanguage, overview=$overview, tagline=$tagline, posterUrl=$posterUrl, backdropUrl=$backdropUrl, firstAirDate=$firstAirDate, lastAirDate=$lastAirDate, firstAirYear=$firstAirYear, status=$status, type=$type, voteAverage=$voteAverage, voteCount=$voteCount, popularity=$popularity, numberOfSeasons=$numberOfSeasons, numberOfEpisodes=$numberOfEpisodes, episodeRunTime=$episodeRunTime, inProduction=$inProduction, genres=$genres, networks=$networks, productionCompanies=$productionCompanies, productionCountries=$productionCountries, spokenLanguages=$spokenLanguages, originCountry=$originCountry, homepage=$homepage, isAdult=$isAdult, createdBy=$createdBy, creators=$creators, seasons=$seasons, lastEpisodeToAir=$lastEpisodeToAir, nextEpisodeToAir=$nextEpisodeToAir, topCast=$topCast, credits=$credits, trailerKey=$trailerKey, trailerUrl=$trailerUrl, videos=$videos, keywords=$keywords, similarSeries=$similarSeries, recommendations=$recommendations, externalIds=$externalIds, fromCache=$isFromCache, lastUpdated=$lastUpdated)"
    }

}
