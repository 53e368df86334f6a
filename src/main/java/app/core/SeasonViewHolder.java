package app.core;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.cyritix.player.R;

/**
 * Row of the seasons list (item_season): the season title. A click hands the season number to the
 * adapter's onSeasonClick; focus is styled here.
 */
public final class SeasonViewHolder extends ViewHolderBase {
    public final SeasonListAdapter adapter;
    public final TextView titleView;

    public SeasonViewHolder(SeasonListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        View found = view.findViewById(R.id.seasonTitle);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.titleView = (TextView) found;
        view.setLayoutDirection(adapter.isRtl ? 1 : 0);
        view.setFocusable(true);
        view.setOnClickListener(v -> {
            int position = position();
            // A holder without a position ignores the click.
            if (position != -1) {
                adapter.onSeasonClick.invoke(Integer.valueOf(((SeriesEpisodesSeasonItem) adapter.seasons.get(position)).c));
            }
        });
        view.setOnFocusChangeListener((v, hasFocus) -> {
            int position = position();
            if (hasFocus && position != -1) {
                adapter.onSeasonFocused.invoke(Integer.valueOf(position));
            }
            applyState(hasFocus, adapter.isSelected(position));
        });
    }

    /**
     * Focused: a primary border around a 15% tint of it; otherwise 70% surface. The selected
     * season's title is bold and, unless focused, in the primary colour.
     */
    public final void applyState(boolean focused, boolean selected) {
        FocusColorSpec colors = adapter.themeColors;
        float density = adapter.context.getResources().getDisplayMetrics().density * adapter.scale;
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(8 * density);
        if (focused) {
            background.setColor(SeriesEpisodesView.withAlpha(colors.primary, 0.15f));
            background.setStroke((int) (2 * density), colors.primary);
        } else {
            background.setColor(SeriesEpisodesView.withAlpha(colors.surface, 0.7f));
        }
        itemView.setBackground(background);
        titleView.setTextColor(focused ? colors.textPrimary : selected ? colors.primary : colors.textSecondary);
        titleView.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
    }
}
