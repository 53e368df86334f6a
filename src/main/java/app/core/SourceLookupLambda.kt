package app.core

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

class SourceLookupLambda(
    private val kind: Int,
    private val repository: SearchViewModel2
) : suspend (zp2, Any?) -> Unit {
    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") completion: Any?, repository: SearchViewModel2) : this(kind, repository)

    override suspend fun invoke(collector: zp2, input: Any?) {
        // With kind 0, the input is a raw query string rather than an Input.
        if (kind == 0) {
            val query = input as String
            val source = (repository.sourceRepository as SourceRepository2).lookup(query)
            collector.emitAll(source)
            return
        }
        val state = input as Input
        val sourceId = state.sourceId
        val query = state.query

        // A non-default source with no entries yields empty results without searching.
        val matchesPref = sourceId != "default" && state.entries.isEmpty()

        // Order matters: an empty query is idle before the length check, so only one-character
        // queries get blank results.
        val results: xp2 = if (query.length == 0) {
            LambdaFlow(IdleState, 4)
        } else if (matchesPref) {
            LambdaFlow(ResultState(EmptyResults), 4)
        } else if (query.length < 2) {
            LambdaFlow(ResultState(BlankResults()), 4)
        } else {
            HandledFlow(LambdaFlow(SearchLambda(state, repository, null, 10)), HandlerLambda(3, null, 25))
        }
        collector.emitAll(results)
    }
}

// The flow types under the names the lambda reads (a transformLatest block: it emits into the
// collector of the latest value).
private typealias zp2 = FlowCollector<Any?>
private typealias xp2 = Flow<Any?>

/** The active profile's own sources (kind 0: the profile id is the lookup key). */
private fun SourceRepository2.lookup(profileId: String): Flow<List<Source>> = observeSourcesByProfile(profileId)

// What the search results show before and instead of a search: nothing yet for an empty query,
// and no results for a profile without sources or a one-character query.
private val IdleState: SearchState = SearchState.Idle
private val EmptyResults: SearchResults = SearchResults
private class BlankResults : SearchResults()
private fun ResultState(results: SearchResults): SearchState = SearchState.Results(results)

/** The search flow with its error handler (Flow.catch). */
private fun HandledFlow(flow: Flow<Any?>, handler: suspend FlowCollector<Any?>.(Throwable) -> Unit): Flow<Any?> =
    flow.catch(handler)

/**
 * Kind 10: the producer block (a suspend ProducerScope.() -> Unit, handed to channelFlow as a
 * Function2) that runs the search of [state] over its sources and sends each state it passes through.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
private fun SearchLambda(state: Input, viewModel: SearchViewModel2, completion: Any?, kind: Int): Function2<Any?, Any?, Any?> {
    val block: suspend ProducerScope<Any?>.() -> Unit = {
        viewModel.search(SearchParams(state.query, state.filter, state.sources.map { it.id }.toSet()))
            .collect { send(it) }
    }
    return block as Function2<Any?, Any?, Any?>
}

/** Kind 25: a failed search shows its error. */
private class HandlerLambda(
    @Suppress("unused") private val arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("unused") private val kind: Int
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        collector.emit(SearchState.Error(error.message ?: "Search failed"))
    }
}

