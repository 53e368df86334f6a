/*
 * Finds and binds plugin services that answer one intent action. bindPlugin returns the entry
 * cached in connections for the config's package. Without one, it suspends until
 * ServiceConnectionCallback resumes the continuation. queryPlugins builds a PluginConfig for each
 * matching service from its manifest metadata.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resumeWithException
import app.core.ProviderService as MiddlewarePlugin

class PluginBinder(val context: Context) {
    val connections = LinkedHashMap<String, PluginConnection>()
    val plugins: Lazy<Any?> = lazy(DispatchingThunk(this, 25))

    suspend fun bindPlugin(config: PluginConfig): Result<MiddlewarePlugin> {
        // Check if already connected
        val existing = this.connections[config.packageName]
        if (existing != null) {
            return Result.success(existing.plugin)
        }

        // Suspend the coroutine until the service is connected
        return suspendCancellableCoroutine { continuation ->
            val intent = Intent("com.cyritix.plugin.MIDDLEWARE")
            intent.setClassName(config.packageName, config.className)
            val connection = ServiceConnectionCallback(this, config, continuation)
            // When bindService returns false, the connection is released and the caller gets an
            // exception instead of waiting.
            if (!this.context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                this.context.unbindService(connection)
                continuation.resumeWithException(Exception("Failed to bind to plugin"))
            }
            // Runs CallbackAdapter2 with this connection if the waiting coroutine is cancelled.
            continuation.invokeOnCancellation(CallbackAdapter2(12, this, connection) as (Throwable?) -> Unit)
        }
    }

    fun queryPlugins(): ArrayList<PluginConfig> {
        val intent = Intent("com.cyritix.plugin.MIDDLEWARE")
        val flags: Int = PackageManager.GET_META_DATA
        val services = context.packageManager.queryIntentServices(intent, flags)
        val plugins = services.mapTo(ArrayList<PluginConfig>()) { resolveInfo ->
            val serviceInfo = resolveInfo.serviceInfo
            val metaData = serviceInfo.metaData
            // metaData is null when the service declares none, and then name, description and id
            // are null.
            val name = metaData?.getString("com.cyritix.plugin.name")
            val description = metaData?.getString("com.cyritix.plugin.description")
            val id = metaData?.getString("com.cyritix.plugin.id")
            // Falls back to 1 when the key is absent or metaData is null.
            val version = metaData?.getInt("com.cyritix.plugin.version", 1) ?: 1
            PluginConfig(
                serviceInfo.packageName,
                serviceInfo.name,
                name,
                description,
                id,
                version,
                4,
            )
        }
        plugins.size
        val names = plugins.map { config ->
            config.name ?: config.className
        }
        names.toString()
        return plugins
    }
}
