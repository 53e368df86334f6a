/*
 * Dispatches on caseIndex to one of nine suspend bodies that share one source object and take a
 * receiver and a value. Every branch except 4 casts receiver to a FlowCollector and emits either
 * one built value or a whole flow, often read from the repository of the view model held in
 * source. Branch 4 instead takes the previous paging generation as receiver and returns a newly
 * built generation. The secondary constructors fix the index at 2 for a plain transform and at 4
 * for a fetcher.
 */
package app.core

import android.util.Log
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

class PagingCollectorLambda(
    private val caseIndex: Int,
    private val source: Any,
) {
    /**
     * Each call to branch 2 applies the transform to value and emits what it returns.
     */
    constructor(transform: suspend (Any?) -> Any?) : this(2, transform)

    constructor(fetcher: kj5) : this(4, fetcher)

    suspend fun invoke(receiver: Any?, value: Any?): Any? {
        // Source and both arguments are cast to the types the chosen branch expects, so a source
        // of the wrong type throws ClassCastException.
        return when (caseIndex) {
            0 -> {
                val collector = receiver as FlowCollector<Any?>
                val owner = source as dw0
                val item = value as fk5
                collector.emit(m25(owner, item))
            }

            1 -> {
                val collector = receiver as FlowCollector<Any?>
                val repo = (source as FavoriteGroupsViewModel).repository as FavoriteGroupRepository
                val profileId = value as String
                Logger2.instance.log("FavoriteGroupsVM", "Loading favorite groups for profile: $profileId")
                val groups = repo.observeGroups(profileId)
                val observeCount = repo.observeGroupCount()
                // combine emits only after both flows have emitted once, and again whenever either
                // of them emits.
                collector.emitAll(combine(groups, observeCount, FlowCombineLambda(3, null, 1)))
            }

            2 -> {
                val collector = receiver as FlowCollector<Any?>
                val transform = source as suspend (Any?) -> Any?
                val result = transform(value)
                collector.emit(result)
            }

            3 -> {
                val collector = receiver as FlowCollector<Any?>
                val pid = value as String
                // For the literal id "default" no repository is read and source is never cast, so
                // this branch does not depend on the view model in that case.
                val getProfiles: Flow<Any?> = if (pid == "default") {
                    SimpleFlow(null, 4)
                } else {
                    val repo = (source as ProfileContentViewModel).repository as ProfileRepository
                    MappedFlow<Any?>(repo.observeByProfile(pid), 28)
                }
                collector.emitAll(getProfiles)
            }

            4 -> {
                val fetcher = source as kj5
                // Receiver is null on the first generation, and value is ignored in this branch.
                val previous = receiver as ij5?
                val lastHint = previous?.a?.b
                val pagingState = kj5.a(fetcher, lastHint)
                // Starts from the previous snapshot's e(), and stays null when there is no
                // previous generation.
                var loadResultResolved: zk5? = if (previous == null) null else previous.a.e()
                // Falls back to the previous generation's state when the current one has nothing loaded
                val loaded = loadResultResolved?.a as Collection<*>?
                if ((loaded == null || loaded.isEmpty()) && previous != null) {
                    val fallback = previous.b
                    if (fallback != null && !(fallback.a as Collection<*>).isEmpty()) {
                        loadResultResolved = fallback
                    }
                }
                // A second fallback runs even after the first: a resolved state whose b is null is
                // replaced by previous.b whenever that has a non-null b.
                if (loadResultResolved?.b == null) {
                    if (previous != null && previous.b?.b != null) {
                        loadResultResolved = previous.b
                    }
                }
                val anchor = if (loadResultResolved == null) {
                    null
                } else {
                    pagingState.a(loadResultResolved).also { key ->
                        if (Log.isLoggable("Paging", 3)) {
                            val message = "Refresh key $key returned from PagingSource $pagingState"
                            Log.d("Paging", message)
                        }
                    }
                }

                // Both handles of the previous generation are cancelled before the new snapshot is
                // built.
                previous?.a?.i?.cancel(null)
                previous?.c?.cancel(null)
                val refreshedOrNull = fetcher.b
                val retryFlow = fetcher.d.x as dp0
                val refreshCallback = xd(0, fetcher, kj5::class.java, "refresh", "refresh()V", 0, 20)
                val snapshot = wj5(anchor, pagingState, refreshedOrNull, retryFlow, loadResultResolved, refreshCallback)
                val job = ep4.c()
                // This branch returns the new generation, which pairs the snapshot with the same
                // resolved state and the job from ep4.c(), instead of emitting it.
                ij5(snapshot, loadResultResolved, job)
            }

            5 -> {
                val collector = receiver as FlowCollector<Any?>
                val generation = value as ij5
                val eventFlow = generation.a.j
                val mapper = sa0(2, null, 5)
                // The snapshot's j flow goes through nq2 with the mapper, and the result is
                // wrapped together with a handle on that same snapshot.
                val mappedEvents = nq2(eventFlow, mapper)
                val handler = gr(28)
                val snapshot = generation.a
                val snapshotHandle = cq4(snapshot)
                val defaultState = m31.S
                val data = fk5(mappedEvents, handler, snapshotHandle, defaultState)
                collector.emit(data)
            }

            6 -> {
                val collector = receiver as FlowCollector<Any?>
                val viewModel = source as ProfileItemsViewModel
                val profileId = value as String
                val pinned = (viewModel.repository as ProfileRepository).observeByProfile(profileId)
                e80.E(collector)
                // collect suspends this call until the repository flow completes, forwarding each
                // value through MappingCollector.
                pinned.collect(MappingCollector(collector, 22))
            }

            7 -> {
                val collector = receiver as FlowCollector<Any?>
                val viewModel = source as FilteredContentViewModel
                val params = value as xf8
                val profileId = params.v as String
                val selection = params.w as Set<*>
                // Narrowed with toInt() below, so 3L becomes 3 and fractional values are
                // truncated.
                val intValue = params.x as Number
                val preferences = (viewModel.preferencesRepository as PreferencesRepository).observe()
                val profileFlow = (viewModel.profileRepository as ProfileRepository).observeByProfile(profileId)
                val transform = FilteredContentCombineLambda(viewModel, selection, profileId, intValue.toInt(), null)
                // A new value is emitted whenever the preferences or the profile data changes,
                // once each has emitted at least once.
                collector.emitAll(combine(preferences, profileFlow, transform))
            }

            else -> {
                val collector = receiver as FlowCollector<Any?>
                val pid = value as String
                // This mirrors branch 3 but casts source to ProfileOverviewViewModel and uses
                // mapping index 29; any index above 7 lands here.
                val getProfiles: Flow<Any?> = if (pid == "default") {
                    SimpleFlow(null, 4)
                } else {
                    val repo = (source as ProfileOverviewViewModel).repository as ProfileRepository
                    MappedFlow<Any?>(repo.observeByProfile(pid), 29)
                }
                collector.emitAll(getProfiles)
            }
        }
    }
}
