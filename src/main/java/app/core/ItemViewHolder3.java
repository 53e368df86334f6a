/*
 * Quick-menu row holder that looks up its root, check icon and title views once. Each
 * updateSelection call then restyles all three from the adapter's current theme colors.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyritix.player.R;

public final class ItemViewHolder3 extends ViewHolderBase {
    public final QuickMenuAdapter adapter;
    public final ImageView checkIcon;
    public final LinearLayout root;
    public final TextView titleView;

    public ItemViewHolder3(QuickMenuAdapter quickMenuAdapter, View view) {
        super(view);
        this.adapter = quickMenuAdapter;
        View viewFindViewById = view.findViewById(R.id.itemRoot);
        Checks.checkValue(viewFindViewById, "findViewById(...)");
        this.root = (LinearLayout) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.itemCheckIcon);
        Checks.checkValue(viewFindViewById2, "findViewById(...)");
        this.checkIcon = (ImageView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.itemTitle);
        Checks.checkValue(viewFindViewById3, "findViewById(...)");
        this.titleView = (TextView) viewFindViewById3;
    }

    public final void updateSelection(boolean isSelected) {
        // The theme colors are fetched on every call, so a theme change shows on the next update.
        QuickMenuThemeColors quickMenuThemeColors = this.adapter.getThemeColors();
        // A selected row gets a background with 12-unit rounded corners, tinted primary at 0.3
        // alpha. An unselected row gets color 0, a fully transparent fill.
        this.root.setBackground(QuickMenuAdapter.roundedBackground(isSelected ? quickMenuThemeColors.primaryWithAlpha(0.3f) : 0, 12.0f));
        // The icon swaps between a check circle and an empty radio, tinted primary or
        // textSecondary to match.
        this.checkIcon.setImageResource(isSelected ? R.drawable.ic_quick_menu_check_circle : R.drawable.ic_quick_menu_radio_unchecked);
        this.checkIcon.setColorFilter(isSelected ? quickMenuThemeColors.primary : quickMenuThemeColors.textSecondary);
        this.titleView.setTextColor(isSelected ? quickMenuThemeColors.primary : quickMenuThemeColors.textPrimary);
        TextView textView = this.titleView;
        // Fake bold is set on every call, so deselecting a row also clears it.
        textView.getPaint().setFakeBoldText(isSelected);
    }
}
