/*
 * Adapts one collector to another by converting each incoming value through a branch chosen by the
 * integer kind fixed at construction, then forwarding the result. Depending on the kind, lists
 * become load states, mapped items, sets or totals, and names become enum options. Null or empty
 * inputs become fallback values or Empty states. Each emit call converts and forwards exactly one
 * value, and a value whose type doesn't fit the kind's cast throws before anything reaches
 * downstream.
 */
package app.core

/** Converts each emitted value according to [kind] and passes the result on to [downstream]. */
class TransformingCollector<T>(
    val downstream: FlowCollector<Any?>,
    val kind: Int
) : FlowCollector<T> {
    /**
     * Suspends until downstream.emit returns, so a slow downstream also slows this collector's
     * caller.
     */
    override suspend fun emit(value: T) {
        val transformed: Any? = when (kind) {
            // Kinds 0, 9 and 21 behave the same way: null becomes "default", and "abc" passes
            // through unchanged.
            0 -> (value as String?) ?: "default"
            1 -> {
                // A null value becomes SeriesLoadState.Empty, so downstream never receives null
                // for this kind.
                val info = value as SeriesInfo?
                if (info == null) SeriesLoadState.Empty else SeriesLoadState.Success(info)
            }
            2 -> {
                // This cast does not allow null, so a null value throws here instead of becoming
                // Empty.
                val list = value as List<*>
                if (list.isEmpty()) EpisodeLoadState.Empty else EpisodeLoadState.Success(list)
            }
            3 -> {
                val list = value as List<*>
                if (list.isEmpty()) AtvLoadState.Empty else AtvLoadState.Success(list)
            }
            4 -> {
                val list = value as List<*>
                if (list.isEmpty()) EpgLoadState.Empty else EpgLoadState.Loaded(list)
            }
            5 -> {
                val list = value as List<*>
                CollectionUtils.toSet(list)
            }
            6, 11 -> {
                val map = value as Map<*, *>
                // Kinds 6 and 11 share this branch, and only the map's values are passed on, so
                // the keys play no part in the result.
                CollectionUtils.total(map.values)
            }
            7 -> {
                val name = value as String?
                // Unknown or missing names fall back to the default option
                try {
                    SizeOption.valueOf(name!!)
                } catch (_: Exception) {
                    SizeOption.MEDIUM
                }
            }
            8 -> {
                val name = value as String?
                try {
                    SortOption.valueOf(name!!)
                } catch (_: Exception) {
                    // The fallback works as in kind 7, but with RECENT as the default.
                    SortOption.RECENT
                }
            }
            9 -> (value as String?) ?: "default"
            // A null Profile forwards null itself, not a default name.
            10, 13 -> (value as Profile?)?.name
            12 -> {
                // The result is a Boolean that is true for null or for any string other than
                // "none".
                val name = value as String?
                name != "none"
            }
            14 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<SourceEntity>
                // The cast is unchecked, so a wrong element type only fails when ConfigMapper
                // receives that element.
                list.map { ConfigMapper.toSourceItem(it) }
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<SourceEntity>
                list.map { ConfigMapper.toSourceItem(it) }
            }
            16 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<SourceEntity>
                list.map { ConfigMapper.toSourceItem(it) }
            }
            17 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<MovieEntity>
                list.map { ConfigMapper.toMovieItem(it) }
            }
            18 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<MovieEntity>
                list.map { ConfigMapper.toMovieItem(it) }
            }
            19 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<SeriesEntity>
                list.map { ConfigMapper.toSeriesItem(it) }
            }
            20 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<SeriesEntity>
                list.map { ConfigMapper.toSeriesItem(it) }
            }
            21 -> (value as String?) ?: "default"
            22 -> (value as Profile?)?.name
            else -> {
                val list = value as List<*>
                // Every kind not listed above, including negative ones, lands here and requires a
                // non-null List.
                if (list.isEmpty()) Empty else Success(list)
            }
        }
        // The forwarded value can be null for kinds 10, 13 and 22.
        downstream.emit(transformed)
    }
}
