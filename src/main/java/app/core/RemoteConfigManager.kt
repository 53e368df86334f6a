package app.core

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.tasks.await

/**
 * Reads the app configuration from Firebase Remote Config. Until a fetch succeeds, and whenever
 * Firebase cannot be reached, the defaults apply: the app enabled, no minimum version, no
 * maintenance.
 */
class RemoteConfigManager {

    /** The current configuration as flows; enabledFlow mirrors appEnabled. */
    class ConfigState {
        @JvmField val appConfig = MutableStateFlow(AppConfig.DEFAULT)
        @JvmField val enabledFlow = MutableStateFlow(AppConfig.DEFAULT.appEnabled)
    }

    @JvmField val config = ConfigState()

    /** Sets the defaults, then fetches and activates the remote values. */
    suspend fun start() {
        val remoteConfig = remoteConfigOrNull() ?: return
        try {
            remoteConfig.setDefaultsAsync(DEFAULTS).await()
        } catch (e: Exception) {
            Logger2.warn("RemoteConfig", "Failed to set defaults", e)
        }
        refresh()
    }

    /** Fetches and activates the remote values and publishes them; a failure keeps the last ones. */
    suspend fun refresh() {
        val remoteConfig = remoteConfigOrNull() ?: return
        try {
            remoteConfig.fetchAndActivate().await()
        } catch (e: Exception) {
            Logger2.warn("RemoteConfig", "Fetch failed, keeping the current config", e)
        }
        publish(read(remoteConfig))
    }

    /** Runs the topic subscription once the configuration has been started. */
    suspend fun subscribeTopic(block: suspend () -> Unit) {
        start()
        block()
    }

    fun publish(appConfig: AppConfig) {
        config.appConfig.value = appConfig
        config.enabledFlow.value = appConfig.appEnabled
    }

    private fun remoteConfigOrNull(): FirebaseRemoteConfig? =
        try {
            FirebaseRemoteConfig.getInstance()
        } catch (e: RuntimeException) {
            // No FirebaseApp, or no Remote Config component registered: the defaults stay in force.
            Logger2.warn("RemoteConfig", "Firebase is not initialized, using the default config")
            null
        }

    companion object {
        val DEFAULTS: Map<String, Any> = mapOf(
            "app_enabled" to true,
            "min_version_code" to 0L,
            "maintenance_mode" to false,
        )

        fun read(remoteConfig: FirebaseRemoteConfig): AppConfig {
            fun text(key: String) = remoteConfig.getString(key).ifEmpty { null }
            val expectedBack = remoteConfig.getLong("maintenance_expected_back")
            return AppConfig(
                remoteConfig.getBoolean("app_enabled"),
                text("disabled_message"),
                remoteConfig.getLong("min_version_code").toInt(),
                text("update_message"),
                text("update_required_version"),
                text("update_url"),
                remoteConfig.getBoolean("maintenance_mode"),
                text("maintenance_message"),
                if (expectedBack > 0) expectedBack else null,
            )
        }
    }
}
