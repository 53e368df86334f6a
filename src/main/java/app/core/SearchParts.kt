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

/**
 * One search request as SearchViewModel2 combines it: the debounced [query], the [filter], the active
 * profile's id ([sourceId], "default" until the preferences load), the [sources] shown and the
 * profile's own source [entries].
 */
data class Input(
    val query: String,
    val filter: SearchFilter,
    val sourceId: String,
    val sources: List<Source>,
    val entries: List<*>,
)

/** SearchViewModel2's combine of query, filter, profile id, sources and the profile's sources into an [Input]. */
class SearchResultsCombiner(
    @Suppress("unused") private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?, Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(query: Any?, filter: Any?, profileId: Any?, sources: Any?, entries: Any?): Any? =
        Input((query as String).trim(), filter as SearchFilter, profileId as String? ?: "default",
            sources as List<Source>, entries as List<*>? ?: emptyList<Any?>())
}

/**
 * SearchViewModel2's voice jobs: kind 1 (started with the view model) follows the recognizer, putting
 * each heard text into the query and ending listening on a result or an error; kind 2 starts listening.
 */
class SearchViewModelJob(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val viewModel: SearchViewModel2,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val vm = viewModel
        when (kind) {
            1 -> (vm.voiceRecognitionManager.stateObservable as kotlinx.coroutines.flow.Flow<Any?>).collect { event ->
                when (event) {
                    is VoiceRecognitionEvent.Result -> if (vm._voiceListening.value) {
                        Logger2.logger.info("SearchViewModel", "Voice result: '${event.text}' (confidence: ${event.confidence})")
                        vm._voicePartialText.value = event.text
                        vm._query.value = event.text
                        vm._voiceListening.value = false
                    }
                    is VoiceRecognitionEvent.Error -> {
                        Logger2.logger.error("SearchViewModel", "Voice recognition error: ${event.message}")
                        vm._voiceListening.value = false
                    }
                    else -> Unit
                }
            }
            2 -> kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
                vm.voiceRecognitionManager.startListening()
            }
            else -> throw IllegalStateException()
        }
    }
}
