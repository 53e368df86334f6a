package app.core;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolls a column of the channel list screen to a row and focuses it: 1 the categories, 2 the
 * channels. A row not laid out yet is focused once the list has scrolled to it.
 */
public final class ScrollTask implements Runnable {
    public final ChannelListView view;
    public final int position;
    public final int kind;

    public ScrollTask(ChannelListView view, int position, int kind) {
        this.view = view;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The categories take no focus from the channels that took it since this was posted.
        if (kind == 1 && view.channelsList.hasFocus()) return;
        RecyclerView list = kind == 1 ? view.categoriesList : view.channelsList;
        list.scrollToPosition(position);
        list.post(new PositionRunnable(list, position, kind == 1 ? view.categoriesAdapter : view.channelsAdapter, kind));
    }
}
