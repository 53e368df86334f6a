package app.core;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * The difference between two season lists of SeriesEpisodesView (kind 3): the same row is the same
 * season number (a new selection is redrawn by setSelectedSeason).
 */
public final class SeasonDiffCallback extends DiffUtil.Callback {
    public final List oldItems;
    public final List newItems;
    public final SeasonListAdapter adapter;
    public final Integer selectedSeason;
    public final int kind;

    public SeasonDiffCallback(List oldItems, List newItems, SeasonListAdapter adapter, Integer selectedSeason, int kind) {
        this.oldItems = oldItems;
        this.newItems = newItems;
        this.adapter = adapter;
        this.selectedSeason = selectedSeason;
        this.kind = kind;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        return ((SeriesEpisodesSeasonItem) oldItems.get(oldPosition)).c == ((SeriesEpisodesSeasonItem) newItems.get(newPosition)).c;
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        return Checks.areEqual(oldItems.get(oldPosition), newItems.get(newPosition));
    }
}
