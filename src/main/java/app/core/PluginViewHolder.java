/*
 * Recycler view holder for one plugin card: the constructor looks up the card's views once, and
 * applyState later restyles them from the adapter's theme colors and scale. applyState picks one
 * of three card backgrounds, focused, selected or plain, in that priority. It then sets the icon
 * container background and the tint and text colors, with focus switching them to on-primary
 * colors. withAlpha derives the translucent variants of theme colors used throughout.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyritix.player.R;

public final class PluginViewHolder extends ViewHolderBase {

    /**
     * Source of context, scale and theme colors; applyState casts its modeExtra to ThemeColors on
     * each call, so that field must hold a ThemeColors or the cast fails.
     */
    public final WatchListAdapter adapter;

    public final LinearLayout card;

    public final FrameLayout iconContainer;

    public final ImageView icon;

    public final TextView nameText;

    public final TextView versionText;

    public final TextView descriptionText;

    public final ImageView chevron;

    /**
     * Each lookup is checked for null, so a layout missing one of these ids fails here, and then
     * cast to the expected widget type.
     */
    public PluginViewHolder(WatchListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        View cardView = view.findViewById(R.id.pluginCard);
        Checks.checkNotNullExpressionValue(cardView, "findViewById(...)");
        this.card = (LinearLayout) cardView;
        View iconContainerView = view.findViewById(R.id.iconContainer);
        Checks.checkNotNullExpressionValue(iconContainerView, "findViewById(...)");
        this.iconContainer = (FrameLayout) iconContainerView;
        View iconView = view.findViewById(R.id.pluginIcon);
        Checks.checkNotNullExpressionValue(iconView, "findViewById(...)");
        this.icon = (ImageView) iconView;
        View nameView = view.findViewById(R.id.pluginName);
        Checks.checkNotNullExpressionValue(nameView, "findViewById(...)");
        this.nameText = (TextView) nameView;
        View versionView = view.findViewById(R.id.pluginVersion);
        Checks.checkNotNullExpressionValue(versionView, "findViewById(...)");
        this.versionText = (TextView) versionView;
        View descriptionView = view.findViewById(R.id.pluginDescription);
        Checks.checkNotNullExpressionValue(descriptionView, "findViewById(...)");
        this.descriptionText = (TextView) descriptionView;
        View chevronView = view.findViewById(R.id.chevronIcon);
        Checks.checkNotNullExpressionValue(chevronView, "findViewById(...)");
        this.chevron = (ImageView) chevronView;
    }

    // Scales the alpha channel of the color by the given factor, clamped to 0..255.
    public static int withAlpha(int color, float factor) {
        // For example, an opaque color with factor 0.15 gets alpha (int)(255 * 0.15) = 38 while
        // RGB is kept; the cast truncates before the clamp is applied.
        return Color.argb(kotlin.ranges.RangesKt.coerceIn((int) (Color.alpha(color) * factor), 0, 255), Color.red(color), Color.green(color), Color.blue(color));
    }

    public final void applyState(boolean focused, boolean selected) {
        WatchListAdapter adapter = this.adapter;
        ThemeColors colors = (ThemeColors) adapter.modeExtra;
        // Sizes are dp values times density times adapter scale; density 2 and scale 1 give a
        // corner radius of 24 px and a stroke of 4 px.
        float f = 12;
        Context context = adapter.context;
        float scale = adapter.scale;
        float radius = context.getResources().getDisplayMetrics().density * scale * f;
        float strokeWidth = context.getResources().getDisplayMetrics().density * scale * 2;
        float iconRadius = context.getResources().getDisplayMetrics().density * scale * f;
        if (focused) {
            // Focused: a solid primary layer sits under a 15%-alpha primary layer inset by the
            // stroke width, leaving a solid ring as the border; the inner radius shrinks by the
            // stroke, 24 to 20 in the example, so both curves stay parallel.
            GradientDrawable gradientDrawable = ShapeFactory.createShape(0);
            gradientDrawable.setColor(colors.primary);
            gradientDrawable.setCornerRadius(radius);
            GradientDrawable gradientDrawable2 = new GradientDrawable();
            // Shape 0 is GradientDrawable.RECTANGLE, rounded by the corner radius set below.
            gradientDrawable2.setShape(0);
            gradientDrawable2.setColor(withAlpha(colors.primary, 0.15f));
            gradientDrawable2.setCornerRadius(radius - strokeWidth);
            LayerDrawable layerDrawable = new LayerDrawable(new GradientDrawable[]{gradientDrawable, gradientDrawable2});
            // The inset is truncated to whole pixels, so a stroke of 4.5 gives 4.
            int i = (int) strokeWidth;
            // Layer index 1 is the translucent inner shape, the second entry in the array.
            layerDrawable.setLayerInset(1, i, i, i, i);
            this.card.setBackground(layerDrawable);
        } else if (selected) {
            GradientDrawable gradientDrawable3 = ShapeFactory.createShape(0);
            gradientDrawable3.setColor(withAlpha(colors.surface, 0.5f));
            gradientDrawable3.setStroke((int) strokeWidth, withAlpha(colors.primary, 0.5f));
            gradientDrawable3.setCornerRadius(radius);
            this.card.setBackground(gradientDrawable3);
        } else {
            GradientDrawable gradientDrawable4 = ShapeFactory.createShape(0);
            gradientDrawable4.setColor(withAlpha(colors.surface, 0.5f));
            gradientDrawable4.setStroke((int) strokeWidth, withAlpha(colors.outline, 0.3f));
            gradientDrawable4.setCornerRadius(radius);
            this.card.setBackground(gradientDrawable4);
        }
        // The icon container background is rebuilt in every state, with a stronger primary tint
        // when focused (alpha factor 0.2 against 0.1, so 51 against 25 for an opaque primary).
        GradientDrawable gradientDrawable5 = new GradientDrawable();
        gradientDrawable5.setShape(0);
        gradientDrawable5.setColor(focused ? withAlpha(colors.primary, 0.2f) : withAlpha(colors.primary, 0.1f));
        gradientDrawable5.setCornerRadius(iconRadius);
        this.iconContainer.setBackground(gradientDrawable5);
        // Focused icons and text switch to textOnPrimary so they stand out on the primary card;
        // version and description use it at 80% alpha, 204 for an opaque color.
        int i2 = focused ? colors.textOnPrimary : colors.textSecondary;
        ImageView imageView = this.icon;
        imageView.setColorFilter(i2);
        int i3 = focused ? colors.textOnPrimary : colors.textPrimary;
        this.nameText.setTextColor(i3);
        int versionColor = focused ? withAlpha(colors.textOnPrimary, 0.8f) : colors.textTertiary;
        this.versionText.setTextColor(versionColor);
        int descriptionColor = focused ? withAlpha(colors.textOnPrimary, 0.8f) : colors.textSecondary;
        this.descriptionText.setTextColor(descriptionColor);
        // The chevron follows the same focus rule, falling back to textTertiary like the version
        // text.
        int i4 = focused ? colors.textOnPrimary : colors.textTertiary;
        this.chevron.setColorFilter(i4);
    }
}
