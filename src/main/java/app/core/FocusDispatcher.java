/*
 * One focus listener shared by many views: the kind set at construction decides how first and
 * second are cast and what a focus change does. Most list kinds read the holder's adapter position
 * and, only when focus is gained and the position is not -1, pass that position or its item to an
 * adapter callback. Some kinds also restyle the holder on both focus gain and loss. Others only
 * recolor a plain view from colors held in second.
 */
package app.core;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Shared focus listener; {@code kind} selects which pair of view/holder and adapter/data it serves.
 */
public final class FocusDispatcher implements View.OnFocusChangeListener {
    /**
     * Must be one of the case values handled in onFocusChange; any other kind throws
     * IllegalStateException on the first focus change.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public FocusDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int kind = this.kind;
        boolean selected = true;
        // Starts null so that kind 6 colors the row as unselected when the holder has no position.
        Object entry = null;
        float elevation = 0.0f;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                CastViewHolder2 castViewHolder = (CastViewHolder2) first;
                MediaAdapter mediaAdapter = (MediaAdapter) second;
                int adapterPosition = castViewHolder.getAdapterPosition();
                // A position of -1 means the holder has no adapter position; focus loss and that
                // case do nothing.
                if (hasFocus && adapterPosition != -1) {
                    mediaAdapter.clickListener.invoke(Integer.valueOf(adapterPosition));
                    return;
                }
                return;
            // Kinds 2 and 3 are built only by CategoryFilterViewHolder and ChannelViewHolder4.
            case 2:
                CategoryFilterViewHolder categoryViewHolder2 = (CategoryFilterViewHolder) first;
                CategoryFilterAdapter categoryFilterAdapter = (CategoryFilterAdapter) second;
                int adapterPosition3 = categoryViewHolder2.getAdapterPosition();
                if (hasFocus && adapterPosition3 != -1) {
                    categoryFilterAdapter.categoryFilter.invoke(Integer.valueOf(adapterPosition3));
                    return;
                }
                return;
            case 3:
                ChannelViewHolder4 channelViewHolder = (ChannelViewHolder4) first;
                ChannelOverlayAdapter2 channelOverlayAdapter = (ChannelOverlayAdapter2) second;
                int adapterPosition4 = channelViewHolder.getAdapterPosition();
                if (hasFocus && adapterPosition4 != -1) {
                    // The adapter's focused position is updated before the callback runs, so the
                    // callback sees the new focus state.
                    channelOverlayAdapter.setFocusedPosition(adapterPosition4);
                    channelOverlayAdapter.getOnItemLongClick().invoke(channelOverlayAdapter.getItemAt(adapterPosition4), adapterPosition4);
                    return;
                }
                return;
            case 5:
                EpisodeViewHolder2 episodeViewHolder = (EpisodeViewHolder2) first;
                EpisodeListAdapter episodeListAdapter = (EpisodeListAdapter) second;
                int adapterPosition6 = episodeViewHolder.getAdapterPosition();
                if (hasFocus && adapterPosition6 != -1) {
                    episodeListAdapter.navigator.invoke(Integer.valueOf(adapterPosition6));
                }
                // Runs on both focus gain and loss, even when the position is -1.
                episodeViewHolder.setFocusedState(hasFocus);
                return;
            case 6:
                GroupItemHolder groupItemHolder = (GroupItemHolder) first;
                ResultsAdapter3 resultsAdapter3 = (ResultsAdapter3) second;
                int adapterPosition7 = groupItemHolder.getAdapterPosition();
                // No hasFocus check: colors follow both focus and the item's selected flag, so
                // losing focus on a selected item calls applyColors(false, true).
                if (adapterPosition7 != -1) {
                    entry = (FavoriteGroupItem) resultsAdapter3.getCurrentList().get(adapterPosition7);
                }
                groupItemHolder.applyColors(hasFocus, entry != null && ((FavoriteGroupItem) entry).selected);
                return;
            case 9:
                MediaCardViewHolder mediaCardViewHolder = (MediaCardViewHolder) first;
                ContinueWatchingAdapter continueWatchingAdapter = (ContinueWatchingAdapter) second;
                int adapterPosition10 = mediaCardViewHolder.getAdapterPosition();
                if (hasFocus && adapterPosition10 != -1) {
                    continueWatchingAdapter.listener.invoke(Integer.valueOf(adapterPosition10));
                }
                // Elevation is 12 when focused and 4 otherwise, applied whatever the adapter
                // position.
                mediaCardViewHolder.cardView.setCardElevation(hasFocus ? 12.0f : 4.0f);
                return;
            case 11:
                QuickNavItemViewHolder quickNavItemViewHolder = (QuickNavItemViewHolder) first;
                GradientStyleC quickNavAdapter = (GradientStyleC) second;
                int adapterPosition12 = quickNavItemViewHolder.getAdapterPosition();
                if (hasFocus && adapterPosition12 != -1) {
                    // Passes the item at that position from items, not the position itself.
                    quickNavAdapter.onSelect.invoke(quickNavAdapter.items.get(adapterPosition12));
                    return;
                }
                return;
            case 13:
                ((Button) first).setTextColor(hasFocus ? ((LicenseView) second).COLOR_GREEN : ((LicenseView) second).COLOR_GRAY);
                return;
            case 15:
                ((ImageView) first).setColorFilter(hasFocus ? ((CategoryColors) second).primary : ((CategoryColors) second).textSecondary);
                return;
            case 24:
                CastViewHolder labelItemHolder = (CastViewHolder) first;
                MediaAdapter mediaAdapter4 = (MediaAdapter) second;
                int adapterPosition19 = labelItemHolder.getAdapterPosition();
                if (hasFocus && adapterPosition19 != -1) {
                    mediaAdapter4.clickListener.invoke(Integer.valueOf(adapterPosition19));
                    return;
                }
                return;
            case 25:
                ContentViewHolder seriesCardHolder = (ContentViewHolder) first;
                ContentCardAdapter seriesAdapter2 = (ContentCardAdapter) second;
                int adapterPosition20 = seriesCardHolder.getAdapterPosition();
                if (hasFocus && adapterPosition20 != -1) {
                    // The focused position is stored before the lookup, even when peek returns
                    // null and no callback fires.
                    seriesAdapter2.focusedPosition = adapterPosition20;
                    Object focusedCard = seriesAdapter2.peek(adapterPosition20);
                    // The movie grid (ContentCardAdapter variant 0) shares this holder: its cards
                    // hand on the movie id, as ContentViewHolder's click does.
                    if (focusedCard instanceof Movie) {
                        seriesAdapter2.itemFocus.invoke(((Movie) focusedCard).id);
                        return;
                    }
                    // Any non-null card that is neither a Movie nor a SeriesInfo2 throws
                    // ClassCastException here.
                    SeriesInfo2 seriesInfo2 = (SeriesInfo2) focusedCard;
                    if (seriesInfo2 != null) {
                        seriesAdapter2.itemFocus.invoke(seriesInfo2.id);
                        return;
                    }
                    return;
                }
                return;
            case 26:
                ((ImageView) first).setColorFilter(hasFocus ? ((ContentThemeColors) second).primary : ((ContentThemeColors) second).textSecondary);
                return;
            case 27:
                ((SectionHeaderView) first).applyStyle(hasFocus, (ProfileTheme) second);
                return;
            case 28:
                SourceViewHolder sourceViewHolder = (SourceViewHolder) first;
                SourceOverlayAdapter sourceOverlayAdapter = (SourceOverlayAdapter) second;
                int adapterPosition21 = sourceViewHolder.getAdapterPosition();
                if (hasFocus && adapterPosition21 != -1) {
                    // The row focus callback is the adapter's third argument (ChannelPanelCallback 7,
                    // the sources panel's saved index), held in onFavoritesClick.
                    sourceOverlayAdapter.onFavoritesClick.invoke(Integer.valueOf(adapterPosition21));
                    return;
                }
                return;
            default:
                // Reached for any kind without a case above.
                throw new IllegalStateException();
        }
    }
}
