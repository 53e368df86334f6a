package app.core

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector whose behaviour on each emitted value is selected by [kind]: kind 16, the sources
 * list's collector (SourcesViewModel); the kinds that no caller in the build builds stand in
 * CollectorHandlerCases.kt, out of the build.
 */
class CollectorHandler(val source: Any, val kind: Int) : FlowCollector<Any?> {

    suspend override fun emit(value: Any?) {
        when (kind) {
            16 -> {
                val sources = value as List<Source>
                val s = source as SourcesViewModel
                val newSources = sources.map { it.id }.toSet()
                val knownSources = s.knownSourceIds
                val pendingRefreshIds = s.pendingSourceIds
                val discovered = newSources - knownSources
                // The first emission only records the ids, so sources already present are not
                // synced as new. Example: known {1, 2}, incoming {1, 2, 3} gives discovered {3}.
                if (s.initialized && discovered.isNotEmpty()) {
                    Logger2.info("SourceListViewModel", "Detected new source(s) from web UI: $discovered")
                    pendingRefreshIds.value = pendingRefreshIds.value + discovered
                    for (id in discovered) {
                        CoroutineLauncher.launch(DbUtil.scopeOf(s), null, null, SourceSyncLambda(s, id, null, 24), 3)
                    }
                }
                s.knownSourceIds = newSources.toSet()
                s.initialized = true

                // An id leaves the pending set once its source is in the list (with its web URL, the
                // source's address); ids absent from the list stay pending.
                val cleared = pendingRefreshIds.value.filter { id ->
                    sources.firstOrNull { it.id == id }?.webUrl != null
                }.toSet()
                if (cleared.isNotEmpty()) {
                    pendingRefreshIds.value = pendingRefreshIds.value - cleared
                }

                s.listState.value = if (sources.isEmpty()) {
                    NoSourcesState
                } else {
                    SourcesState(sources)
                }
            }
            else -> throw IllegalArgumentException("CollectorHandler kind $kind")
        }
    }
}
