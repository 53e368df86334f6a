package app.core

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The connection to one plugin service that PluginBinder.bindPlugin binds: it resumes the waiting
 * coroutine with the plugin once the service connects, and PluginBinder keeps it under the
 * plugin's package until the service goes away.
 */
class PluginConnection(
    @JvmField val binder: PluginBinder,
    @JvmField val config: PluginConfig,
    @JvmField val continuation: CancellableContinuation<Result<ProviderService>>,
) : ServiceConnection {
    lateinit var plugin: ProviderService

    /** The connection to unbind (the name the plugin loader unbinds it by). */
    val a: ServiceConnection get() = this

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        val plugin = service as? ProviderService
        if (plugin == null) {
            binder.context.unbindService(this)
            if (continuation.isActive) continuation.resumeWithException(Exception("Plugin does not serve the middleware interface"))
            return
        }
        this.plugin = plugin
        binder.connections[config.packageName] = this
        if (continuation.isActive) continuation.resume(Result.success(plugin))
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        binder.connections.remove(config.packageName)
    }
}

/** PluginBinder's name for the connection it creates. */
typealias ServiceConnectionCallback = PluginConnection
