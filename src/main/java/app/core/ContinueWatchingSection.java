package app.core;

import java.util.List;

/** The continue-watching row: the started titles and what a click on one does. */
public final class ContinueWatchingSection extends HomeSection {
    public final List items;
    public final ChannelClickHandler onItemClick;

    public ContinueWatchingSection(List items, ChannelClickHandler onItemClick) {
        this.items = items;
        this.onItemClick = onItemClick;
    }
}
