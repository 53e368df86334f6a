/*
 * Holds the views of one option row and restyles its card and texts for selected, focused and idle
 * states, using the adapter's theme colors and density. The constructor looks up every child view
 * once and stops on any that is missing. applyStyle then sets the card background and the label
 * and description colors for the given state.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyritix.player.R;

/**
 * View holder for an option item with a label, a description and a selection indicator.
 */
public final class OptionViewHolder extends ViewHolderBase {
    public final HomeAdapter adapter;
    public final LinearLayout optionCard;
    public final View radioOuter;
    public final View radioInner;
    public final ImageView checkboxIcon;
    public final TextView labelView;
    public final TextView descriptionView;

    public OptionViewHolder(HomeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        // Each lookup is null-checked, so a layout without one of these ids throws
        // NullPointerException here rather than at first use.
        View found = itemView.findViewById(R.id.optionCard);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.optionCard = (LinearLayout) found;

        found = itemView.findViewById(R.id.selectionIndicator);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        FrameLayout selectionIndicator = (FrameLayout) found;

        found = itemView.findViewById(R.id.radioOuter);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.radioOuter = found;

        found = itemView.findViewById(R.id.radioInner);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.radioInner = found;

        found = itemView.findViewById(R.id.checkboxIcon);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.checkboxIcon = (ImageView) found;

        found = itemView.findViewById(R.id.optionLabel);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.labelView = (TextView) found;

        found = itemView.findViewById(R.id.optionDescription);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.descriptionView = (TextView) found;
    }

    public final void applyStyle(boolean isSelected, boolean isFocused) {
        HomeAdapter theme = this.adapter;
        // Both sizes are multiplied by HomeAdapter.scaledDensity: 12 for the corner radius and 3
        // for the border width. At a factor of 2 they give 24 and 6.
        float r0 = HomeAdapter.scaledDensity(theme) * 12;
        float n = HomeAdapter.scaledDensity(theme) * 3;
        Drawable l;
        // Selected takes precedence over focused. The card is a primary-colored rounded shape with
        // a background-colored layer inset by the border width, so the primary color shows as a
        // ring of width n.
        if (isSelected) {
            GradientDrawable[] layers = new GradientDrawable[2];
            GradientDrawable outer = ShapeFactory.createShape(0);
            layers[0] = outer;
            outer.setColor(((ThemeColors) theme.colors).primary);
            outer.setCornerRadius(r0);
            GradientDrawable inner = new GradientDrawable();
            layers[1] = inner;
            // Shape 0 is GradientDrawable.RECTANGLE.
            inner.setShape(0);
            int backgroundColor = ((ThemeColors) theme.colors).background;
            // Keeps the background's red, green and blue and scales its alpha to 95%, clamped to 0
            // to 255. An opaque 255 becomes 242, since 255 × 0.95 = 242.25.
            inner.setColor(Color.argb(kotlin.ranges.RangesKt.coerceIn((int) (Color.alpha(backgroundColor) * 0.95F), 0, 255),
                    Color.red(backgroundColor), Color.green(backgroundColor), Color.blue(backgroundColor)));
            // The inner radius is smaller by the border width so the inner curve follows the outer
            // one. At a factor of 2 that is 24 − 6 = 18.
            inner.setCornerRadius(r0 - n);
            LayerDrawable layered = new LayerDrawable(layers);
            l = layered;
            // The cast truncates, so a border width of 4.5 gives an inset of 4 pixels on every
            // side.
            int n2 = (int) n;
            layered.setLayerInset(1, n2, n2, n2, n2);
        } else if (isFocused) {
            GradientDrawable focused = ShapeFactory.createShape(0);
            int primaryColor = ((ThemeColors) theme.colors).primary;
            // Focused uses the primary color at 10% of its alpha, so an opaque 255 becomes 25,
            // with no ring layer.
            focused.setColor(Color.argb(kotlin.ranges.RangesKt.coerceIn((int) (Color.alpha(primaryColor) * 0.1F), 0, 255),
                    Color.red(primaryColor), Color.green(primaryColor), Color.blue(primaryColor)));
            focused.setCornerRadius(r0);
            l = focused;
        } else {
            // The idle state uses the rounded shape from ShapeFactory.roundedRect with the same
            // radius r0.
            l = ShapeFactory.roundedRect(r0, 0, 0);
        }

        this.optionCard.setBackground(l);
        TextView textView = this.labelView;
        int c2;
        // The label is primary when selected and textPrimary otherwise. The description is always
        // textSecondary.
        if (isSelected) {
            c2 = ((ThemeColors) theme.colors).primary;
        } else {
            c2 = ((ThemeColors) theme.colors).textPrimary;
        }

        textView.setTextColor(c2);
        c2 = ((ThemeColors) theme.colors).textSecondary;
        this.descriptionView.setTextColor(c2);
    }
}
