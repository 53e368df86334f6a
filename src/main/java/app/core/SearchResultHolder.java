package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.cyritix.player.R;

/**
 * Row of the channel search results (item_search_result): logo or initials, channel number, name.
 * A click hands the channel to the adapter's callback (ChannelSearchDialog's, LambdaDispatcher3 8).
 */
public final class SearchResultHolder extends ViewHolderBase {
    public final ResultsAdapter3 adapter;
    public final ImageView logoView;
    public final TextView initialsText;
    public final TextView numberText;
    public final TextView nameText;
    public final View extraView;
    public final float density;

    public SearchResultHolder(ResultsAdapter3 adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.logoView = (ImageView) find(view, R.id.logoView);
        this.initialsText = (TextView) find(view, R.id.initialsText);
        this.numberText = (TextView) find(view, R.id.numberText);
        this.nameText = (TextView) find(view, R.id.nameText);
        this.extraView = find(view, R.id.extraView);
        this.density = view.getResources().getDisplayMetrics().density;
        view.setFocusable(true);
        view.setOnClickListener(v -> {
            int position = getBindingAdapterPosition();
            if (position != -1) {
                adapter.callback.invoke(adapter.getCurrentList().get(position));
            }
        });
        view.setOnFocusChangeListener((v, hasFocus) -> updateColors(hasFocus));
    }

    private static View find(View view, int id) {
        View found = view.findViewById(id);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        return found;
    }

    /** Focused rows take the accent as background and the text colour that reads on it. */
    public final void updateColors(boolean focused) {
        ChannelThemeColors colors = adapter.themeColors;
        itemView.setBackgroundColor(focused ? colors.accent : 0);
        nameText.setTextColor(focused ? colors.textOnPrimary : colors.textPrimary);
    }
}
