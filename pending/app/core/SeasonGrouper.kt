/*
 * Acts as a flow collector that transforms each incoming list and forwards the result to the
 * upstream collector, with the variant field choosing the transformation. Variant 0 turns episodes
 * into Season records tied to the view model's series id, while any other variant filters and caps
 * a list of series into an item collection.
 */
package app.core

class SeasonGrouper(
    val upstream: FlowCollector2,
    val source: SeriesDetailViewModel,
    val variant: Int,
) : FlowCollector2 {
    override suspend fun emit(value: Any?) {
        when (variant) {
            // Groups episodes by season number and emits the sorted seasons
            0 -> {
                val seriesId = source.seriesId
                // groupBy keeps the order in which season numbers first appear, so the sort below
                // alone decides the emitted order; episodes in seasons 2, 1, 2 give two groups
                // with counts 2 and 1.
                val grouped = (value as List<Episode>).groupBy { it.seasonNumber }
                // Each id joins the series id and season number, so series "s9" season 2 gives
                // "s9_season_2".
                val rawSeasons = grouped.map { (seasonNumber, eps) ->
                    Season(
                        id = "${seriesId}_season_$seasonNumber",
                        seasonNumber = seasonNumber,
                        episodeCount = eps.size,
                        seriesId = seriesId,
                    )
                }
                val sorted = CollectionUtils3.sortedWith(
                    rawSeasons,
                    SortComparator(22),
                )
                upstream.emit(sorted)
            }
            // Emits up to 10 other series, leaving out the current one
            else -> {
                val filtered = (value as List<app.core.SeriesInfo2>).filter { s -> s.seriesId != source.seriesId }
                val items = CollectionUtils3.take(filtered, 10)
                // An empty result emits the shared EmptyItemCollection instead of wrapping an
                // empty list.
                val collection: ItemCollection = if (items.isEmpty()) EmptyItemCollection else ListItemCollection(items)
                upstream.emit(collection)
            }
        }
    }
}
