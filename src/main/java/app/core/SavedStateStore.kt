package app.core

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.StateFlow

/**
 * A view model's saved state, written value first and key second; values survive process death
 * like the handle's own.
 */
class SavedStateStore(@JvmField val handle: SavedStateHandle) {
    operator fun <T> get(key: String): T? = handle.get<T>(key)

    fun <T> getStateFlow(key: String): StateFlow<T?> = handle.getStateFlow<T?>(key, null)

    fun set(value: Any?, key: String) {
        handle[key] = value
    }
}
