package app.core

/** One profile as the screens see it: still loading, not found, loaded, or failed. */
sealed interface ProfileState {
    object Loading : ProfileState

    object NotFound : ProfileState

    data class Loaded(val profile: Profile) : ProfileState

    data class Error(val message: String) : ProfileState

    companion object {
        /** No profile: the same state as [NotFound]. */
        @JvmField
        val Empty: ProfileState = NotFound
    }
}
