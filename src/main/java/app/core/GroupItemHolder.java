/*
 * Binds one group row's four views and recolours them from the adapter's theme by focus and
 * selection, with focus taking precedence.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyritix.player.R;

import app.core.gk3;

public final class GroupItemHolder extends ViewHolderBase {
    public final ResultsAdapter3 adapter;
    public final ImageView checkIcon;
    public final TextView labelText;
    public final TextView nameText;
    public final ImageView selectedIcon;

    public GroupItemHolder(ResultsAdapter3 adapter, View view) {
        super(view);
        this.adapter = adapter;
        View checkboxView = view.findViewById(R.id.checkboxIcon);
        gk3.v(checkboxView, "findViewById(...)");
        checkIcon = (ImageView) checkboxView;
        View nameView = view.findViewById(R.id.groupName);
        gk3.v(nameView, "findViewById(...)");
        nameText = (TextView) nameView;
        View labelView = view.findViewById(R.id.groupLabel);
        gk3.v(labelView, "findViewById(...)");
        labelText = (TextView) labelView;
        View selectedView = view.findViewById(R.id.selectedIcon);
        gk3.v(selectedView, "findViewById(...)");
        selectedIcon = (ImageView) selectedView;
        // Click and focus handling go to listener objects that are given both this holder and the
        // adapter.
        view.setOnClickListener(new ActionClickListener(11, this, adapter));
        view.setOnFocusChangeListener(new FocusDispatcher(6, this, adapter));
    }

    public final void applyColors(boolean focused, boolean selected) {
        ResultsAdapter3 adapter = this.adapter;
        // Focus outranks selection: a focused row gets the accent background even when it is
        // selected, a selected unfocused row gets selectedBackground, and any other row gets 0, a
        // fully transparent colour.
        int background = focused ? adapter.themeColors.accent : selected ? adapter.themeColors.selectedBackground : 0;
        itemView.setBackgroundColor(background);
        int textColor = focused ? adapter.themeColors.textOnPrimary : selected ? adapter.themeColors.accent : adapter.themeColors.textPrimary;
        nameText.setTextColor(textColor);
        int iconColor = focused ? adapter.themeColors.textOnPrimary : selected ? adapter.themeColors.accent : adapter.themeColors.textSecondary;
        checkIcon.setColorFilter(iconColor);
        // The label ignores selection: focused rows get textOnPrimary passed through withAlpha
        // with 0.7, and all others get textTertiary.
        int labelColor = focused ? ColorAlpha.withAlpha(adapter.themeColors.textOnPrimary, 0.7F) : adapter.themeColors.textTertiary;
        labelText.setTextColor(labelColor);
        ImageView selectedIcon = this.selectedIcon;
        // Visibility 0 is View.VISIBLE, so a hidden icon keeps whatever tint it last had until it
        // is shown and this method runs again.
        if (selectedIcon.getVisibility() == 0) {
            selectedIcon.setColorFilter(focused ? adapter.themeColors.textOnPrimary : adapter.themeColors.accent);
        }
    }
}
