package app.core;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.c42;
import app.core.gv0;
import app.core.n94;
import app.core.sk6;

/**
 * Focus listener shared by many views. kind picks the branch, and target is cast to that branch's
 * type, so a mismatched pair throws ClassCastException.
 */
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
                boolean selected = categoryViewHolder.selected;
                // Selection state is passed first and focus second to updateTextColors.
                categoryViewHolder.updateTextColors(selected, z);
                return;
            case 1:
                CategoryViewHolder2 categoryViewHolder2 = (CategoryViewHolder2) obj;
                boolean selected2 = categoryViewHolder2.selected;
                categoryViewHolder2.updateTextColors(selected2, z);
                return;
            case 2:
                ChannelViewHolder3 channelViewHolder3 = (ChannelViewHolder3) obj;
                View view2 = channelViewHolder3.a;
                view2.setSelected(z);
                // A focused row rises to elevation 8 and goes back to 0 when it loses focus.
                view.setElevation(z ? 8.0f : 0.0f);
                // Here focus comes first and the activated state second, the reverse of cases 0
                // and 1.
                channelViewHolder3.updateTextColors(z, view2.isActivated());
                // onFocused runs only when focus is gained, never when it is lost.
                if (z) {
                    channelViewHolder3.onFocused();
                    return;
                }
                return;
            case 3:
                ChannelListView channelListView = (ChannelListView) obj;
                view.setElevation(z ? 8.0f : 0.0f);
                // The view must be a FrameLayout. The icon is tinted only when its first child is
                // an ImageView and colors are set.
                View childAt = ((FrameLayout) view).getChildAt(0);
                ImageView imageView = childAt instanceof ImageView ? (ImageView) childAt : null;
                ChannelThemeColors channelThemeColors = channelListView.colors;
                if (channelThemeColors != null && imageView != null) {
                    imageView.setColorFilter(z ? channelThemeColors.primary : channelThemeColors.textSecondary);
                    return;
                }
                return;
            case 4:
                gv0 clearTextDelegate = (gv0) obj;
                // The focus flag is ignored; the delegate is refreshed from its own t() value.
                clearTextDelegate.s(clearTextDelegate.t());
                return;
            case 5:
                PosterViewHolder posterViewHolder = (PosterViewHolder) obj;
                posterViewHolder.a.setSelected(z);
                // Focus raises the poster to elevation 12 and scales it by 1.05 on both axes.
                // Losing focus restores 0 and 1.
                view.setElevation(z ? 12.0f : 0.0f);
                view.setScaleX(z ? 1.05f : 1.0f);
                view.setScaleY(z ? 1.05f : 1.0f);
                StreamGridAdapter streamGridAdapter = posterViewHolder.owner;
                TextView textView = posterViewHolder.titleView;
                if (z) {
                    textView.setTextColor(streamGridAdapter.themeColors.accent);
                } else {
                    textView.setTextColor(streamGridAdapter.themeColors.textOnPrimary);
                }
                if (z) {
                    posterViewHolder.onFocused();
                    return;
                }
                return;
            case 6:
                c42 dropdownDelegate = (c42) obj;
                // The focus flag is stored before p() refreshes. Losing focus also calls s(false)
                // and clears m.
                dropdownDelegate.l = z;
                dropdownDelegate.p();
                if (!z) {
                    dropdownDelegate.s(false);
                    dropdownDelegate.m = false;
                    return;
                }
                return;
            case 7:
                ((FavoriteGroupsView) obj).onFocusChanged(z);
                return;
            case 8:
                ((ProfilePermissionsView) obj).onFocusChanged(z);
                return;
            case 9:
                ChannelViewHolder2 channelViewHolder2 = (ChannelViewHolder2) obj;
                if (z) {
                    View view3 = channelViewHolder2.rootLayout;
                    QuickMenuThemeColors quickMenuThemeColors = channelViewHolder2.adapter.themeColors;
                    view3.setBackground(QuickMenuAdapter.roundedBackground(quickMenuThemeColors.primary, 12.0f));
                    // -1 is opaque white as an ARGB colour int.
                    channelViewHolder2.placeholderView.setColorFilter(-1);
                    channelViewHolder2.nameView.setTextColor(quickMenuThemeColors.textOnPrimary);
                    // The number uses the on-primary text colour at 0.7 alpha, and the item
                    // subtitle in case 10 uses 0.85.
                    channelViewHolder2.numberView.setTextColor(quickMenuThemeColors.textOnPrimaryWithAlpha(0.7f));
                    return;
                }
                // Losing focus restores the normal look through applyStyle instead of undoing each
                // change here.
                channelViewHolder2.applyStyle();
                return;
            case 10:
                ItemViewHolder itemViewHolder = (ItemViewHolder) obj;
                if (z) {
                    View view4 = itemViewHolder.rootLayout;
                    QuickMenuThemeColors quickMenuThemeColors2 = itemViewHolder.adapter.themeColors;
                    int i2 = quickMenuThemeColors2.primary;
                    int i3 = quickMenuThemeColors2.textOnPrimary;
                    view4.setBackground(QuickMenuAdapter.roundedBackground(i2, 12.0f));
                    itemViewHolder.iconView.setColorFilter(i3);
                    itemViewHolder.titleView.setTextColor(i3);
                    itemViewHolder.subtitleView.setTextColor(quickMenuThemeColors2.textOnPrimaryWithAlpha(0.85f));
                    return;
                }
                itemViewHolder.applyColors();
                return;
            case 11:
                ((FocusAwareView) obj).onFocusChanged(z);
                return;
            case 12:
                ((SettingsView) obj).updateBackButton(z);
                return;
            case 13:
                SelectableViewHolder selectableViewHolder = (SelectableViewHolder) obj;
                View view5 = selectableViewHolder.a;
                view5.setSelected(z);
                // Same focus styling as case 2, but without the onFocused call.
                view.setElevation(z ? 8.0f : 0.0f);
                selectableViewHolder.updateTextColors(z, view5.isActivated());
                return;
            default:
                TrackListAdapter trackListAdapter = (TrackListAdapter) obj;
                // Only a GradientDrawable background is recoloured; any other background leaves
                // the view unchanged.
                Drawable background = view.getBackground();
                if (background instanceof GradientDrawable) {
                    drawable = background;
                }
                GradientDrawable gradientDrawable = (GradientDrawable) drawable;
                if (gradientDrawable != null) {
                    Button button = null;
                    if (z) {
                        gradientDrawable.setColor(trackListAdapter.themeColors.primary);
                        // Text colour changes only when the view is a Button.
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

    public FocusChangeListener(sk6 holder, n94 owner, int i) {
        this.kind = i;
        this.target = holder;
    }
}
