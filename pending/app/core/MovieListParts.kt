package app.core

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/** A launched coroutine, as the view models keep it to cancel it. */
typealias LaunchedJob = Job

/** The movie list's poster sizes and sort options, under the names the movie screens use. */
typealias ImageSize2 = Size
typealias FilterOption = SortOrder

/** Sets the state's value. */
fun <T> MutableStateFlow<T>.setState(value: T) {
    this.value = value
}

/**
 * Sets the state's value: unconditionally when [expected] is null, else only when the state still
 * holds [expected]. Tells whether it was set.
 */
@Suppress("UNCHECKED_CAST")
fun <T> MutableStateFlow<T>.updateState(expected: Any?, value: T): Boolean {
    if (expected == null) {
        this.value = value
        return true
    }
    return compareAndSet(expected as T, value)
}

/** One title that a voice query matched. */
data class MatchItem(@JvmField val item: Any, @JvmField val score: Float = 1f)

/** A movie's id, as the voice match reports it. */
val Movie.movieId: String get() = id

@Suppress("UNCHECKED_CAST")
private fun <T> SettingsRepository.stored(key: Any?): Flow<T?> =
    (dataStore.b() as Flow<Preferences>).map { it[key as Preferences.Key<T>] }

/** The movie list's stored choices (all strings, null until first set). */
val SettingsRepository.layoutPreference: Flow<String?> get() = stored(stringPreferencesKey("layout"))
val SettingsRepository.thumbnailSizePreference: Flow<String?> get() = stored(PreferenceKeys.MOVIES_POSTER_SIZE)
val SettingsRepository.sortPreference: Flow<String?> get() = stored(PreferenceKeys.MOVIES_SORT_OPTION)
val SettingsRepository.selectedProfileIdPreference: Flow<String?> get() = stored(PreferenceKeys.ACTIVE_PROFILE_ID)
val SettingsRepository.categoryOrderPreference: Flow<String> get() = stored<String>(PreferenceKeys.CATEGORY_SORT_OPTION).map { it ?: "DEFAULT" }

/**
 * A stored choice read as its value: 14 the poster size (MEDIUM when unset or unknown), 15 the sort
 * option (RECENT), 16 the profile id ("default"), 17 a switch (false).
 */
class StateFlowSource(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            collector.emit(
                when (kind) {
                    14 -> runCatching { Size.valueOf(value as String) }.getOrDefault(Size.MEDIUM)
                    15 -> runCatching { SortOrder.valueOf(value as String) }.getOrDefault(SortOrder.RECENT)
                    16 -> value as String? ?: "default"
                    else -> value as Boolean? ?: false
                }
            )
        }
    }
}
