package app.core;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.cyritix.player.R;

/**
 * A row of the channel list screen's source column (item_source_list). A click chooses the source,
 * Left leaves the column for the sidebar, and the row is highlighted while focused or activated
 * (the chosen source).
 */
public final class SourceListViewHolder extends ViewHolderBase {
    public final SourceListAdapter adapter;
    public final TextView title;

    public SourceListViewHolder(SourceListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.title = view.findViewById(R.id.sourceName);
        ChannelThemeColors colors = adapter.colors;
        float radius = 8 * view.getResources().getDisplayMetrics().density;
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_focused}, ShapeFactory.roundedRect(radius, colors.selectedBackground, colors.primary));
        background.addState(new int[]{android.R.attr.state_activated}, ShapeFactory.roundedRect(radius, colors.surfaceVariant, Color.TRANSPARENT));
        background.addState(new int[0], ShapeFactory.roundedRect(radius, Color.TRANSPARENT, Color.TRANSPARENT));
        view.setBackground(background);
        view.setFocusable(true);
        view.setOnClickListener(v -> {
            int position = position();
            if (position != -1) {
                adapter.channelAction.invoke(adapter.getItem(position));
            }
        });
        view.setOnFocusChangeListener((v, hasFocus) -> updateState(hasFocus, v.isActivated()));
        view.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                adapter.categoryAction.invoke();
                return true;
            }
            return false;
        });
    }

    /** A focused or chosen row shows its name in the primary text colour, the others in the secondary one. */
    public void updateState(boolean focused, boolean selected) {
        title.setTextColor(focused || selected ? adapter.colors.textPrimary : adapter.colors.textSecondary);
    }
}
