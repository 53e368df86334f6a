/*
 * Runs small view-model tasks as suspend blocks. The secondary constructor stores two arguments
 * and a kind, and runBlock picks one of three methods by that kind, casting the stored arguments
 * to the types that method needs. The remaining methods are not reachable through runBlock.
 * Preference changes go through PreferenceUpdateBlock with a numeric code on the preferences
 * manager's ioContext. syncSource and clearWatchHistory log failures through Logger2 instead of
 * rethrowing them.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class CoroutineTaskRunner() : KotlinSuspendBlock() {
    private var first: Any? = null
    private var second: Any? = null
    /**
     * Defaults to -1, which runBlock has no branch for, so a runner built with the no-argument
     * constructor throws IllegalStateException when run.
     */
    private var kind: Int = -1

    /** The Java form launched as a suspend block: (first, second, completion, kind). */
    constructor(first: Any?, second: Any?, completion: Any?, kind: Int) : this() {
        this.first = first
        this.second = second
        this.kind = kind
    }

    /**
     * The casts are not checked against the kind: kind 4 with a SortOption as the second argument
     * fails with ClassCastException before updateSearchCategory starts.
     */
    override suspend fun runBlock(scope: Any?): Any? = when (kind) {
        1 -> delayedSearchSync(first as SearchViewModel2, second as String)
        4 -> updateSearchCategory(first as SearchViewModel, second as SizeOption)
        5 -> bumpSearchCategories(first as SearchViewModel, second as SortOption)
        else -> throw IllegalStateException("CoroutineTaskRunner: no block of kind $kind")
    }

    suspend fun delayedSearchSync(viewModel: SearchViewModel2, query: String) {
        // The delay can be cancelled, and if the coroutine is cancelled while waiting, the query
        // is never stored.
        delay(500L)
        viewModel.queryState.value = query
        // The search screen's state follows the query (SearchViewModel2.uiState), so storing it
        // starts the search.
    }

    suspend fun fetchEpisodes(viewModel: SeriesDetailViewModel) {
        val seriesId = viewModel.seriesId
        Logger2.instance.info("SeriesDetailViewModel", "Fetching episodes for series: $seriesId")
        val it = (viewModel.contentRepository as ContentRepository).dataSource.getEpisodes(seriesId)
        
        // A Loading result is neither logged nor stored, so the episodes keep their previous
        // value, and any other result type throws NoWhenBranchMatchedException.
        if (it is ContentResult.Success) {
            // A successful result must carry a KeyValuePair whose value is the episode list, and
            // any other shape throws ClassCastException.
            val list = (it.data as KeyValuePair).value as List<*>
            val episodes = viewModel.enrichEpisodes(list)
            viewModel._episodes.value = episodes
            Logger2.instance.info("SeriesDetailViewModel", "Loaded ${list.size} episodes for series: $seriesId")
        } else if (it is ContentResult.Failure) {
            Logger2.instance.error("SeriesDetailViewModel", "Failed to fetch episodes", it.error)
        } else if (it !is ContentResult.Loading) {
            throw NoWhenBranchMatchedException()
        }
        
    }

    suspend fun updateSearchCategory(search: SearchViewModel, option: SizeOption) {
        // The block gets code 16 and the option's enum name, and withContext suspends until it has
        // finished on ioContext.
        withContext(search.preferencesManager.ioContext, PreferenceUpdateBlock(search.preferencesManager, 16, option.name))
    }

    suspend fun bumpSearchCategories(search: SearchViewModel, sizeOption: SortOption) {
        withContext(search.preferencesManager.ioContext, PreferenceUpdateBlock(search.preferencesManager, 18, sizeOption.name))
        // Runs only after the write returns, so the refresh sees the new sort option.
        search.bumpRefresh()
    }

    suspend fun syncSource(source: Source, repository: SourceRepository2) {
        try {
            // Any Exception from the sync is logged with the source id and swallowed, so the
            // caller sees no failure.
            repository.syncSource(source.id)
        } catch (e: Exception) {
            Logger2.instance.errorWithCause("WebServer: Sync failed for source ${source.id}", emptyArray<Any>(), e)
        }
    }

    suspend fun clearSearchHistory(search: SearchViewModel, profile: String) {
        withContext(search.preferencesManager.ioContext, PreferenceUpdateBlock(search.preferencesManager, 17, profile))
    }

    suspend fun clearWatchHistory(settings: SettingsViewModel) {
        // Reads only the first value of the active profile flow, and a null value falls back to
        // "default".
        val profile = settings.preferencesManager.activeProfileId.first() ?: "default"
        val result = settings.contentRepository.clearWatchHistory(profile)
        // Both handlers are attached, but only the one matching the result's outcome runs.
        result.onSuccess {
            Logger2.instance.info("SettingsViewModel", "Watch history cleared for profile: $profile")
        }
        result.onFailure { th ->
            Logger2.instance.error("SettingsViewModel", "Failed to clear watch history for profile: $profile", th)
        }
    }
}

// The voice search's query (kind 1) is the search view model's query state.
private val SearchViewModel2.queryState get() = _query
