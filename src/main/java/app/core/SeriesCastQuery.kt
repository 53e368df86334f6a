package app.core

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

/** The same view model under the name its log lines and FlowEmitter case 15 use. */
typealias SeriesByCastViewModel = SeriesCastQuery

/**
 * The series of one cast member (route "series/bycast/{castName}"): every stored series whose cast
 * names the person (any part of a name, ignoring case). Loading, then the list, empty, or failed.
 */
class SeriesCastQuery(savedStateHandle: SavedStateHandle, private val contentRepository: ContentRepositoryApi) : BaseViewModel() {

    /** The name arrives URL-encoded (NavigateLambda 6), decoded as the first commit's CastViewModel does for films. */
    val castName: String = java.net.URLDecoder.decode(savedStateHandle.get<String>("castName") ?: "", "UTF-8")

    /** The screen's header text. */
    @JvmField
    val label: String = castName

    @JvmField
    val uiState: StateFlow<SeriesListState> = flow<SeriesListState> {
        val all = ArrayList<SeriesInfo2>()
        var offset = 0
        // The series table is read page by page, in name order.
        while (true) {
            val page = (contentRepository.getSeriesPage(null, null, "NAME_ASC", false, PAGE, offset) as List<*>)
                .filterIsInstance<SeriesInfo2>()
            all += page
            if (page.size < PAGE) break
            offset += PAGE
        }
        val result = all.filter { series ->
            (series.cast as List<*>).any { (it as? CastMember)?.name?.contains(castName, ignoreCase = true) == true }
        }
        AppLog.log("SeriesByCastViewModel", "Found ${result.size} series for cast: $castName")
        emit(if (result.isEmpty()) EmptyContentBlock.INSTANCE else LoadedSeriesList(result))
    }.catch { e ->
        AppLog.logger.w("SeriesByCastViewModel", "Failed to load series by cast", e)
        emit(FailedSeriesList(e.message ?: "Failed to load series"))
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), LoadingSeriesList.INSTANCE)

    private companion object {
        const val PAGE = 500
    }
}
