package app.core

/** A map read from storage: empty, or the non-empty map (in [map]). */
sealed class MapHolder(@JvmField val map: Any?) {
    object Empty : MapHolder(null)

    class NonEmpty(val values: Map<String, List<String>>) : MapHolder(values)
}
