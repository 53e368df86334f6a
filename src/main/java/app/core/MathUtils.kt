package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A mapped flow under the name the files give it (kind 4: SearchViewModel2's active profile, each
 * value handed on as it is).
 */
class MathUtils<T>(private val upstream: Flow<*>, @Suppress("unused") private val kind: Int) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect { collector.emit(it as T) }
    }

    // The math helpers the Java files call under this name.
    companion object {
        /** value, coerced into min..max (Cea608SubtitleTrack's magazine index). */
        @JvmStatic fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

        /** value rounded to the nearest int (ExternalTextureRenderer's upscaled sizes). */
        @JvmStatic fun roundToInt(value: Float): Int = Math.round(value)
    }
}
