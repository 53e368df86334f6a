/*
 * Handles focus changes for list items of several adapters; kind chooses how owner, holder and
 * position are read. On gaining focus each branch reports the position to its adapter's callback,
 * and every branch then restyles the holder for the new focus state. Kinds 1 and 4 also store the
 * focused position as selectedIndex, so an item that loses focus is still drawn as selected.
 */
package app.core;

import android.view.View;

import androidx.cardview.widget.CardView;

public final class FocusChangeAdapter implements View.OnFocusChangeListener {
    public final int kind;
    public final Object owner;
    public final int position;
    public final Object holder;

    public FocusChangeAdapter(Object pluginsAdapter, int i, Object pluginViewHolder, int i2) {
        this.kind = i2;
        this.owner = pluginsAdapter;
        this.position = i;
        this.holder = pluginViewHolder;
    }

    /**
     * This constructor fixes kind 2 with the view holder as owner and the adapter as holder, the
     * reverse of the order used by kinds 1 and 4.
     */
    public FocusChangeAdapter(PosterViewHolder2 posterViewHolder2, ResultsAdapter resultsAdapter2, int i) {
        this.kind = 2;
        this.owner = posterViewHolder2;
        this.holder = resultsAdapter2;
        this.position = i;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case 1:
                WatchListAdapter listAdapter = (WatchListAdapter) this.owner;
                PluginViewHolder listViewHolder = (PluginViewHolder) this.holder;
                int i = this.position;
                if (z) {
                    listAdapter.selectedIndex = i;
                    listAdapter.onItemAction.invoke(Integer.valueOf(i));
                }
                // The item counts as selected while this position still equals selectedIndex,
                // including after focus has left it.
                listViewHolder.applyState(z, i == listAdapter.selectedIndex);
                return;
            case 2:
                PosterViewHolder2 posterViewHolder2 = (PosterViewHolder2) this.owner;
                ResultsAdapter resultsAdapter = (ResultsAdapter) this.holder;
                posterViewHolder2.getClass();
                if (z) {
                    resultsAdapter.secondProvider.invoke(Integer.valueOf(this.position));
                }
                CardView cardView = posterViewHolder2.posterCard;
                // Elevation is 12 when focused and 4 when not, scaled by
                // ResultsAdapter.dpToPxScaled; a scale of 2 gives 24 and 8.
                float elevation = z ? 12.0f : 4.0f;
                cardView.setCardElevation(ResultsAdapter.dpToPxScaled(resultsAdapter) * elevation);
                posterViewHolder2.updateBackground(z);
                return;
            case 4:
                ResultsAdapter resultsAdapter3 = (ResultsAdapter) this.owner;
                FavoriteGroupViewHolder resultsViewHolder = (FavoriteGroupViewHolder) this.holder;
                int i2 = this.position;
                if (z) {
                    resultsAdapter3.selectedIndex = i2;
                    resultsAdapter3.secondProvider.invoke(Integer.valueOf(i2));
                }
                resultsViewHolder.applyStyle(z, i2 == resultsAdapter3.selectedIndex);
                return;
            // Kinds other than 1, 2 and 4 report the position without storing a selection and only
            // call renderFocus.
            default:
                WatchListAdapter watchListAdapter = (WatchListAdapter) this.owner;
                float f = WatchListAdapter.dpToPx(watchListAdapter);
                WatchListViewHolder pluginCardHolder = (WatchListViewHolder) this.holder;
                if (z) {
                    watchListAdapter.onItemAction.invoke(Integer.valueOf(this.position));
                }
                pluginCardHolder.renderFocus(z);
                return;
        }
    }
}
