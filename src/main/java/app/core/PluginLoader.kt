package app.core

import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class PluginLoader(
    @JvmField val context: Context,
    @JvmField val pluginManager: PluginBinder,
    @JvmField val sourceRepository: SourceRepository2
) : BaseViewModel() {

    @JvmField val _plugins = MutableStateFlow(emptyList<PluginInfo>())
    @JvmField val plugins = _plugins.asStateFlow()

    @JvmField val _loading = MutableStateFlow(false)
    @JvmField val loading = _loading.asStateFlow()

    @JvmField val _activeSource = MutableStateFlow<String?>(null)
    @JvmField val activeSource = _activeSource.asStateFlow()

    init {
        viewModelScope.launch { loadAll() }
    }

    /**
     * Lists the installed plugins with the plugin sources that use them; loading is reset in
     * finally, so it returns to false on failure and on cancellation too.
     */
    suspend fun loadAll() {
        _loading.value = true
        try {
            try {
                val installed = pluginManager.queryPlugins()
                val sources = sourceRepository.observeAllSources().first()
                val pluginSources = ArrayList(sources.filter { it.type == SourceType.PLUGIN })
                _plugins.value = installed.map { buildPluginInfo(this, it, pluginSources) }
            } catch (e: Exception) {
                AppLogger.error("PluginLoader", "Failed to load plugins", e)
                _plugins.value = emptyList()
            }
        } finally {
            _loading.value = false
        }
    }

    // Unbinds every plugin service that is still connected.
    override fun onCleared() {
        val manager = pluginManager
        val bindings = manager.connections
        for (packageName in bindings.keys.toList()) {
            val connection = bindings.remove(packageName) as PluginConnection?
            if (connection != null) {
                // Unbind failures are swallowed so that one bad connection does not stop the rest
                // from being released.
                try {
                    manager.context.unbindService(connection.a)
                } catch (e: Exception) { /* ignore */ }
            }
        }
    }

    companion object {
        @JvmStatic
        fun buildPluginInfo(loader: PluginLoader, config: PluginConfig, sources: ArrayList<Source>): PluginInfo {
            val context = loader.context
            val serviceName = config.className
            var name = config.packageName.substringAfterLast('.')
            var version = "1.0"
            var description = "Middleware plugin"

            // Any failed lookup keeps the defaults "1.0" and "Middleware plugin", as well as the
            // package-derived name.
            try {
                val pm = context.packageManager
                val pkgInfo = pm.getPackageInfo(config.packageName, PackageManager.GET_META_DATA or PackageManager.GET_SERVICES)
                pkgInfo.versionName?.let { version = it }

                // Metadata is read only from the service whose name equals config.b.
                pkgInfo.services?.find { it.name == serviceName }?.metaData?.let { meta ->
                    meta.getString("com.cyritix.plugin.name")?.let { name = it }
                    meta.getString("com.cyritix.plugin.description")?.let { description = it }
                }

                // Fallback to app label if name is still package-derived
                if (name == config.packageName.substringAfterLast('.')) {
                    pkgInfo.applicationInfo?.let { appInfo ->
                        val label = pm.getApplicationLabel(appInfo).toString()
                        // The label replaces the name only when it is not blank and it
                        // differs from the package name.
                        if (!label.isBlank() && label != config.packageName) {
                            name = label
                        }
                    }
                }
            } catch (e: Exception) { /* ignore */ }

            // A source matches on plugin_package, and its plugin_service must equal the service
            // name or be null or blank.
            val pluginSources = sources.filter {
                val service = it.headers["plugin_service"]
                it.headers["plugin_package"] == config.packageName && (service == serviceName || service == null || service.isBlank())
            }
            val firstSource = pluginSources.firstOrNull()
            // The activation_code metadata wins, and the username is used only when that is missing or
            // blank.
            val activationCode = firstSource?.let {
                it.headers["activation_code"]?.takeUnless { code -> code.isBlank() }
                    ?: it.username?.takeUnless { code -> code.isBlank() }
            }
            if (activationCode != null) {
                activationCode.takeLast(4)
            }

            return PluginInfo(
                config.packageName,
                serviceName,
                name,
                version,
                description,
                activationCode,
                firstSource?.id,
                firstSource != null
            )
        }
    }
}
