package app.core

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CategoryViewModel2(
    savedStateHandle: SavedStateHandle,
    val contentRepository: ContentRepositoryApi
) : BaseViewModel() {
    /**
     * A missing navigation argument throws here, so the ViewModel cannot be created.
     */
    val categoryName: String = savedStateHandle.get<String>("categoryName")
        ?: throw IllegalStateException("Required value was null.")
    val contentType: String = savedStateHandle.get<String>("contentType")
        ?: throw IllegalStateException("Required value was null.")
    val categoryState = MutableStateFlow<CategoryContentState>(CategoryLoading)

    val categoryStateFlow = categoryState.asStateFlow()
    val sortOrderState = MutableStateFlow(SortOrder.NAME)
    val sortOrderStateFlow = sortOrderState.asStateFlow()

    /**
     * Runs after the state fields are set, so loading never sees them uninitialized.
     */
    init {
        loadCategories()
    }

    /** The running load: a new load (again, or in a new order) replaces it. */
    private var loadJob: kotlinx.coroutines.Job? = null

    fun loadCategories() {
        val scope = viewModelScope
        val task: ContinuationTask2 = ContinuationTask2(1, this)
        loadJob?.cancel()
        loadJob = scope.launch { task.run() }
    }

    /** The category screen's calls: its category is the one its arguments name. */
    fun loadCategory(categoryName: String) = loadCategories()

    fun refresh() = loadCategories()

    /** Flips the name order between A to Z and Z to A. */
    fun toggleSort() {
        sortOrderState.value = if (sortOrderState.value == SortOrder.NAME_ASC) SortOrder.NAME_DESC else SortOrder.NAME_ASC
    }
}
