package app.core

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * The start gate: where the app goes after the splash. The remote config, the licence, the
 * sources and the profiles make a ConfigAndLicenseState; with the active profile and the start
 * screen setting, StartupGateLambda picks the destination. A first launch is one with no source.
 */
fun SessionViewModel.startGate(
    sources: Flow<List<*>>,
    profiles: Flow<List<*>>,
    activeProfile: Flow<Any?>,
    startScreen: Flow<String?>,
): Flow<LaunchDestination> {
    val configAndLicense = combine(
        remoteConfigManager.config.appConfig,
        licenseManager.licenseState,
        sources,
        profiles,
    ) { config, licence, sourceList, profileList ->
        ConfigAndLicenseState(config, licence, sourceList.isEmpty(), sourceList, profileList)
    }
    val withProfile = configAndLicense.combine(activeProfile) { state, profile -> dl5(state, profile) }
    return withProfile.combine(startScreen.map { it ?: "HOME" }) { pair, screen -> runGate(pair, screen) }
}

private suspend fun SessionViewModel.runGate(pair: dl5, startScreen: String): LaunchDestination =
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        StartupGateLambda(0, this, null).invoke(pair, startScreen, continuation)
    } as LaunchDestination
