package app.core

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.Response as nr6

/**
 * Series API endpoints.
 * - Identifier endpoint: TMDB ID or IMDb ID
 * - TMDb endpoint: TMDb ID
 */
interface SeriesApi {

    /**
     * Series lookup by identifier (TMDB ID or IMDb ID).
     * GET /api/series/{identifier}
     * @param identifier TMDB ID or IMDb ID
     * @param year Optional year
     * @param translateTo Optional translation language code
     * @param imdbId Optional IMDb ID
     * @return Wrapped response
     */
    @GET("api/series/{identifier}")
    suspend fun fetchSeriesByIdentifier(
        @retrofit2.http.Path("identifier", encoded = true) identifier: String,
        @Query("year") year: Int? = null,
        @Query("translate_to") translateTo: String? = null,
        @Query("imdb_id") imdbId: String? = null
    ): nr6<SeriesApiResponse<SeriesDto>>

    /**
     * Fetch series metadata by TMDb ID.
     * GET /api/series/tmdb/{tmdbId}
     * @param tmdbId TMDb series ID
     * @param translateTo Optional language code for translation
     * @return Wrapped response
     */
    @GET("api/series/tmdb/{tmdbId}")
    suspend fun fetchSeriesByTmdbId(
        @Path("tmdbId") tmdbId: Int,
        @Query("translate_to") translateTo: String? = null
    ): nr6<SeriesApiResponse<SeriesDto>>
}
