/*
 * Backs the category screen and the profile detail screen with flows built from the source,
 * content and hidden-category repositories. selectedCategoryId is used as a source id and,
 * together with reloadTrigger, drives the series and movie category states; reloadTrigger alone
 * drives the channel categories. Raising reloadTrigger through refresh makes each flatMapLatest
 * that combines it subscribe to its repository again. profileId drives the profile, its per-source
 * on/off list and the per-type visibility map. Every write goes to hiddenCategoryRepository or
 * profileRepository inside viewModelScope.
 */
package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.core.CategoryVisibilityItem as CategoryItem

/**
 * View model for the category screen.
 * Exposes the series, channel and movie category states and reloads them on demand.
 */
class CategoryViewModel(
    val profileRepository: ProfileRepository,
    private val sourceRepository: SourceRepository,
    private val contentRepository: ContentRepositoryApi,
    private val hiddenCategoryRepository: HiddenCategoryRepository,
    ) : BaseViewModel()
{
    /**
     * It starts as null, and filterNotNull holds the series and movie pipelines back until it has
     * a value. openCategory and refreshSelected return early while it is null.
     */
    private val selectedCategoryId = MutableStateFlow<String?>(null)
    /**
     * The counter's value is thrown away by every combine; a new value only makes combine emit
     * again so that flatMapLatest subscribes again.
     */
    val reloadTrigger      = MutableStateFlow(0)

    /**
     * combine emits the source id again on each reloadTrigger change, and flatMapLatest cancels
     * the previous repository flow. catch turns a failure into Error, after which this upstream
     * ends. WhileSubscribed(5_000) keeps the upstream running for 5 seconds after the last
     * collector leaves.
     */
    val seriesPagingData: StateFlow<SeriesCategoriesState> =
        combine(selectedCategoryId.filterNotNull(), reloadTrigger) { sourceId, _ -> sourceId }
            .flatMapLatest { sourceId -> contentRepository.observeSeriesCategories(sourceId) }
            .map<List<Category>, SeriesCategoriesState> { SeriesCategoriesState.Loaded(it) }
            .catch { emit(SeriesCategoriesState.Error(it)) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), SeriesCategoriesState.Loading)
    /**
     * Channel categories take no source id, so the initial value 0 of reloadTrigger starts the
     * first load as soon as there is a collector.
     */
    val channelPagingData: StateFlow<ChannelCategoriesState> =
        reloadTrigger
            .flatMapLatest { contentRepository.observeChannelCategories() }
            .map<List<Category>, ChannelCategoriesState> { ChannelCategoriesState.Loaded(it) }
            .catch { emit(ChannelCategoriesState.Error(it)) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), ChannelCategoriesState.Loading)
    /**
     * This has the same shape as seriesPagingData but reads the movie categories of the selected
     * source.
     */
    val moviePagingData: StateFlow<MovieCategoriesState> =
        combine(selectedCategoryId.filterNotNull(), reloadTrigger) { sourceId, _ -> sourceId }
            .flatMapLatest { sourceId -> contentRepository.observeMovieCategories(sourceId) }
            .map<List<Category>, MovieCategoriesState> { MovieCategoriesState.Loaded(it) }
            .catch { emit(MovieCategoriesState.Error(it)) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), MovieCategoriesState.Loading)


    /**
     * Toggles the hidden flag of categoryId under the current source. With no source selected it
     * does nothing.
     */
    fun openCategory(
        categoryId: String, categoryType: ContentType2 )
    {
        val source = selectedCategoryId.value ?: return

        viewModelScope.launch {
            hiddenCategoryRepository.toggleHidden(source, categoryId, categoryType)
        }

    }

    /**
     * The callback runs in viewModelScope only when a source is selected, and it is not passed the
     * source.
     */
    fun refreshSelected(callback : VoidAction) {
        val source = selectedCategoryId.value?: return

        viewModelScope.launch {
            callback.invoke()
        }

    }

    /** Reloads the category lists. */
    fun refresh() {
        // Any new value works. For example, 3 becomes 4, and because the value differs the
        // StateFlow emits it and each pipeline combining reloadTrigger restarts.
        reloadTrigger.value = reloadTrigger.value + 1
    }

    // ===== Profile detail screen =====

    /** The profile whose sources and categories are shown. */
    val profileId = MutableStateFlow("")

    /** The profile awaiting confirmation of its deletion. */
    val deleteConfirmProfileId = MutableStateFlow<String?>(null)

    fun setDeleteConfirmProfileId(profileId: String?) {
        deleteConfirmProfileId.value = profileId
    }

    /** The shown profile; null while it is not stored. */
    val profileState: Flow<ProfileData?> = profileId.map { profileRepository.getProfile(it) }

    /** Every source, each switched on or off for the profile. */
    val sourcesByProfileState: Flow<List<ProfileEntry>> =
        profileId.flatMapLatest { id ->
            combine(sourceRepository.observeAllSources(), hiddenCategoryRepository.observeDisabledSources(id)) { sources, disabled ->
                sources.map { ProfileEntry(it.id, it.name, it.id !in disabled) }
            }
        }

    /** Deletes the profile awaiting confirmation; [onDeleted] runs once it is gone. */
    fun confirmDeleteProfile(onDeleted: () -> Unit) {
        // The id is cleared before the launch, so a second call made before the deletion finishes
        // returns early.
        val id = deleteConfirmProfileId.value ?: return
        deleteConfirmProfileId.value = null
        // onDeleted runs only on the success branch of deleteProfile's result.
        viewModelScope.launch { profileRepository.deleteProfile(id).onSuccess { onDeleted() } }
    }

    /** Switches one of the profile's sources on or off. */
    fun toggleSourceActive(profileId: String, sourceId: String) {
        viewModelScope.launch {
            // refresh runs only after toggleSource has finished, so the reload sees the new on/off
            // state.
            hiddenCategoryRepository.toggleSource(profileId, sourceId)
            refresh()
        }
    }

    /** Shows or hides one category of a source for the profile. */
    fun toggleCategoryVisibility(profileId: String, sourceId: String, categoryId: String, visible: Boolean) {
        viewModelScope.launch {
            hiddenCategoryRepository.setCategoryVisible(profileId, sourceId, categoryId, visible)
        }
    }

    /**
     * The categories of the profile's sources by content type, each marked shown or hidden for the
     * profile; sources switched off for the profile are left out.
     */
    val categoryByProfileState: Flow<Map<ContentType3, List<CategoryItem>>> =
        combine(profileId, reloadTrigger) { id, _ -> id }
            .flatMapLatest { id ->
                combine(
                    sourceRepository.observeAllSources(),
                    hiddenCategoryRepository.observeHiddenForProfile(id),
                    hiddenCategoryRepository.observeDisabledSources(id),
                ) { sources, hidden, disabled -> Triple(sources, hidden, disabled) }
            }
            .map { (sources, hidden, disabled) ->
                val byType = LinkedHashMap<ContentType3, List<CategoryItem>>()
                // Pairs each map key with the ContentType that the repository takes. The list
                // order becomes the map order, because LinkedHashMap keeps insertion order.
                val types = listOf(
                    ContentType3.LIVE_TV to ContentType.LIVE_TV,
                    ContentType3.MOVIES to ContentType.MOVIES,
                    ContentType3.SERIES to ContentType.SERIES,
                )
                for ((key, type) in types) {
                    val items = ArrayList<CategoryItem>()
                    for (source in sources) {
                        val sourceId = source.id
                        // Sources switched off for the profile are skipped for all three types.
                        if (sourceId in disabled) continue
                        // first() takes one snapshot per source and type, so later category
                        // changes appear only when the outer flows or reloadTrigger emit again.
                        val categories = contentRepository.categoriesByType(sourceId, type).first()
                        for (category in categories.filterIsInstance<Category>()) {
                            // Hidden entries are keyed as sourceId/categoryId. For example, source
                            // s1 and category 42 are looked up as s1/42, and the item is shown
                            // when that key is absent.
                            items.add(CategoryItem(category, sourceId, "$sourceId/${category.categoryId}" !in hidden))
                        }
                    }
                    // A type with no categories is left out of the map rather than stored as an
                    // empty list.
                    if (items.isNotEmpty()) byType[key] = items
                }
                byType
            }
}
