package app.core;

import android.graphics.drawable.GradientDrawable;

/**
 * The episode list's shared looks, built once from its colours: 0 the row background (a rounded
 * frame that shows the accent when focused), 1 the description colour, 2 the card colour, 3 the
 * focused card colour.
 */
public final class EpisodeAdapterInit implements Callback {
    public final EpisodeListAdapter adapter;
    public final int kind;

    public EpisodeAdapterInit(EpisodeListAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        FocusColorSpec colors = adapter.themeColors;
        switch (kind) {
            case 0: {
                GradientDrawable frame = new GradientDrawable();
                frame.setShape(GradientDrawable.RECTANGLE);
                frame.setColor(0);
                frame.setCornerRadius(adapter.offsetPx);
                return frame;
            }
            case 1:
                return Integer.valueOf(EpisodeListAdapter.scaleColorAlpha(colors.textSecondary, 0.8f));
            case 2:
                return Integer.valueOf(colors.surface);
            default:
                return Integer.valueOf(colors.surfaceVariant);
        }
    }
}
