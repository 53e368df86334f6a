/*
 * Maps each upstream value to a flow and forwards every item of that flow to the collector, with
 * the mapping picked by the variant fixed at construction. Variant 0 turns a profile id into that
 * profile's allowed-category set. Variant 1 turns a filter plus allow-list into paged search
 * results. Any other variant turns query parameters plus allow-list into a result count. `emitAll`
 * suspends until the chosen flow completes.
 */
package app.core

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Switch-to-latest steps of [SearchViewModel]; [variant] picks which flow the collector follows
 * for the latest upstream value.
 */
internal class ProfileSyncCoroutine(
    private val variant: Int,
    private val viewModel: SearchViewModel
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun profileSyncCategories(collector: FlowCollector<Any?>, value: Any?) {
        // Any variant other than 0 or 1 takes the count branch.
        when (variant) {
            0 -> {
                // The value must be a String here; any other type throws ClassCastException.
                val profileId = value as String
                // The "default" profile emits a single null, meaning no category list, instead of
                // querying the repository.
                val flow: Flow<Any?> = if (profileId == "default") {
                    flowOf(null)
                } else {
                    // `toSet` drops duplicate categories, while a null list stays null.
                    viewModel.profileRepository.observeAllowedCategories(profileId)
                        .map { categories -> categories?.toSet() }
                }
                collector.emitAll(flow)
            }
            1 -> {
                // The cast is unchecked, so wrong element types inside the Pair only fail later,
                // where the elements are used.
                val (filter, allowedCategories) = value as Pair<SearchFilter, Set<String>?>
                // An empty allow-list means nothing may be shown
                val flow: Flow<Any?> = if (allowedCategories != null && allowedCategories.isEmpty()) {
                    flowOf(PagingData.empty<Any>())
                } else {
                    // Pages hold 30 items, and the next load starts when reading comes within 15
                    // items of the loaded end.
                    Pager(PagingConfig(pageSize = 30, prefetchDistance = 15)) {
                        // The Pager calls this factory each time it needs a fresh paging source,
                        // so every source gets the same filter and allow-list.
                        viewModel.createPagingSource(filter, allowedCategories)
                    }.flow
                }
                collector.emitAll(flow)
            }
            else -> {
                val (params, allowedCategories) =
                    value as Pair<Triple<String, String?, Boolean>, Set<String>?>
                val (query, category, includeAll) = params
                val flow: Flow<Any?> = if (allowedCategories != null && allowedCategories.isEmpty()) {
                    // An empty allow-list counts as 0 without querying anything.
                    flowOf(0)
                } else if (allowedCategories != null && category == null) {
                    // With a restriction and no category, the count follows the size of
                    // `allowedResults` and re-emits when it changes.
                    viewModel.allowedResults.map { it.size }
                } else {
                    // The count is computed lazily, once, when this flow is collected.
                    flow { emit(viewModel.countResults(query, category, includeAll)) }
                }
                collector.emitAll(flow)
            }
        }
    }
}
