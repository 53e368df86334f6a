/*
 * Drives two screens from one view model: a source detail screen and a profile permission screen.
 * Calling selectSource feeds a chain that joins the source list with that source's disabled
 * category ids and builds a SourceManagerUiState. The chain rebuilds whenever either repository
 * flow or the category selection changes. The permission screen reads profileId, sourcesState and
 * the profile's allowed categories through profilePermissionsState. Every write method launches a
 * repository call in viewModelScope and returns at once, so results reach the screens only through
 * the observed flows.
 */
package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SourceManagerViewModel(
    private val sourceRepository: SourceRepository2,
    private val contentRepository: ContentRepositoryApi,
    val profileCategoryPermissionRepository: ProfileCategoryPermissionRepository,
    /** The profiles, for the permission screen's profile name (handed in by the view model component). */
    private val profileRepository: ProfileRepository3? = null
) : BaseViewModel() {

    /**
     * Null until selectSource runs; uiState filters nulls, so it keeps its default state until
     * then, and the methods that read this id return without doing anything.
     */
    private val selectedSourceId = MutableStateFlow<String?>(null)
    /**
     * Ids marked as selected in the category list; toggleSelectedSource adds or removes them, and
     * each change rebuilds uiState.
     */
    private val selectedCategoryIds = MutableStateFlow<Set<String>>(emptySet())
    private val loadCount: MutableStateFlow<Int>

    val uiState: StateFlow<SourceManagerUiState>

    private val eventFlow = MutableSharedFlow<UiEvent>()
    val events: SharedFlow<UiEvent> = eventFlow.asSharedFlow()

    init {
        // Both counters are combine inputs whose values the lambda drops; only a new value counts,
        // and it would rerun the source and category load for the same selection.
        val refreshTrigger = MutableStateFlow(0)
        loadCount = MutableStateFlow(0)
        // flatMapLatest cancels the previous inner combine when the selection pair changes, so a
        // slow load for an old source cannot emit over the new one. WhileSubscribed(5_000) keeps
        // the chain running for five seconds after the last collector leaves.
        uiState = combine(
            selectedSourceId.filterNotNull(),
            selectedCategoryIds,
            refreshTrigger,
            loadCount
        ) { selectedId, selectedIds, _, _ -> selectedId to selectedIds }
            .flatMapLatest { (selectedId, selectedIds) ->
                combine(
                    sourceRepository.observeSources(),
                    profileCategoryPermissionRepository.observeDisabledCategoryIds(selectedId)
                ) { sources, disabledCategoryIds ->
                    val selectedSource = sources.firstOrNull { it.id == selectedId }
                    // A set makes each per-category enabled check a hash lookup instead of a list
                    // scan.
                    val disabledIds = disabledCategoryIds.toSet()
                    // Series categories are dropped, then sorted by lowercase name before
                    // distinctBy, so among categories that share a providerCategoryId the one
                    // whose name sorts first survives: "Sports" and "arena" with provider id 7
                    // keep only "arena". Each survivor then gets its own channel count query.
                    val selectedCategories = contentRepository.getCategories(selectedId)
                        .filter { it.type != ChannelType.SERIES }
                        .sortedBy { it.name.lowercase() }
                        .distinctBy { it.providerCategoryId }
                        .map { source ->
                            SourceManagerCategoryUiModel(
                                id = source.id,
                                name = source.name,
                                type = source.type.name,
                                itemCount = contentRepository.countChannelsByCategory(source.id),
                                enabled = source.id !in disabledIds,
                                selected = source.id in selectedIds
                            )
                        }

                    // canAdmin and includeSeries are fixed here. The catch below turns any failure
                    // in either flow or in the category queries into a default
                    // SourceManagerUiState instead of ending uiState.
                    SourceManagerUiState(
                        canAdmin = true,
                        selectedSourceId = selectedId,
                        sources = sources.map { source ->
                            SourceManagerSourceUiModel(
                                id = source.id,
                                name = source.name,
                                type = source.type.name,
                                status = source.status.name,
                                lastSyncAt = source.lastSyncAt,
                                lastError = source.lastError,
                                selected = source.id == selectedId
                            )
                        },
                        selectedSourceName = selectedSource?.name,
                        selectedSourceType = selectedSource?.type?.name,
                        selectedSourceStatus = selectedSource?.status?.name,
                        selectedSourceLastSyncAt = selectedSource?.lastSyncAt,
                        selectedSourceLastError = selectedSource?.lastError,
                        categories = selectedCategories,
                        selectedCategoryIds = selectedIds,
                        includeSeries = false
                    )
                }.catch { emit(SourceManagerUiState()) }
            }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5_000),
                SourceManagerUiState()
            )
    }

    /**
     * Syncs the selected source without forcing a refresh; with no source selected nothing
     * happens.
     */
    fun loadSources() {
        val sourceId = selectedSourceId.value ?: return
        viewModelScope.launch {
            sourceRepository.syncSource(sourceId, forceRefresh = false)
        }
    }

    /**
     * The repository gets the selected source id first and the argument second; the call is
     * skipped when no source is selected.
     */
    fun disableSource(sourceId: String) {
        val selected = selectedSourceId.value ?: return
        viewModelScope.launch {
            profileCategoryPermissionRepository.setSourceEnabled(selected, sourceId, enabled = false)
        }
    }

    /**
     * Same as loadSources but with forceRefresh set.
     */
    fun reloadSources() {
        val sourceId = selectedSourceId.value ?: return
        viewModelScope.launch {
            sourceRepository.syncSource(sourceId, forceRefresh = true)
        }
    }

    /**
     * Mirror of disableSource with enabled set to true.
     */
    fun enableSource(sourceId: String) {
        val selected = selectedSourceId.value ?: return
        viewModelScope.launch {
            profileCategoryPermissionRepository.setSourceEnabled(selected, sourceId, enabled = true)
        }
    }

    /**
     * The selected source id goes ahead of both arguments.
     */
    fun toggleCategory(categoryId: String, sourceId: String) {
        val selected = selectedSourceId.value ?: return
        viewModelScope.launch {
            profileCategoryPermissionRepository.toggleCategory(selected, categoryId, sourceId)
        }
    }

    /**
     * Flips the given id's membership in selectedCategoryIds; a category with that id shows as
     * selected in the next uiState.
     */
    fun toggleSelectedSource(sourceId: String) {
        selectedCategoryIds.update { current ->
            if (current.contains(sourceId)) current - sourceId else current + sourceId
        }
    }

    /** The source the detail screen shows ("sources/detail/{sourceId}"): uiState follows it. */
    fun selectSource(sourceId: String) {
        // Setting the same id again does not rerun the chain, since a StateFlow ignores equal
        // values.
        selectedSourceId.value = sourceId
    }

    /** Deletes a source with its content; onDeleted runs once it is gone. */
    fun deleteSource(sourceId: String, onDeleted: () -> Unit) {
        // onDeleted runs only on a successful result; on failure nothing is called and no event is
        // sent.
        viewModelScope.launch { sourceRepository.deleteSource(sourceId).onSuccess { onDeleted() } }
    }

    // The profile permission screen (ProfilePermissionsFragment): which categories a profile sees.

    /** The profile whose permissions are shown; set by the fragment before it collects. */
    val profileId = MutableStateFlow<String?>(null)

    /** The sources whose category lists are expanded on the permission screen. */
    val expandedSources = MutableStateFlow<Set<String>>(emptySet())

    /**
     * With no profile repository this stays an empty list. Eagerly starts collecting as soon as
     * the view model exists, unlike uiState, which waits for a collector.
     */
    val profilesState: StateFlow<List<ProfileData>> =
        (profileRepository?.observeProfiles() ?: kotlinx.coroutines.flow.flowOf(emptyList()))
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * profilePermissionsState reuses this one subscription for every profile instead of observing
     * the repository again.
     */
    val sourcesState: StateFlow<List<Source>> =
        sourceRepository.observeSources().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Each category of every source, with whether the profile may see it. */
    val profilePermissionsState: kotlinx.coroutines.flow.Flow<List<Pair<PermissionCategory, Boolean>>> =
        profileId.filterNotNull().flatMapLatest { id ->
            combine(sourcesState, profileCategoryPermissionRepository.observeAllowedCategories(id)) { sources, allowed ->
                val allowedIds = allowed.toSet()
                // Covers every source's categories, including the series ones uiState leaves out.
                // Each pair is true when the category id is in the allowed list: allowed {a} with
                // categories a and b gives (a, true), (b, false). It is a plain Flow, so each
                // collector runs its own queries.
                sources.flatMap { source ->
                    contentRepository.getCategories(source.id).map { category ->
                        PermissionCategory(source.id, category.id, category.name) to (category.id in allowedIds)
                    }
                }
            }
        }

    /** Sets one category's visibility for the profile (a toggle, made only when it changes). */
    fun toggleSourceCategoryVisibility(profileId: String, sourceId: String, categoryId: String, allowed: Boolean) {
        // Reads one snapshot of the allowed list; with allowed true and the category already
        // present, no toggle is sent, so repeating the call leaves the state as asked.
        viewModelScope.launch {
            val current = categoryId in profileCategoryPermissionRepository.observeAllowedCategories(profileId).first()
            if (current != allowed) profileCategoryPermissionRepository.toggleCategoryPermission(profileId, categoryId, sourceId)
        }
    }

    /** Flips one category's visibility for the profile. */
    fun toggleSourceCategoryVisibility(profileId: String, sourceId: String, categoryId: String) {
        viewModelScope.launch { profileCategoryPermissionRepository.toggleCategoryPermission(profileId, categoryId, sourceId) }
    }

    /**
     * These bulk calls go straight to the repository and leave expandedSources and the selection
     * flows alone.
     */
    fun selectAllForSource(profileId: String, sourceId: String) {
        viewModelScope.launch { profileCategoryPermissionRepository.allowAllCategoriesForSource(profileId, sourceId) }
    }

    fun deselectAllForSource(profileId: String, sourceId: String) {
        viewModelScope.launch { profileCategoryPermissionRepository.disallowAllCategoriesForSource(profileId, sourceId) }
    }

    fun selectAll(profileId: String) {
        viewModelScope.launch { profileCategoryPermissionRepository.allowAllCategories(profileId) }
    }

    fun deselectAll(profileId: String) {
        viewModelScope.launch { profileCategoryPermissionRepository.disallowAllCategories(profileId) }
    }

    /**
     * The first call with an id expands that source's list; a second call with the same id
     * collapses it.
     */
    fun toggleSourceExpanded(sourceId: String) {
        expandedSources.update { if (sourceId in it) it - sourceId else it + sourceId }
    }
}

/** A category as the permission screen lists it. */
data class PermissionCategory(val sourceId: String, val categoryId: String, val categoryName: String)
