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

// The kinds of FocusChangeListener that no caller builds, moved here word for word from
// FocusChangeListener.java: callers build 0 (CategoryViewHolder), 1 (CategoryViewHolder2), 3
// (ChannelListView), 5 (PosterViewHolder), 8
// (ProfilePermissionsView) and 14 (TrackListAdapter, the default branch); kind 12 stands there
// again. The rest read names that the build does not hold (c42, gv0, n94, FavoriteGroupsView,
// FocusAwareView, SelectableViewHolder, ClearTextEndIconDelegate, ...). This file stays out of the
// build (pending/).
public final class FocusChangeListenerCases {
    public final int kind;
    public final Object target;

    public FocusChangeListenerCases(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // The moved cases, as the original switch held them.
    public void cases(View view, boolean z) {
        Object obj = this.target;
        switch (this.kind) {
            // Kind 4, moved here too: it is built only in ClearTextEndIconDelegate's constructor, and
            // nothing constructs a ClearTextEndIconDelegate.
            case 4:
                ClearTextEndIconDelegate clearTextDelegate = (ClearTextEndIconDelegate) obj;
                // The focus flag is ignored; the delegate is refreshed from its own shouldShowIcon().
                clearTextDelegate.animateIcon(clearTextDelegate.shouldShowIcon());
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
            case 13:
                SelectableViewHolder selectableViewHolder = (SelectableViewHolder) obj;
                View view5 = selectableViewHolder.a;
                view5.setSelected(z);
                // Same focus styling as case 2, but without the onFocused call.
                view.setElevation(z ? 8.0f : 0.0f);
                selectableViewHolder.updateTextColors(z, view5.isActivated());
                return;
        }
    }
}
