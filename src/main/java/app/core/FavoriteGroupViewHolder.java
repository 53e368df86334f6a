package app.core;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.cyritix.player.R;

/**
 * Row of the favourite group list in the settings (item_settings_favorite_group): name, channel
 * count and the flag icon.
 */
public final class FavoriteGroupViewHolder extends ViewHolderBase {
    public final ResultsAdapter adapter;
    public final TextView nameView;
    public final TextView countView;
    public final ImageView flagIcon;

    public FavoriteGroupViewHolder(ResultsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        View found = view.findViewById(R.id.nameView);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.nameView = (TextView) found;
        found = view.findViewById(R.id.countView);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.countView = (TextView) found;
        found = view.findViewById(R.id.flagIcon);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.flagIcon = (ImageView) found;
        view.setFocusable(true);
    }

    /** Focus raises the row's opacity; the selected group's name is bold. */
    public final void applyState(boolean focused, boolean selected) {
        itemView.setSelected(selected);
        itemView.setAlpha(focused || selected ? 1.0f : 0.75f);
        nameView.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
    }

    public final void applyStyle(boolean focused, boolean selected) {
        applyState(focused, selected);
    }
}
