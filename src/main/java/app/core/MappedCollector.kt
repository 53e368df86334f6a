package app.core

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each value on to [downstream] after mapping it; [kind] picks the mapping. Kind 26 turns the
 * episode rows of a query into episodes.
 */
class MappedCollector(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(
            when (kind) {
                26 -> (value as List<*>).map { (it as EpisodeEntity).toEpisode() }
                14 -> (value as androidx.datastore.preferences.core.Preferences)[DeviceIdentity.STABLE_ID_KEY]
                else -> value
            }
        )
    }
}
