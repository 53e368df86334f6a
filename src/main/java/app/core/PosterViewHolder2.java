package app.core;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.cyritix.player.R;

/** Holds the views of a poster item. */
public final class PosterViewHolder2 extends ViewHolderBase {

    public final ResultsAdapter adapter;
    public final CardView posterCard;
    public final ImageView posterImage;
    public final FrameLayout placeholder;
    public final ImageView placeholderIcon;
    public final TextView yearBadge;
    public final LinearLayout ratingBadge;
    public final TextView ratingText;
    public final TextView titleText;

    public PosterViewHolder2(ResultsAdapter resultsAdapter, View itemView) {
        super(itemView);
        this.adapter = resultsAdapter;
        // Every lookup is checked, so a layout missing one of these ids fails when the holder is
        // built, not later when it is bound.
        View findViewById = itemView.findViewById(R.id.posterItemRoot);
        Checks.checkNotNullValue(findViewById, "findViewById(...)");
        // The root is only checked to exist and is never stored.
        FrameLayout posterItemRoot = (FrameLayout) findViewById;
        View findViewById2 = itemView.findViewById(R.id.posterCard);
        Checks.checkNotNullValue(findViewById2, "findViewById(...)");
        this.posterCard = (CardView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.posterImage);
        Checks.checkNotNullValue(findViewById3, "findViewById(...)");
        this.posterImage = (ImageView) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.posterPlaceholder);
        Checks.checkNotNullValue(findViewById4, "findViewById(...)");
        this.placeholder = (FrameLayout) findViewById4;
        View findViewById5 = itemView.findViewById(R.id.placeholderIcon);
        Checks.checkNotNullValue(findViewById5, "findViewById(...)");
        this.placeholderIcon = (ImageView) findViewById5;
        View findViewById6 = itemView.findViewById(R.id.yearBadge);
        Checks.checkNotNullValue(findViewById6, "findViewById(...)");
        this.yearBadge = (TextView) findViewById6;
        View findViewById7 = itemView.findViewById(R.id.ratingBadge);
        Checks.checkNotNullValue(findViewById7, "findViewById(...)");
        this.ratingBadge = (LinearLayout) findViewById7;
        View findViewById8 = itemView.findViewById(R.id.ratingText);
        Checks.checkNotNullValue(findViewById8, "findViewById(...)");
        this.ratingText = (TextView) findViewById8;
        View findViewById9 = itemView.findViewById(R.id.titleText);
        Checks.checkNotNullValue(findViewById9, "findViewById(...)");
        this.titleText = (TextView) findViewById9;
    }

    public final void updateBackground(boolean highlighted) {
        ResultsAdapter resultsAdapter = this.adapter;
        // Sizes scale with screen density. At density 2.0 the radius is 16 px and the border 6 px.
        float radius = ResultsAdapter.dpToPxScaled(resultsAdapter) * 8;
        float border = ResultsAdapter.dpToPxScaled(resultsAdapter) * 3;
        Drawable background;
        if (highlighted) {
            // Colored outer shape with a transparent inner shape inset by the border width.
            GradientDrawable[] layers = new GradientDrawable[2];
            GradientDrawable outer = ShapeFactory.createShape(0);
            layers[0] = outer;
            // The adapter owner is the search screen's theme (a FocusColorSpec).
            outer.setColor(((FocusColorSpec) resultsAdapter.owner).primary);
            outer.setCornerRadius(radius);
            GradientDrawable inner = new GradientDrawable();
            layers[1] = inner;
            // Shape 0 is GradientDrawable.RECTANGLE, and color 0 is fully transparent, so only the
            // outer ring shows.
            inner.setShape(0);
            inner.setColor(0);
            // The inner radius is reduced by the border so the ring keeps an even width around
            // corners. Example: 16 - 6 = 10 px.
            inner.setCornerRadius(radius - border);
            LayerDrawable layerDrawable = new LayerDrawable(layers);
            background = layerDrawable;
            // Truncated, not rounded: a border of 4.5 px becomes 4 px.
            int inset = (int) border;
            // Layer 1 is the inner shape, pulled in by the border on all four sides.
            layerDrawable.setLayerInset(1, inset, inset, inset, inset);
        } else {
            // Without a highlight, a single rounded shape with the same radius is used.
            background = ShapeFactory.roundedRect(radius, 0, 0);
        }
        this.itemView.setBackground(background);
    }
}
