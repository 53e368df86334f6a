package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * View model for the category screen.
 * Exposes the series, channel and movie category states and reloads them on demand.
 */
class CategoryViewModel(
    private val profileRepository: ProfileRepository,
    private val sourceRepository: SourceRepository,
    private val contentRepository: ContentRepositoryApi,
    private val hiddenCategoryRepository: HiddenCategoryRepository,
    ) : BaseViewModel()
{
    /**
     * While this is null, filterNotNull holds back the series and movie flows, so their states
     * stay Loading.
     */
    private val selectedCategoryId = MutableStateFlow<String?>(null)
    /**
     * Any new value re-runs the combine, and flatMapLatest cancels the previous repository
     * observation before subscribing again.
     */
    private val reloadTrigger      = MutableStateFlow(0)

    /**
     * The upstream stays active for 5 seconds after the last subscriber leaves. An error emits
     * Error and completes the flow, so later reload values no longer reach this state.
     */
    val seriesPagingData: StateFlow<SeriesCategoriesState> =
        combine(selectedCategoryId.filterNotNull(), reloadTrigger) { sourceId, _ -> sourceId }
            .flatMapLatest { sourceId -> contentRepository.observeSeriesCategories(sourceId) }
            .map<List<Category>, SeriesCategoriesState> { SeriesCategoriesState.Loaded(it) }
            .catch { emit(SeriesCategoriesState.Error(it)) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), SeriesCategoriesState.Loading)
    /**
     * Channel categories don't depend on the selected id, so they load as soon as this is first
     * collected.
     */
    val channelPagingData: StateFlow<ChannelCategoriesState> =
        reloadTrigger
            .flatMapLatest { contentRepository.observeChannelCategories() }
            .map<List<Category>, ChannelCategoriesState> { ChannelCategoriesState.Loaded(it) }
            .catch { emit(ChannelCategoriesState.Error(it)) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), ChannelCategoriesState.Loading)
    val moviePagingData: StateFlow<MovieCategoriesState> =
        combine(selectedCategoryId.filterNotNull(), reloadTrigger) { sourceId, _ -> sourceId }
            .flatMapLatest { sourceId -> contentRepository.observeMovieCategories(sourceId) }
            .map<List<Category>, MovieCategoriesState> { MovieCategoriesState.Loaded(it) }
            .catch { emit(MovieCategoriesState.Error(it)) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), MovieCategoriesState.Loading)


    fun openCategory(
        categoryId: String, categoryType: ContentType2 )
    {
        // Nothing happens while no id is selected.
        val source = selectedCategoryId.value ?: return

        viewModelScope.launch {
            hiddenCategoryRepository.toggleHidden(source, categoryId, categoryType)
        }

    }

    fun refreshSelected(callback : VoidAction) {
        val source = selectedCategoryId.value?: return

        viewModelScope.launch {
            callback.invoke()
        }

    }
}
