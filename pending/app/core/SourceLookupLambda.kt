package app.core

import app.core.e80
import app.core.xp2
import app.core.zp2

class SourceLookupLambda(
    private val kind: Int,
    private val repository: SearchViewModel2
) : suspend (zp2, Any?) -> Unit {

    override suspend fun invoke(collector: zp2, input: Any?) {
        // With kind 0, the input is a raw query string rather than an Input.
        if (kind == 0) {
            val query = input as String
            val source = (repository.sourceRepository as SourceRepository2).lookup(query)
            e80.E(collector)
            source.collect(CollectorAdapter(collector, 21))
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
        e80.D(collector, results)
    }
}
