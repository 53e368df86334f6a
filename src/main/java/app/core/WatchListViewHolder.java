package app.core;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import kotlin.jvm.internal.Intrinsics;

import com.cyritix.player.R;

/**
 * Poster card of the watch list (item_watch_list). The adapter binds the texts, images and
 * listeners; the holder draws the focus.
 */
public final class WatchListViewHolder extends ViewHolderBase {
    public final WatchListAdapter parentAdapter;
    public final CardView card;
    public final ImageView posterImage;
    public final View placeholderContainer;
    public final ImageView placeholderIcon;
    public final View lockOverlay;
    public final ImageView lockIcon;
    public final TextView typeBadge;
    public final TextView titleText;

    public WatchListViewHolder(WatchListAdapter adapter, View view) {
        super(view);
        this.parentAdapter = adapter;
        this.card = (CardView) find(view, R.id.card);
        this.posterImage = (ImageView) find(view, R.id.posterImage);
        this.placeholderContainer = find(view, R.id.placeholderContainer);
        this.placeholderIcon = (ImageView) find(view, R.id.placeholderIcon);
        this.lockOverlay = find(view, R.id.lockOverlay);
        this.lockIcon = (ImageView) find(view, R.id.lockIcon);
        this.typeBadge = (TextView) find(view, R.id.typeBadge);
        this.titleText = (TextView) find(view, R.id.titleText);
        view.setFocusable(true);
    }

    private static View find(View view, int id) {
        View found = view.findViewById(id);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        return found;
    }

    /** The colour with its alpha scaled by fraction, e.g. opaque black and 0.4 give 40% black. */
    public static int alphaColor(int color, float fraction) {
        int alpha = Math.max(0, Math.min(255, (int) (Color.alpha(color) * fraction)));
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /** A focused card is raised and grown a little; the title turns fully opaque. */
    public final void renderFocus(boolean focused) {
        float scale = focused ? 1.08f : 1.0f;
        itemView.animate().scaleX(scale).scaleY(scale).setDuration(150L).start();
        card.setCardElevation(WatchListAdapter.dpToPx(parentAdapter) * (focused ? 12.0f : 4.0f));
        titleText.setAlpha(focused ? 1.0f : 0.7f);
    }
}
