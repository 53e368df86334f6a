package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.cyritix.player.R;

/**
 * Card of the home movie row (item_home_movie): poster, placeholder and title.
 */
public final class MovieViewHolder extends ViewHolderBase {
    public final MovieAdapter adapter;
    public final ImageView posterView;
    public final ImageView placeholderView;
    public final TextView titleView;

    public MovieViewHolder(MovieAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        View found = view.findViewById(R.id.posterView);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.posterView = (ImageView) found;
        found = view.findViewById(R.id.placeholderView);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.placeholderView = (ImageView) found;
        found = view.findViewById(R.id.titleView);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.titleView = (TextView) found;
        this.titleView.setVisibility(adapter.showTitles ? View.VISIBLE : View.GONE);
        view.setFocusable(true);
        view.setOnClickListener(new ActionClickListener(16, this, adapter));
        // Focus hands the position to the adapter's focus callback (onLongSelect).
        view.setOnFocusChangeListener((v, hasFocus) -> {
            int position = getBindingAdapterPosition();
            if (hasFocus && position != -1 && adapter.onLongSelect != null) {
                adapter.onLongSelect.invoke(Integer.valueOf(position));
            }
        });
    }
}
