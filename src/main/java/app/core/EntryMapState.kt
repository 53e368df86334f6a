package app.core

/** The profile detail's categories by content type: still loading, empty, its entries, or failed. */
sealed interface EntryMapState {
    object Loading : EntryMapState

    object Empty : EntryMapState

    data class Success(val entries: Map<ContentType3, List<CategoryVisibilityItem>>) : EntryMapState

    data class Error(val message: String) : EntryMapState
}
