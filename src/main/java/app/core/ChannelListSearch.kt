package app.core

import android.content.Context

/**
 * The live channels' channel search, as the first commit's channel screen shows it (SuspendAction 1):
 * while the view model's search is on, ChannelSearchDialog searches the channels the list shows;
 * choosing one plays it (ViewModelAction 8) and hands it to [onPlay], closing turns the search off
 * (ViewModelCallback 16).
 */
fun ChannelListViewModel.showChannelSearch(context: Context, colors: ChannelThemeColors, onPlay: (Channel) -> Unit) {
    ChannelSearchDialog(context, getCurrentChannels(), colors, { channel: Any? ->
        playChannel(channel as Channel)
        onPlay(channel)
    }, { setSearchActive(false) }).show()
}
