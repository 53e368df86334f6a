/*
 * Finds a card row's views once, then recolors them from the adapter's theme colors according to
 * two flags. Each view lookup is checked, so a layout that lacks an id fails in the constructor.
 * applyState draws the card background in one of three ways. When selected it is an outer primary
 * shape with an inset surface layer. When only highlighted it is a faint primary fill, and
 * otherwise it is a plain rounded rectangle. The icon well, icon, title, value and chevron are
 * then tinted to match. All sizes are multiples of the adapter's getSizeInPx.
 */
package app.core;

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

public final class CardViewHolder extends ViewHolderBase {
    /**
     * The adapter supplies both the size factor and the ThemeColors used in applyState.
     */
    public final ResultsAdapter2 colors;
    public final LinearLayout itemCard;
    public final FrameLayout iconContainer;
    public final ImageView itemIcon;
    public final TextView itemTitle;
    public final TextView itemValue;
    public final FrameLayout toggleContainer;
    public final View toggleTrack;
    public final View toggleThumb;
    public final ImageView chevronIcon;

    public CardViewHolder(final ResultsAdapter2 adapter, View view) {
        super(view);
        this.colors = adapter;
        View found = view.findViewById(R.id.itemCard);
        Checks.checkNotNullValue(found, "findViewById(...)");
        this.itemCard = (LinearLayout)found;
        found = view.findViewById(R.id.iconContainer);
        Checks.checkNotNullValue(found, "findViewById(...)");
        this.iconContainer = (FrameLayout)found;
        found = view.findViewById(R.id.itemIcon);
        Checks.checkNotNullValue(found, "findViewById(...)");
        this.itemIcon = (ImageView)found;
        found = view.findViewById(R.id.itemTitle);
        Checks.checkNotNullValue(found, "findViewById(...)");
        this.itemTitle = (TextView)found;
        found = view.findViewById(R.id.itemValue);
        Checks.checkNotNullValue(found, "findViewById(...)");
        this.itemValue = (TextView)found;
        found = view.findViewById(R.id.toggleContainer);
        Checks.checkNotNullValue(found, "findViewById(...)");
        this.toggleContainer = (FrameLayout)found;
        found = view.findViewById(R.id.toggleTrack);
        Checks.checkNotNullValue(found, "findViewById(...)");
        this.toggleTrack = found;
        found = view.findViewById(R.id.toggleThumb);
        Checks.checkNotNullValue(found, "findViewById(...)");
        this.toggleThumb = found;
        // The view parameter is reused to hold the last lookup, so the root view is no longer
        // reachable through it after this line.
        view = view.findViewById(R.id.chevronIcon);
        Checks.checkNotNullValue(view, "findViewById(...)");
        this.chevronIcon = (ImageView)view;
    }

    // Scales the color's alpha channel by the given factor, clamped to 0..255.
    public static int withAlpha(final int color, final float factor) {
        // For example, alpha 128 with factor 0.95 gives 121.6, which truncates to 121. Factors
        // above 1 can exceed 255 and are clamped.
        return Color.argb(NumberUtils.coerceIn((int)(Color.alpha(color) * factor), 0, 255), Color.red(color), Color.green(color), Color.blue(color));
    }

    public final void applyState(final boolean selected, final boolean highlighted) {
        // With a size factor of 2 this gives a card radius of 24, a border of 6 and an icon radius
        // of 20.
        float radius = this.colors.getSizeInPx() * 12;
        float border = this.colors.getSizeInPx() * 3;
        float iconRadius = this.colors.getSizeInPx() * 10;
        Drawable background;
        if(selected) {
            // Shape 0 is GradientDrawable.RECTANGLE, so the corner radius rounds a rectangle.
            GradientDrawable outer = ShapeFactory.createShape(0);
            outer.setColor(((ThemeColors)this.colors.themeColors).primary);
            outer.setCornerRadius(radius);
            GradientDrawable inner = new GradientDrawable();
            inner.setShape(0);
            inner.setColor(CardViewHolder.withAlpha(((ThemeColors)this.colors.themeColors).surface, 0.95f));
            // The inner radius is reduced by the border so its curve follows the outer outline at
            // a constant distance.
            inner.setCornerRadius(radius - border);
            LayerDrawable layers = new LayerDrawable(new GradientDrawable[]{outer, inner});
            background = layers;
            int inset = (int)border;
            // Insetting layer 1, the surface layer, by the border width on every side leaves the
            // primary layer visible as a ring around it.
            layers.setLayerInset(1, inset, inset, inset, inset);
        }
        else if(highlighted) {
            GradientDrawable fill = ShapeFactory.createShape(0);
            background = fill;
            fill.setColor(CardViewHolder.withAlpha(((ThemeColors)this.colors.themeColors).primary, 0.1f));
            fill.setCornerRadius(radius);
        }
        else {
            background = ShapeFactory.roundedRect(radius, 0, 0);
        }

        this.itemCard.setBackground(background);
        GradientDrawable iconBackground = new GradientDrawable();
        iconBackground.setShape(0);
        // Either flag gives the icon well primary at 20% alpha. With neither flag it uses
        // surfaceVariant at half alpha.
        iconBackground.setColor(!selected && !highlighted
                ? CardViewHolder.withAlpha(((ThemeColors)this.colors.themeColors).surfaceVariant, 0.5f)
                : CardViewHolder.withAlpha(((ThemeColors)this.colors.themeColors).primary, 0.2f));
        iconBackground.setCornerRadius(iconRadius);
        this.iconContainer.setBackground(iconBackground);
        int color;
        if(selected || highlighted) {
            color = ((ThemeColors)this.colors.themeColors).primary;
        }
        else {
            color = ((ThemeColors)this.colors.themeColors).textSecondary;
        }

        this.itemIcon.setColorFilter(color);
        // The title turns primary only when selected. Highlighted alone keeps textPrimary, unlike
        // the icon.
        if(selected) {
            color = ((ThemeColors)this.colors.themeColors).primary;
        }
        else {
            color = ((ThemeColors)this.colors.themeColors).textPrimary;
        }

        this.itemTitle.setTextColor(color);
        // The value text uses textSecondary in every state.
        this.itemValue.setTextColor(((ThemeColors)this.colors.themeColors).textSecondary);
        if(selected) {
            color = ((ThemeColors)this.colors.themeColors).primary;
        }
        else {
            color = ((ThemeColors)this.colors.themeColors).textTertiary;
        }

        // The chevron turns primary only when selected and otherwise uses textTertiary.
        this.chevronIcon.setColorFilter(color);
    }
}
