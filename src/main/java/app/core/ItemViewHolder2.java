/*
 * Holds one quick menu row's root layout, check icon, title and description, each looked up once
 * in the constructor. updateSelection restyles them from the adapter's theme colors.
 */
package app.core;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyritix.player.R;

public final class ItemViewHolder2 extends ViewHolderBase {
    public final QuickMenuAdapter adapter;
    public final ImageView checkIcon;
    public final TextView descriptionView;
    public final LinearLayout itemRoot;
    public final TextView titleView;

    public ItemViewHolder2(QuickMenuAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        View findViewById = view.findViewById(R.id.itemRoot);
        Checks.v(findViewById, "findViewById(...)");
        this.itemRoot = (LinearLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.itemCheckIcon);
        Checks.v(findViewById2, "findViewById(...)");
        this.checkIcon = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.itemTitle);
        Checks.v(findViewById3, "findViewById(...)");
        this.titleView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.itemDescription);
        Checks.v(findViewById4, "findViewById(...)");
        this.descriptionView = (TextView) findViewById4;
    }

    public final void updateSelection(boolean z) {
        QuickMenuThemeColors colors = this.adapter.getThemeColors();
        // A selected row gets primary at 0.3 alpha as a rounded background with radius 12, while
        // an unselected one gets color 0.
        GradientDrawable roundedBackground = QuickMenuAdapter.roundedBackground(z ? colors.primaryWithAlpha(0.3f) : 0, 12.0f);
        this.itemRoot.setBackground(roundedBackground);
        // Every style is set in both branches, so a recycled row never keeps the look of its
        // previous selection state. The description stays textSecondary either way.
        this.checkIcon.setImageResource(z ? R.drawable.ic_quick_menu_check_circle : R.drawable.ic_quick_menu_radio_unchecked);
        this.checkIcon.setColorFilter(z ? colors.primary : colors.textSecondary);
        this.titleView.setTextColor(z ? colors.primary : colors.textPrimary);
        this.descriptionView.setTextColor(colors.textSecondary);
        // setFakeBoldText thickens the title's strokes without changing its typeface, and false
        // turns this off again.
        this.titleView.getPaint().setFakeBoldText(z);
    }
}
