package app.core

/** Where the app goes after the splash, as the start gate decides it. */
sealed interface LaunchDestination

/** The gate has not decided yet. */
data object LoadingDestination : LaunchDestination

/** The app is switched off remotely. */
data class KillSwitchDestination(@JvmField val message: String) : LaunchDestination

/** This version is below the required one. */
data class ForceUpdateDestination(
    @JvmField val title: String,
    @JvmField val requiredVersion: String?,
    @JvmField val url: String?,
) : LaunchDestination

/** Maintenance; expectedBack is when the service returns, in epoch milliseconds, if known. */
data class MaintenanceDestination(@JvmField val message: String, @JvmField val expectedBack: Long?) : LaunchDestination

data object LicenseDestination : LaunchDestination

data object OnboardingDestination : LaunchDestination

data object ProfileSelectionDestination : LaunchDestination

data object HomeDestination : LaunchDestination

data object LiveTvDestination : LaunchDestination
