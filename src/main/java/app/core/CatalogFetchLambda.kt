/*
 * Wraps one catalog request as a callable object: invoking it reads the API and credentials from
 * the held client, then picks the request to send from kind.
 */
package app.core

class CatalogFetchLambda internal constructor(
    private val kind: Int,
    private val params: XtreamClient,
) {
    suspend operator fun invoke(): Any? {
        val api = params.api()
        val user = params.username
        val pass = params.password
        // Kinds 0 to 4 map to fixed requests; any other value, negatives included, falls through
        // to the series listing.
        return when (kind) {
            0 -> api.getCategories(user, pass, "get_live_categories")
            1 -> api.getCategories(user, pass, "get_vod_categories")
            2 -> api.getCategories(user, pass, "get_series_categories")
            3 -> api.streamAllLiveChannels(user, pass, "get_live_streams")
            4 -> api.streamAllMovies(user, pass, "get_vod_streams")
            else -> api.streamAllSeries(user, pass, "get_series")
        }
    }
}
