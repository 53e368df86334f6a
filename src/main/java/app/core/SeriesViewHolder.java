package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.cyritix.player.R;

/**
 * Card of the home series row (item_home_series): poster, placeholder and title.
 */
public final class SeriesViewHolder extends ViewHolderBase {
    public final HomeSeriesAdapter adapter;
    public final ImageView posterView;
    public final ImageView posterPlaceholder;
    public final TextView titleView;

    public SeriesViewHolder(HomeSeriesAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        View found = view.findViewById(R.id.posterView);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.posterView = (ImageView) found;
        found = view.findViewById(R.id.posterPlaceholder);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.posterPlaceholder = (ImageView) found;
        found = view.findViewById(R.id.titleView);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.titleView = (TextView) found;
        view.setFocusable(true);
        view.setOnClickListener(v -> {
            int position = getBindingAdapterPosition();
            if (position != -1) {
                adapter.clickHandler.invoke(adapter.series.get(position));
            }
        });
        view.setOnFocusChangeListener((v, hasFocus) -> {
            int position = getBindingAdapterPosition();
            if (hasFocus && position != -1) {
                adapter.imageLoader.invoke(Integer.valueOf(position));
            }
        });
    }
}
