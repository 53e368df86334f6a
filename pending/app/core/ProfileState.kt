package app.core

/** The active profile as the screens see it: still loading, none, or loaded. */
sealed interface ProfileState {
    object Loading : ProfileState

    object Empty : ProfileState

    data class Loaded(val profile: Profile) : ProfileState
}
