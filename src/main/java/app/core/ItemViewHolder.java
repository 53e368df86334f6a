/*
 * Holds the views of one quick-menu row, looked up once at construction, and styles them from the
 * owning QuickMenuAdapter's theme colours. applyColors sets a rounded background on the root and
 * tints the icon and title with the primary text colour. It gives the subtitle the secondary
 * colour.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyritix.player.R;

public final class ItemViewHolder extends ViewHolderBase {
    public final ImageView iconView;
    public final QuickMenuAdapter adapter;
    public final LinearLayout rootLayout;
    public final TextView subtitleView;
    public final TextView titleView;

    public ItemViewHolder(QuickMenuAdapter quickMenuAdapter, View view) {
        super(view);
        this.adapter = quickMenuAdapter;
        View viewFindViewById = view.findViewById(R.id.itemRoot);
        // Each lookup throws at once if the id is absent from the inflated layout, rather than
        // failing later at first use.
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.rootLayout = (LinearLayout) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.itemIcon);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.iconView = (ImageView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.itemTitle);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        this.titleView = (TextView) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.itemSubtitle);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
        this.subtitleView = (TextView) viewFindViewById4;
    }

    public final void applyColors() {
        GradientDrawable drawableRoundedBackground = QuickMenuAdapter.roundedBackground(0, 12.0f);
        this.rootLayout.setBackground(drawableRoundedBackground);
        // Colours are fetched from the adapter on every call, so whatever getThemeColors returns
        // at that moment is applied.
        QuickMenuThemeColors themeColors = this.adapter.getThemeColors();
        int textPrimary = themeColors.textPrimary;
        this.iconView.setColorFilter(textPrimary);
        this.titleView.setTextColor(themeColors.textPrimary);
        this.subtitleView.setTextColor(themeColors.textSecondary);
    }
}
