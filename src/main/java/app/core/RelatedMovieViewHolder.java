package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.cyritix.player.R;

/**
 * Card of the related movie row of a detail screen (item_related_movie): poster, placeholder and
 * title. A click hands the movie at this position to the adapter's click callback (attachListener, its second
 * argument, as the cast cards use it).
 */
public final class RelatedMovieViewHolder extends ViewHolderBase {
    public final MediaAdapter adapter;
    public final ImageView posterImage;
    public final ImageView placeholderImage;
    public final TextView titleText;

    public RelatedMovieViewHolder(MediaAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        View found = view.findViewById(R.id.posterImage);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.posterImage = (ImageView) found;
        found = view.findViewById(R.id.placeholderImage);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.placeholderImage = (ImageView) found;
        found = view.findViewById(R.id.titleText);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.titleText = (TextView) found;
        view.setFocusable(true);
        view.setOnClickListener(v -> {
            int position = getBindingAdapterPosition();
            if (position != -1) {
                adapter.attachListener.invoke(adapter.items.get(position));
            }
        });
        view.setOnFocusChangeListener((v, hasFocus) -> {
            int position = getBindingAdapterPosition();
            if (hasFocus && position != -1) {
                adapter.selectedPosition = position;
            }
        });
    }
}
