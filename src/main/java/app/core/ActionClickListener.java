/*
 * Routes clicks from many list rows and buttons through one View.OnClickListener, choosing the
 * action by kind. Each kind fixes what source and target hold. Row kinds pair a view holder with
 * its adapter, read the holder's adapter position, ignore -1 and pass the item at that position to
 * an adapter callback. Other kinds carry the clicked item, a selection or a screen directly in
 * target. Kind -1 runs a Callback, and a kind with no case, such as 5, 8, 18 or 19, throws
 * IllegalStateException on click.
 */
package app.core;

import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. source and target must have the types that branch casts to, or
     * the click fails with ClassCastException.
     */
    public final int kind;
    public final Object source;
    public final Object target;

    public ActionClickListener(int kind, Object source, Object target) {
        // The values are stored as given; nothing is checked until the first click.
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    /**
     * A button click that runs a screen's callback (FavoriteGroupsView's add, rename and delete
     * buttons build it with 0); it runs as kind -1, apart from the holder kinds.
     */
    public ActionClickListener(Callback action, int unused) {
        this(-1, action, null);
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case -1:
                ((Callback) this.source).invoke();
                break;
            case 0:
                CastViewHolder2 castViewHolder = (CastViewHolder2) this.source;
                MediaAdapter posterAdapter = (MediaAdapter) this.target;
                // -1 means the holder has no adapter position at the moment, and the click then
                // does nothing.
                int castPosition = castViewHolder.position();
                if (castPosition != -1) {
                    posterAdapter.attachListener.invoke(posterAdapter.items.get(castPosition));
                    break;
                }
                break;
            case 1:
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) this.source;
                CategoryAdapter categoryAdapter = (CategoryAdapter) this.target;
                int categoryPosition = categoryViewHolder.position();
                if (categoryPosition != -1) {
                    // Only the category's id is passed on, not the item itself.
                    categoryAdapter.onCategorySelected.invoke(((CategoryItem) ((List) categoryAdapter.items).get(categoryPosition)).id);
                    break;
                }
                break;
            case 2:
                CategoryViewHolder2 categoryViewHolder2 = (CategoryViewHolder2) this.source;
                CategoryAdapter categoryAdapter2 = (CategoryAdapter) this.target;
                int categoryPosition2 = categoryViewHolder2.position();
                if (categoryPosition2 != -1) {
                    categoryAdapter2.onCategorySelected.invoke(((CategoryItem) ((List) categoryAdapter2.items).get(categoryPosition2)).id);
                    break;
                }
                break;
            case 3:
                CategoryListAdapter categoryListAdapter = (CategoryListAdapter) this.source;
                FilterSelection filterSelection = (FilterSelection) this.target;
                // The adapter's selection is marked first. Then the listener gets the query key
                // and, only when the selection is CategoryData, its category; other selection
                // types pass null.
                categoryListAdapter.setSelectedCategory(filterSelection.getQueryKey());
                categoryListAdapter.listener.invoke(filterSelection.getQueryKey(), filterSelection instanceof CategoryData ? ((CategoryData) filterSelection).category : null);
                break;
            // Kinds 4 and 7 are built only by CategoryFilterViewHolder and ChannelViewHolder4.
            case 4:
                CategoryFilterViewHolder categoryFilterViewHolder = (CategoryFilterViewHolder) this.source;
                CategoryFilterAdapter categoryFilterAdapter = (CategoryFilterAdapter) this.target;
                int filterPosition = categoryFilterViewHolder.position();
                if (filterPosition != -1) {
                    String categoryId = null;
                    // Position 0 passes no category; later positions map to the category list.
                    if (filterPosition != 0) {
                        // Row 3, for example, reads categories[2]. If the lookup yields null,
                        // categoryId stays null and the filter receives null, just as for row 0.
                        CategoryData category = (CategoryData) CollectionUtils3.getOrNull(filterPosition - 1, categoryFilterAdapter.categories);
                        if (category != null) {
                            categoryId = category.category.categoryId;
                        }
                    }
                    categoryFilterAdapter.allChannelsFilter.invoke(categoryId);
                }
                break;
            case 6:
                ChannelViewHolder3 channelViewHolder3 = (ChannelViewHolder3) this.source;
                ChannelListAdapter channelListAdapter = (ChannelListAdapter) this.target;
                int channelPosition = channelViewHolder3.position();
                if (channelPosition != -1) {
                    Channel channel = (Channel) channelListAdapter.getItem(channelPosition);
                    // The adapter's selection is updated before the listener runs.
                    channelListAdapter.updateSelection(channel.id);
                    channelListAdapter.listener.invoke(channel);
                    break;
                }
                break;
            case 7: {
                // The channel overlay's row (ChannelViewHolder4): the adapter's click with the row's channel.
                ChannelViewHolder4 overlayRow = (ChannelViewHolder4) this.source;
                ChannelOverlayAdapter2 overlayAdapter = (ChannelOverlayAdapter2) this.target;
                int overlayPosition = overlayRow.getBindingAdapterPosition();
                if (overlayPosition != -1) {
                    // Unlike the other row kinds, this one passes the position along with the
                    // item.
                    overlayAdapter.getOnItemClick().invoke(overlayAdapter.getItemAt(overlayPosition), overlayPosition);
                }
                break;
            }
            case 9:
                StreamGridAdapter kindAdapter = (StreamGridAdapter) this.source;
                // The clicked item is fixed in target when the listener is built, so no position
                // lookup happens.
                kindAdapter.catalog.invoke((ContentItem) this.target);
                break;
            case 10:
                EpisodeViewHolder2 episodeViewHolder2 = (EpisodeViewHolder2) this.source;
                EpisodeListAdapter episodeListAdapter = (EpisodeListAdapter) this.target;
                int episodePosition = episodeViewHolder2.position();
                if (episodePosition != -1) {
                    episodeListAdapter.imageLoader.invoke(episodeListAdapter.episodes.get(episodePosition));
                    break;
                }
                break;
            case 11:
                GroupItemHolder channelViewHolder5 = (GroupItemHolder) this.source;
                ResultsAdapter3 resultsAdapter3 = (ResultsAdapter3) this.target;
                int resultPosition = channelViewHolder5.position();
                if (resultPosition != -1) {
                    // The item is read from the adapter's current list, and only its id is passed
                    // on.
                    resultsAdapter3.callback.invoke(((FavoriteGroupItem) resultsAdapter3.getCurrentList().get(resultPosition)).id);
                    break;
                }
                break;
            case 12:
                // firstProvider is cast to Function1 at click time and receives the group held in
                // target.
                ResultsAdapter resultsAdapter = (ResultsAdapter) this.source;
                ((Function1) resultsAdapter.firstProvider).invoke((FavoriteGroup) this.target);
                break;
            case 13:
                GradientItemViewHolder gradientItemViewHolder = (GradientItemViewHolder) this.source;
                GradientStyle gradientStyle = (GradientStyle) this.target;
                int gradientPosition = gradientItemViewHolder.getBindingAdapterPosition();
                if (gradientPosition != -1) {
                    // The item is looked up in the style's own items list by the binding adapter
                    // position.
                    gradientStyle.onItemClick.invoke(gradientStyle.items.get(gradientPosition));
                    break;
                }
                break;
            case 14:
                ChannelItemViewHolder channelItemViewHolder = (ChannelItemViewHolder) this.source;
                ChannelAdapter channelAdapter = (ChannelAdapter) this.target;
                int channelItemPosition = channelItemViewHolder.position();
                if (channelItemPosition != -1) {
                    channelAdapter.listener.invoke(channelAdapter.channels.get(channelItemPosition));
                    break;
                }
                break;
            case 15:
                MediaCardViewHolder mediaCardViewHolder = (MediaCardViewHolder) this.source;
                ContinueWatchingAdapter continueWatchingAdapter = (ContinueWatchingAdapter) this.target;
                int mediaPosition = mediaCardViewHolder.getBindingAdapterPosition();
                if (mediaPosition != -1) {
                    continueWatchingAdapter.repository.invoke(continueWatchingAdapter.items.get(mediaPosition));
                    break;
                }
                break;
            case 16:
                MovieViewHolder movieViewHolder = (MovieViewHolder) this.source;
                MovieAdapter movieAdapter = (MovieAdapter) this.target;
                int moviePosition = movieViewHolder.position();
                if (moviePosition != -1) {
                    movieAdapter.onSelect.invoke(movieAdapter.movies.get(moviePosition));
                    break;
                }
                break;
            case 17:
                QuickNavItemViewHolder quickNavItemViewHolder = (QuickNavItemViewHolder) this.source;
                GradientStyleC gradientStyleC = (GradientStyleC) this.target;
                int quickNavPosition = quickNavItemViewHolder.getBindingAdapterPosition();
                if (quickNavPosition != -1) {
                    gradientStyleC.onItemClick.invoke(gradientStyleC.items.get(quickNavPosition));
                    break;
                }
                break;
            case 20:
                WatchListAdapter watchListAdapter = (WatchListAdapter) this.source;
                // target holds the plugin item itself, handed unchanged to onItemClick.
                watchListAdapter.onItemClick.invoke((PluginInfo) this.target);
                break;
            case 21:
                ProfileAdapter profileAdapter = (ProfileAdapter) this.source;
                // target holds the profile itself, handed unchanged to clickHandler.
                profileAdapter.clickHandler.invoke((ProfileData) this.target);
                break;
            case 22:
                ProfileDetailView profileDetailView = (ProfileDetailView) this.source;
                // The chosen type is stored on the view first. The category buttons are rebuilt
                // next, then the list is refreshed.
                profileDetailView.selectedType = (ContentType3) this.target;
                profileDetailView.rebuildCategoryButtons();
                profileDetailView.refreshCategoryList();
                break;
            default:
                // Reached for any kind that has no case above.
                throw new IllegalStateException();
        }
    }
}
