package app.core

/** What a search looks in. */
enum class SearchType {
    ALL,
    LIVE_TV,
    MOVIES,
    SERIES;

    companion object {
        @JvmField
        val CHANNELS = LIVE_TV
    }
}

typealias SearchFilter = SearchType

/** One search: the query, what it looks in, the sources, and the category filter. */
data class SearchParams(
    val query: String,
    val type: SearchType,
    val sourceIds: Set<String>,
    val category: String = "default",
    val categoryIds: Set<String> = emptySet(),
)

/** What a search found, by kind. */
open class SearchResults(
    val channels: List<Channel2> = emptyList(),
    val movies: List<Movie2> = emptyList(),
    val series: List<SeriesInfo2> = emptyList(),
) {
    fun isEmpty(): Boolean = channels.isEmpty() && movies.isEmpty() && series.isEmpty()

    val totalCount: Int get() = channels.size + movies.size + series.size

    override fun equals(other: Any?): Boolean =
        other is SearchResults && channels == other.channels && movies == other.movies && series == other.series

    override fun hashCode(): Int = (channels.hashCode() * 31 + movies.hashCode()) * 31 + series.hashCode()

    /** Nothing found yet. */
    companion object : SearchResults()
}

/** Why a search shows nothing, with the query it ran. */
sealed class NoResults(@JvmField val query: String) {
    class All(query: String) : NoResults(query)
    class Channels(query: String) : NoResults(query)
    class Movies(query: String) : NoResults(query)
    class Series(query: String) : NoResults(query)
}

/** The search screen: waiting for a query, searching, found, found nothing, or failed. */
sealed class SearchState {
    object Idle : SearchState()
    object Loading : SearchState()
    class Results(@JvmField val results: SearchResults) : SearchState()
    class Empty(@JvmField val reason: NoResults) : SearchState()
    class Error(@JvmField val message: String) : SearchState()
}

/** The channel and movie models under the names the search results use. */
typealias Channel2 = Channel
typealias Movie2 = Movie
