/*
 * Reacts to view focus changes for several screens; kind, fixed at construction, decides how
 * target is cast and what is updated. Kinds 0 and 1 refresh category text colours, 3 raises a
 * frame and tints its icon, and 5 scales and recolours a poster. Kinds 8 and 12 delegate to their
 * view, and every other kind recolours a view from TrackListAdapter colours. A target of the wrong
 * type for its kind fails the cast.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;


public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = this.kind;
        Drawable drawable = null;
        Object obj = this.target;
        switch (i) {
            case 0:
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) obj;
                // The holder's own selected flag is passed together with the new focus state, so
                // the text colours reflect both.
                boolean selected = categoryViewHolder.selected;
                categoryViewHolder.updateTextColors(selected, z);
                return;
            case 1:
                CategoryViewHolder2 categoryViewHolder2 = (CategoryViewHolder2) obj;
                boolean selected2 = categoryViewHolder2.selected;
                categoryViewHolder2.updateTextColors(selected2, z);
                return;
            case 3:
                ChannelListView channelListView = (ChannelListView) obj;
                view.setElevation(z ? 8.0f : 0.0f);
                // The focused view must be a FrameLayout. Its first child is tinted only if it is
                // an ImageView and the list view's colors are set.
                View childAt = ((FrameLayout) view).getChildAt(0);
                ImageView imageView = childAt instanceof ImageView ? (ImageView) childAt : null;
                ChannelThemeColors channelThemeColors = channelListView.colors;
                if (channelThemeColors != null && imageView != null) {
                    imageView.setColorFilter(z ? channelThemeColors.primary : channelThemeColors.textSecondary);
                    return;
                }
                return;
            case 5:
                PosterViewHolder posterViewHolder = (PosterViewHolder) obj;
                posterViewHolder.itemView.setSelected(z);
                // Focus lifts the poster to elevation 12 and scales it to 105%; losing focus
                // restores elevation 0 and 100%.
                view.setElevation(z ? 12.0f : 0.0f);
                view.setScaleX(z ? 1.05f : 1.0f);
                view.setScaleY(z ? 1.05f : 1.0f);
                // Title colours come from the holder's owner adapter: accent when focused,
                // textOnPrimary otherwise.
                StreamGridAdapter streamGridAdapter = posterViewHolder.owner;
                TextView textView = posterViewHolder.titleView;
                if (z) {
                    textView.setTextColor(streamGridAdapter.themeColors.accent);
                } else {
                    textView.setTextColor(streamGridAdapter.themeColors.textOnPrimary);
                }
                if (z) {
                    // onFocused runs only on gaining focus, after the visual changes have been
                    // applied.
                    posterViewHolder.onFocused();
                    return;
                }
                return;
            case 8:
                ((ProfilePermissionsView) obj).onFocusChanged(z);
                return;
            case 12:
                ((SettingsView) obj).updateBackButton(z);
                return;
            default:
                // Reached for kinds 2, 4, 6, 7, 9, 10 and 11, for any value above 12 and for any
                // negative value, so target must then be a TrackListAdapter.
                TrackListAdapter trackListAdapter = (TrackListAdapter) obj;
                Drawable background = view.getBackground();
                // Only a GradientDrawable background is recoloured; any other background, or none,
                // leaves the view unchanged.
                if (background instanceof GradientDrawable) {
                    drawable = background;
                }
                GradientDrawable gradientDrawable = (GradientDrawable) drawable;
                if (gradientDrawable != null) {
                    Button button = null;
                    // Focused views get a primary fill and textSecondary text; unfocused views get
                    // a surface fill and textPrimary text. Views that are not Buttons get only the
                    // fill.
                    if (z) {
                        gradientDrawable.setColor(trackListAdapter.themeColors.primary);
                        if (view instanceof Button) {
                            button = (Button) view;
                        }
                        if (button != null) {
                            button.setTextColor(trackListAdapter.themeColors.textSecondary);
                            return;
                        }
                        return;
                    }
                    gradientDrawable.setColor(trackListAdapter.themeColors.surface);
                    if (view instanceof Button) {
                        button = (Button) view;
                    }
                    if (button != null) {
                        button.setTextColor(trackListAdapter.themeColors.textPrimary);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Stores holder as the target for the given kind.
     */
    public FocusChangeListener(PosterViewHolder holder, StreamGridAdapter owner, int i) {
        this.kind = i;
        this.target = holder;
    }
}
