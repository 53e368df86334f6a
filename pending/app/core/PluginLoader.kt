package app.core

import android.content.Context
import android.content.pm.PackageManager

class PluginLoader(
    @JvmField val context: Context,
    @JvmField val pluginManager: PluginBinder,
    @JvmField val sourceRepository: SourceRepository2
) : ys8() {

    @JvmField val _plugins = kk4.d(x82.v)
    @JvmField val plugins = e80.o(_plugins)

    @JvmField val _loading = kk4.d(false)
    @JvmField val loading = e80.o(_loading)

    @JvmField val _activeSource = kk4.d(null)
    @JvmField val activeSource = e80.o(_activeSource)

    init {
        kk4.y(nj9.q(this), null, null, PluginLoaderTask(this, null, 1), 3)
    }

    // Unbinds every plugin service that is still connected.
    override fun d() {
        val manager = pluginManager
        val bindings = manager.b
        for (packageName in xw0.g1(bindings.keys) as List<String>) {
            val connection = bindings.remove(packageName) as PluginConnection?
            if (connection != null) {
                // Unbind failures are swallowed so that one bad connection does not stop the rest
                // from being released.
                try {
                    manager.a.unbindService(connection.a)
                } catch (e: Exception) { /* ignore */ }
            }
        }
    }

    companion object {
        @JvmStatic
        fun buildPluginInfo(loader: PluginLoader, config: PluginConfig, sources: ArrayList<Source>): PluginInfo {
            val context = loader.context
            val serviceName = config.b
            var name = cw7.w0('.', config.a, config.a)
            var version = "1.0"
            var description = "Middleware plugin"

            // Any failed lookup keeps the defaults "1.0" and "Middleware plugin", as well as the
            // package-derived name.
            try {
                val pm = context.packageManager
                val pkgInfo = pm.getPackageInfo(config.a, PackageManager.GET_META_DATA or PackageManager.GET_SERVICES)
                pkgInfo.versionName?.let { version = it }

                // Metadata is read only from the service whose name equals config.b.
                pkgInfo.services?.find { it.name == serviceName }?.metaData?.let { meta ->
                    meta.getString("com.cyritix.plugin.name")?.let { name = it }
                    meta.getString("com.cyritix.plugin.description")?.let { description = it }
                }

                // Fallback to app label if name is still package-derived
                if (name == cw7.w0('.', config.a, config.a)) {
                    pkgInfo.applicationInfo?.let { appInfo ->
                        val label = pm.getApplicationLabel(appInfo).toString()
                        // The label replaces the name only when cw7.Z rejects it not and it
                        // differs from the package name.
                        if (!cw7.Z(label) && label != config.a) {
                            name = label
                        }
                    }
                }
            } catch (e: Exception) { /* ignore */ }

            // A source matches on plugin_package, and its plugin_service must equal the service
            // name or be null or rejected by cw7.Z.
            val pluginSources = sources.filter {
                val service = it.n["plugin_service"] as String?
                (it.n["plugin_package"] as String?) == config.a && (service == serviceName || service == null || cw7.Z(service))
            }
            val firstSource = pluginSources.firstOrNull()
            // The activation_code metadata wins, and field e is used only when that is missing or
            // rejected by cw7.Z.
            val activationCode = firstSource?.let {
                (it.n["activation_code"] as String?)?.takeUnless { code -> cw7.Z(code) }
                    ?: it.e?.takeUnless { code -> cw7.Z(code) }
            }
            if (activationCode != null) {
                cw7.C0(4, activationCode)
            }

            return PluginInfo(
                config.a,
                serviceName,
                name,
                version,
                description,
                activationCode,
                firstSource?.a,
                firstSource != null
            )
        }
    }
}
