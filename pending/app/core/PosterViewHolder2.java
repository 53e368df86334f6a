package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import kotlin.jvm.internal.Intrinsics;

import com.cyritix.player.R;

/**
 * Poster card of the search results (item_search_poster): poster or placeholder with its type
 * icon, year and rating badges, and the title.
 */
public final class PosterViewHolder2 extends ViewHolderBase {
    public final ResultsAdapter adapter;
    public final CardView card;
    public final ImageView posterView;
    public final View placeholder;
    public final ImageView typeIcon;
    public final TextView yearView;
    public final View ratingBadge;
    public final TextView ratingView;
    public final TextView titleView;

    public PosterViewHolder2(ResultsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.card = (CardView) find(view, R.id.posterCard);
        this.posterView = (ImageView) find(view, R.id.posterImage);
        this.placeholder = find(view, R.id.posterPlaceholder);
        this.typeIcon = (ImageView) find(view, R.id.placeholderIcon);
        this.yearView = (TextView) find(view, R.id.yearBadge);
        this.ratingBadge = find(view, R.id.ratingBadge);
        this.ratingView = (TextView) find(view, R.id.ratingText);
        this.titleView = (TextView) find(view, R.id.titleText);
        view.setFocusable(true);
    }

    private static View find(View view, int id) {
        View found = view.findViewById(id);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        return found;
    }

    /** A focused poster is raised and grown a little. */
    public final void applyFocus(boolean focused) {
        float scale = focused ? 1.08f : 1.0f;
        itemView.animate().scaleX(scale).scaleY(scale).setDuration(150L).start();
        card.setCardElevation(ResultsAdapter.dpToPxScaled(adapter) * (focused ? 12.0f : 4.0f));
        titleView.setAlpha(focused ? 1.0f : 0.7f);
    }
}
