package app.core

/** The profile detail's sources: still loading, empty, its items, or failed. */
sealed interface ItemListState {
    object Loading : ItemListState

    object Empty : ItemListState

    data class Success(val items: List<ProfileEntry>) : ItemListState

    data class Error(val message: String) : ItemListState
}
