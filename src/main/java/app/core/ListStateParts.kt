package app.core

/** How the series and category lists are ordered. */
enum class SortOrder { RECENT, NAME, NAME_ASC, NAME_DESC, YEAR_DESC, YEAR_ASC }

/** One category's content: loading, loaded, or failed with a message. */
sealed class CategoryContentState
object CategoryLoading : CategoryContentState()
class CategoryLoaded(@JvmField val items: List<Any?>) : CategoryContentState()
class CategoryError(@JvmField val message: String) : CategoryContentState()

/** A source of the sources-and-categories screen. */
data class SourceManagerSourceUiModel(
    val id: String,
    val name: String,
    val type: String,
    val status: String,
    val lastSyncAt: Any?,
    val lastError: String?,
    val selected: Boolean,
)

/** A category of the selected source, with its number of channels and whether the profile sees it. */
data class SourceManagerCategoryUiModel(
    val id: String,
    val name: String,
    val type: String,
    val itemCount: Int,
    val enabled: Boolean,
    val selected: Boolean,
)

/** The sources-and-categories screen. */
data class SourceManagerUiState(
    val canAdmin: Boolean = false,
    val selectedSourceId: String? = null,
    val sources: List<SourceManagerSourceUiModel> = emptyList(),
    val selectedSourceName: String? = null,
    val selectedSourceType: String? = null,
    val selectedSourceStatus: String? = null,
    val selectedSourceLastSyncAt: Any? = null,
    val selectedSourceLastError: String? = null,
    val categories: List<SourceManagerCategoryUiModel> = emptyList(),
    val selectedCategoryIds: Set<String> = emptySet(),
    val includeSeries: Boolean = false,
)

/** A one-off message of a screen. */
sealed class UiEvent {
    class ShowMessage(@JvmField val message: String) : UiEvent()
    class ShowError(@JvmField val message: String) : UiEvent()
}

/** The kinds of category of a source. */
enum class ChannelType { LIVE, MOVIE, SERIES }
