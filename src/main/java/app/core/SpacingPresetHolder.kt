package app.core

/** The spacing follows a profile (the other choices are SpacingPreset's constants). */
sealed interface SpacingPresetHolder {
    data class CurrentProfile(val profile: Profile) : SpacingPresetHolder
}
