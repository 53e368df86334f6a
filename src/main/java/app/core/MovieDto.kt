/*
 * Holds one movie record as Gson reads it from JSON. Each @SerializedName key equals its property
 * name, so a Kotlin property can be renamed while the wire key stays fixed. Nested genres,
 * production countries, collection and credits map into their own DTO types.
 */
package app.core

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class without calling its constructor, so if isAdult or fromCache is missing
 * from the JSON it comes out false. Fields typed List<Any> keep raw JSON elements; under Gson's
 * default settings, objects turn into maps and numbers into Double, so a vote count of 12 becomes
 * 12.0.
 */
data class MovieDto(
    @SerializedName("tmdbId") val tmdbId: Int?,
    @SerializedName("imdbId") val imdbId: String?,
    @SerializedName("title") val title: String,
    @SerializedName("originalTitle") val originalTitle: String?,
    @SerializedName("originalLanguage") val originalLanguage: String?,
    @SerializedName("overview") val overview: String?,
    @SerializedName("tagline") val tagline: String?,
    @SerializedName("posterUrl") val posterUrl: String?,
    @SerializedName("backdropUrl") val backdropUrl: String?,
    @SerializedName("releaseDate") val releaseDate: String?,
    @SerializedName("releaseYear") val releaseYear: Int?,
    @SerializedName("status") val status: String?,
    @SerializedName("voteAverage") val voteAverage: Double?,
    @SerializedName("voteCount") val voteCount: Int?,
    @SerializedName("popularity") val popularity: Double?,
    @SerializedName("runtime") val runtime: Int?,
    @SerializedName("budget") val budget: Long?,
    @SerializedName("revenue") val revenue: Long?,
    @SerializedName("genres") val genres: List<GenreDto>?,
    @SerializedName("productionCompanies") val productionCompanies: List<Any>?,
    @SerializedName("productionCountries") val productionCountries: List<ProductionCountryDto>?,
    @SerializedName("spokenLanguages") val spokenLanguages: List<Any>?,
    @SerializedName("belongsToCollection") val belongsToCollection: CollectionDto?,
    @SerializedName("homepage") val homepage: String?,
    @SerializedName("isAdult") val isAdult: Boolean,
    @SerializedName("director") val director: String?,
    @SerializedName("topCast") val topCast: String?,
    @SerializedName("credits") val credits: CreditsDto?,
    @SerializedName("trailerKey") val trailerKey: String?,
    @SerializedName("trailerUrl") val trailerUrl: String?,
    @SerializedName("videos") val videos: List<Any>?,
    @SerializedName("keywords") val keywords: List<Any>?,
    @SerializedName("similarMovies") val similarMovies: List<Any>?,
    @SerializedName("recommendations") val recommendations: List<Any>?,
    @SerializedName("fromCache") val fromCache: Boolean,
    @SerializedName("lastUpdated") val lastUpdated: String?
)
