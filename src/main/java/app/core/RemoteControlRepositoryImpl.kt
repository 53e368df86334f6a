package app.core

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import androidx.datastore.preferences.core.Preferences as StoredPreferences

/** What a remote button can be mapped to. */
enum class RemoteButtonAction(val displayName: String) {
    VOICE_SEARCH("Voice search"),
    SEARCH("Search"),
    CHANNEL_UP("Channel up"),
    CHANNEL_DOWN("Channel down"),
    FAVORITE("Favorite"),
    GUIDE("Program guide"),
    AUDIO_TRACK("Audio track"),
    SUBTITLES("Subtitles"),
    INFO("Info"),
    LIVE_TV("Live TV"),
    HOME("Home"),
    SETTINGS("Settings");

    val label: String get() = displayName
}

typealias RemoteButton = RemoteButtonAction

/** The remote's button mappings as the screens observe them. */
typealias RemoteButtonEvent = RemoteButtonMappings
typealias RemoteControlState = RemoteButtonMappings

/** The stored mappings of remote buttons (by key code) to actions. */
interface RemoteControlRepository {
    val mappings: Flow<RemoteButtonMappings>

    suspend fun saveMapping(keyCode: Int, action: RemoteButtonAction): Result<Unit>

    suspend fun removeMapping(keyCode: Int): Result<Unit>
}

/**
 * Keeps the mappings in the settings store, under "remote_button_mappings", as "code:ACTION" pairs
 * separated by commas.
 */
class RemoteControlRepositoryImpl(private val settings: SettingsRepository) : RemoteControlRepository {

    @Suppress("UNCHECKED_CAST")
    private val dataStore: DataStore<StoredPreferences>
        get() = settings.dataStore as DataStore<StoredPreferences>

    private val key = stringPreferencesKey("remote_button_mappings")

    override val mappings: Flow<RemoteButtonMappings> =
        dataStore.data.map { prefs -> parse(prefs[key].orEmpty()) }

    fun observeButtonEvents(): Flow<RemoteButtonEvent> = mappings

    fun observeState(): Flow<RemoteControlState> = mappings

    override suspend fun saveMapping(keyCode: Int, action: RemoteButtonAction): Result<Unit> =
        update { it[keyCode] = action }

    override suspend fun removeMapping(keyCode: Int): Result<Unit> =
        update { it.remove(keyCode) }

    private suspend fun update(change: (MutableMap<Int, RemoteButtonAction>) -> Unit): Result<Unit> = runCatching {
        dataStore.edit { prefs ->
            val current = LinkedHashMap(parse(prefs[key].orEmpty()).asMap())
            change(current)
            prefs[key] = current.entries.joinToString(",") { "${it.key}:${it.value.name}" }
        }
        Unit
    }

    companion object {
        /** Parses "code:ACTION" pairs; a malformed pair or an unknown action is skipped. */
        @JvmStatic
        fun parse(raw: String): RemoteButtonMappings {
            if (raw.isBlank()) return RemoteButtonMappings.DEFAULT
            val map = LinkedHashMap<Int, RemoteButtonAction>()
            for (entry in raw.split(",")) {
                val parts = entry.split(":")
                if (parts.size != 2) continue
                val code = parts[0].toIntOrNull() ?: continue
                val action = RemoteButtonAction.entries.firstOrNull { it.name == parts[1] } ?: continue
                map[code] = action
            }
            return RemoteButtonMappings(map)
        }
    }
}

/** The mappings as a map from key code to action. */
@Suppress("UNCHECKED_CAST")
fun RemoteButtonMappings.asMap(): Map<Int, RemoteButtonAction> = mappings as Map<Int, RemoteButtonAction>

operator fun RemoteButtonMappings.get(keyCode: Int): RemoteButtonAction? = getMapping(keyCode)

/**
 * The key-learning state of the remote-button mapping screen: idle, learning a key for an action,
 * asking before overwriting a key mapped to another action, saved, or failed.
 */
sealed class LearningState {
    object Idle : LearningState()

    /** Waiting for a key press to map to [action]. */
    class Learning(@JvmField val action: RemoteButtonAction) : LearningState()

    class ConfirmOverwrite(
        @JvmField val keyCode: Int,
        @JvmField val keyName: String,
        @JvmField val action: RemoteButtonAction,
        @JvmField val existing: RemoteButtonAction,
    ) : LearningState()

    class Saved(@JvmField val keyCode: Int, @JvmField val keyName: String, @JvmField val action: RemoteButtonAction) : LearningState()

    class Error(@JvmField val message: String) : LearningState()
}

typealias MappingHolder = LearningState.Learning
