package app.core

import android.content.Context
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's modules by name and version: a module registers itself when it is built
 * (IptvSourceLoader as "data-iptv" 1.0.0).
 */
class ComponentRegistry {
    companion object {
        private val modules = ConcurrentHashMap<String, String>()

        @JvmStatic
        fun register(context: Context, name: String, version: String) {
            modules[name] = version
        }
    }
}
