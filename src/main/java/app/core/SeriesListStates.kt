package app.core

/**
 * The names under which the series-by-cast flow (FlowEmitter case 15, ErrorFallbackEmitter case 26)
 * emits the states that SeriesScreenKt reads as SeriesListState.
 */
object CastSeriesState {
    @JvmField
    val Empty: EmptyContentBlock = EmptyContentBlock.INSTANCE

    @JvmStatic
    fun Loaded(items: List<*>): LoadedSeriesList = LoadedSeriesList(items)
}

typealias SeriesByCastError = FailedSeriesList
