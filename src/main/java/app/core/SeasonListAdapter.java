package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyritix.player.R;

import java.util.List;

/**
 * Binds the seasons of a series (SeriesEpisodesSeasonItem) to rows showing "Season N"; the row of
 * selectedSeasonNumber is marked. A click hands the season number to onSeasonClick, a row taking
 * focus hands its position to onSeasonFocused.
 */
public final class SeasonListAdapter extends BaseRecyclerAdapter {

    public final Context context;
    public final Function1 onSeasonClick;
    public final Function1 onSeasonFocused;
    public final boolean isRtl;
    public final FocusColorSpec themeColors;
    public final float scale;
    public List seasons;
    public Integer selectedSeasonNumber;

    public SeasonListAdapter(Context context, Function1 onSeasonClick, Function1 onSeasonFocused,
                             boolean isRtl, FocusColorSpec themeColors, float scale) {
        Intrinsics.checkNotNullParameter(themeColors, "themeColors");
        this.context = context;
        this.onSeasonClick = onSeasonClick;
        this.onSeasonFocused = onSeasonFocused;
        this.isRtl = isRtl;
        this.themeColors = themeColors;
        this.scale = scale;
        // Starts with an empty list and no selected season.
        this.seasons = kotlin.collections.EmptyList.INSTANCE;
    }

    /** Redraws one row (RecyclerView's notifyItemChanged under the name the screen calls). */
    public final void e(int position) {
        notifyItemChanged(position);
    }

    /** Whether the row at position is the selected season; false for -1 or no selection. */
    public final boolean isSelected(int position) {
        Integer selected = this.selectedSeasonNumber;
        return position != -1 && selected != null
                && ((SeriesEpisodesSeasonItem) this.seasons.get(position)).c == selected.intValue();
    }

    @Override
    public int getItemCount() {
        return this.seasons.size();
    }

    @Override
    public void onBindViewHolder(ViewHolderBase viewHolder, int position) {
        SeasonViewHolder holder = (SeasonViewHolder) viewHolder;
        SeriesEpisodesSeasonItem season = (SeriesEpisodesSeasonItem) this.seasons.get(position);
        holder.titleView.setText(this.context.getString(R.string.player_season_format, Integer.valueOf(season.c)));
        // Reapplies the style from the current focus, since a recycled view may carry another
        // row's style.
        holder.applyState(holder.itemView.isFocused(), isSelected(position));
    }

    @Override
    public ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(LayoutInflaterUtils.resolveLayout(context, R.layout.item_season), parent, false);
        // On TV devices rows don't take focus in touch mode.
        if (CursorUtil.isTelevision(context)) {
            view.setFocusableInTouchMode(false);
        }
        Intrinsics.checkNotNull(view);
        return new SeasonViewHolder(this, view);
    }
}
