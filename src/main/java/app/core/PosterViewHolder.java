/*
 * Holds the views of one poster cell in a StreamGridAdapter grid: the poster image, title, rating
 * text and rating badge. Each view is looked up by id once and null-checked in the constructor. A
 * FocusChangeListener built with mode 5, this holder and the adapter is attached to the cell view.
 * onFocused asks the cell's parents to bring the whole cell on screen.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyritix.player.R;

public final class PosterViewHolder extends ViewHolderBase {
    public final StreamGridAdapter owner;
    public final ImageView posterView;
    public final TextView ratingView;
    public final View ratingBadgeView;
    public final TextView titleView;

    public PosterViewHolder(StreamGridAdapter streamGridAdapter, View view) {
        super(view);
        // Stored so that code reaching this holder can get back to the adapter that created it.
        this.owner = streamGridAdapter;
        View findViewById = view.findViewById(R.id.posterImage);
        NullChecks.checkValue(findViewById, "findViewById(...)");
        this.posterView = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.titleText);
        NullChecks.checkValue(findViewById2, "findViewById(...)");
        this.titleView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.ratingText);
        NullChecks.checkValue(findViewById3, "findViewById(...)");
        this.ratingView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.ratingBadge);
        NullChecks.checkValue(findViewById4, "findViewById(...)");
        // The rating badge is kept as a plain View, unlike the other three, so its layout element
        // can be of any view type.
        this.ratingBadgeView = findViewById4;
        view.setOnFocusChangeListener(new FocusChangeListener(this, streamGridAdapter, 5));
    }

    /** A poster that gains focus (FocusChangeListener 5) is brought fully into its grid's view, scaled border included. */
    public final void onFocused() {
        // The rectangle uses the item's own coordinates and spans from 0,0 to its full width and
        // height. Passing false allows the scroll to animate rather than jump.
        itemView.requestRectangleOnScreen(new android.graphics.Rect(0, 0, itemView.getWidth(), itemView.getHeight()), false);
    }
}
