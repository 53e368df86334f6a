package app.core

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

// Functions of SubtitleSelectionContinuation that no caller calls, moved here word for word: refreshState
// reads SubtitleSelectionState (config, bridge, witnessSource, state), and the two query flows call
// ContentRepositoryApi.queryContent/queryRelatedContent; the first commit declares none of these.

/**
 * Every value is read before the single update, so a read that throws leaves the state untouched,
 * including any earlier error.
 */
internal suspend fun SubtitleSelectionState.refreshState() {
    val content: String = config.loadContent()
    val label = bridge.label()
    val identifier = config.identifier()
    val loadWitness = bridge.loadsWitness()
    val witness = witnessSource.reader.read()
    // Applied atomically as one copy, and error is cleared only after all five reads succeed.
    state.update {
        it.copy(
            error = null,
            content = content,
            label = label,
            identifier = identifier,
            loadWitness = loadWitness,
            witness = witness
        )
    }
}

/**
 * A cold flow: the query runs again for each collector, once per collection.
 */
internal fun contentQueryFlow(
    contentRepository: ContentRepositoryApi,
    argument: String,
    owner: String,
    flag: Boolean
) = flow {
    emit(contentRepository.queryContent(argument, owner, flag))
}

internal fun relatedContentQueryFlow(
    contentRepository: ContentRepositoryApi,
    argument: String,
    owner: String,
    flag: Boolean
) = flow {
    emit(contentRepository.queryRelatedContent(argument, owner, flag))
}
