/*
 * Tracks the device's default network through ConnectivityManager. currentState queries the active
 * network on demand, while startListening and stopListening register and unregister one shared
 * callback instance.
 */
package app.core

import android.content.Context
import android.net.ConnectivityManager

class NetworkStateMonitor(
    context: Context,
    taskExecutor: ListenerConfig
) : ListenerHost(context, taskExecutor) {
    val connectivity: ConnectivityManager = appContext.getSystemService("connectivity") as ConnectivityManager
    /**
     * Created once per monitor, so the object passed to unregister is the same one that was
     * registered.
     */
    val callback: NetworkStateCallback = NetworkStateCallback(this, 0)
    override fun currentState(): Any {
        return NetworkStateHelper.activeNetworkState(connectivity)
    }
    override fun startListening() {
        // IllegalArgumentException and SecurityException are caught and not rethrown, so a failed
        // registration leaves the monitor without updates.
        try { WorkLogger.get(); ConnectivityRegistrar.registerDefaultCallback(connectivity, callback) }
        catch (e: IllegalArgumentException) { WorkLogger.get() }
        catch (e: SecurityException) { WorkLogger.get() }
    }
    override fun stopListening() {
        try { WorkLogger.get(); ConnectivityUnregistrar.unregisterCallback(connectivity, callback) }
        catch (e: IllegalArgumentException) { WorkLogger.get() }
        catch (e: SecurityException) { WorkLogger.get() }
    }
}
