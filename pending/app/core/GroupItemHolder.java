package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyritix.player.R;

import app.core.gk3;

public final class GroupItemHolder extends ViewHolderBase {
    public final ChannelGroupAdapter adapter;
    public final ImageView checkIcon;
    public final TextView labelText;
    public final TextView nameText;
    public final ImageView selectedIcon;

    public GroupItemHolder(ChannelGroupAdapter adapter, View view) {
        this.adapter = adapter;
        super(view);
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
        view.setOnClickListener(new ActionClickListener(11, this, adapter));
        view.setOnFocusChangeListener(new FocusChangeListener(6, this, adapter));
    }

    public final void applyColors(boolean focused, boolean selected) {
        ChannelGroupAdapter adapter = this.adapter;
        int background = focused ? adapter.themeColors.accentColor : selected ? adapter.themeColors.selectedBackgroundColor : 0;
        itemView.setBackgroundColor(background);
        int textColor = focused ? adapter.themeColors.focusedTextColor : selected ? adapter.themeColors.accentColor : adapter.themeColors.textColor;
        nameText.setTextColor(textColor);
        int iconColor = focused ? adapter.themeColors.focusedTextColor : selected ? adapter.themeColors.accentColor : adapter.themeColors.iconColor;
        checkIcon.setColorFilter(iconColor);
        int labelColor = focused ? ColorAlpha.withAlpha(adapter.themeColors.focusedTextColor, 0.7F) : adapter.themeColors.secondaryTextColor;
        labelText.setTextColor(labelColor);
        ImageView selectedIcon = this.selectedIcon;
        if (selectedIcon.getVisibility() == 0) {
            selectedIcon.setColorFilter(focused ? adapter.themeColors.focusedTextColor : adapter.themeColors.selectedIconColor);
        }
    }
}
