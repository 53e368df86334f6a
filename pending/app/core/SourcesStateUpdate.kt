package app.core

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the list view the source options, led by an "All Sources" entry.
 */
internal fun sourcesStateUpdate(
    sourcesState: State<SourcesUiState>,
    listView: State<ChannelListView?>,
    selectedSource: State<String>,
): suspend CoroutineScope.() -> Unit = {
    val sources = if (sourcesState.value is SourcesUiState.Success) {
        (sourcesState.value as SourcesUiState.Success).sources
    } else {
        // Any state other than Success, such as loading or failure, gives an empty list, so the
        // view still gets the lone "All Sources" option.
        emptyList()
    }
    val options = mutableListOf(SourceOption(null, "All Sources"))
    for (source in sources) {
        // Sources keep their loaded order behind the leading entry, whose null id sets it apart
        // from every real source.
        options.add(SourceOption(source.id, source.name))
    }
    listView.value?.showSources(selectedSource.value, options)
}

/**
 * Hands the list view the selected channel together with its EPG entries, if any.
 */
internal fun nowPlayingUpdate(
    selectedChannel: State<Channel?>,
    epgData: State<Map<String, ProgramHolder>>,
    listView: State<ChannelListView?>,
): suspend CoroutineScope.() -> Unit = {
    val channel = selectedChannel.value
    val programs = if (channel != null) epgData.value[channel.id] else null
    listView.value?.showNowPlaying(selectedChannel.value, programs?.current, programs?.next)
}
