/*
 * Turns a flow failure into a fallback value chosen by the integer mode. Each listed mode logs a
 * fixed tag and message with the throwable and then emits its fallback into the same collector.
 * The flow then ends with that value, so the failure does not reach its downstream collectors.
 * Mode 18 is the exception: it logs nothing and emits only for an IOException.
 */
package app.core

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch handler for flows: logs the failure and emits a fallback value.
 * The log tag, message and fallback value are chosen by [mode].
 */
class ErrorFallbackEmitter(
    private val mode: Int
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    /** The form the Java callers build: (arity, completion, mode). */
    constructor(arity: Int, completion: Any?, mode: Int) : this(mode)

    /**
     * Runs as the body of a flow catch; emit suspends until the collector has taken the fallback
     * value.
     */
    override suspend operator fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        // Modes with no branch, such as 5, 14, 19 to 22, 28 and above, or negatives, fall to the
        // else branch with the watch-list message.
        when (mode) {
            // Null, not an empty list, is the fallback for a single channel.
            0 -> { AppLog.logger.w("ChannelDetailViewModel", "Failed to load channel", e); collector.emit(null) }
            1 -> { AppLog.logger.w("ChannelDetailViewModel", "Failed to load EPG programs", e); collector.emit(emptyList<Any?>()) }
            2 -> { AppLog.logger.w("ChannelListViewModel", "Failed to load categories", e); collector.emit(emptyList<Any?>()) }
            3 -> { AppLog.logger.w("ChannelListViewModel", "Failed to load channels", e); collector.emit(emptyList<Any?>()) }
            4 -> { AppLog.logger.w("ChannelListViewModel", "Failed to load sources", e); collector.emit(emptyList<Any?>()) }
            6 -> { AppLog.logger.w("FavoritesViewModel", "Failed to load favorite channels", e); collector.emit(emptyList<Any?>()) }
            7 -> { AppLog.logger.w("FavoritesViewModel", "Failed to load favorite movies", e); collector.emit(emptyList<Any?>()) }
            8 -> { AppLog.logger.w("FavoritesViewModel", "Failed to load favorite series", e); collector.emit(emptyList<Any?>()) }
            9 -> { AppLog.logger.w("HomeViewModel", "Failed to load continue watching", e); collector.emit(emptyList<Any?>()) }
            10 -> { AppLog.logger.w("HomeViewModel", "Failed to load featured channels", e); collector.emit(emptyList<Any?>()) }
            11 -> { AppLog.logger.w("HomeViewModel", "Failed to load recent movies", e); collector.emit(emptyList<Any?>()) }
            12 -> { AppLog.logger.w("HomeViewModel", "Failed to load recent series", e); collector.emit(emptyList<Any?>()) }
            // The fallback is a pair of an empty list and an empty map, so both parts read as
            // empty.
            13 -> { AppLog.logger.w("HomeViewModel", "Failed to load top categories", e); collector.emit(KeyValuePair(emptyList<Any?>(), emptyMap<Any?, Any?>())) }
            // This uses the untagged log overload; PrefStore returns emptyPreferences whatever
            // flag it is given.
            15 -> { AppLog.logger.w("Error reading license state", e); collector.emit(PrefStore(true)) }
            // Only this mode logs at error level, with the tag written into the message and the
            // throwable passed by name.
            16 -> { AppLog.logger.e("[MovieDetailViewModel] Failed to load related movies", throwable = e); collector.emit(emptyList<Any?>()) }
            // The error state carries the exception message, or the fixed text when that message
            // is null.
            17 -> { AppLog.logger.w("MoviesByCastViewModel", "Failed to load movies by cast", e); collector.emit(ErrorState5(e.message ?: "Failed to load movies")) }
            // Only I/O failures fall back; anything else is rethrown.
            18 -> { if (e is IOException) collector.emit(PrefStore(true)) else throw e }
            23 -> { AppLog.logger.w("ProfilesViewModel", "Failed to load active profile", e); collector.emit(null) }
            24 -> { AppLog.logger.w("ProfilesViewModel", "Failed to load profiles", e); collector.emit(emptyList<Any?>()) }
            // A null exception message becomes "Search failed".
            25 -> { AppLog.logger.w("SearchViewModel", "Failed to search content", e); collector.emit(ErrorState(e.message ?: "Search failed")) }
            26 -> { AppLog.logger.w("SeriesByCastViewModel", "Failed to load series by cast", e); collector.emit(SeriesByCastError(e.message ?: "Failed to load series")) }
            27 -> { AppLog.logger.w("SeriesDetailViewModel", "Failed to load related series", e); collector.emit(emptyList<Any?>()) }
            else -> { AppLog.logger.w("WatchListViewModel", "Failed to load watch list", e); collector.emit(emptyList<Any?>()) }
        }
    }
}

/** The empty, frozen settings the store reads as when it cannot be read. */
private fun PrefStore(frozen: Boolean): Preferences = emptyPreferences()
