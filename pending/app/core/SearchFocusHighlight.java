package app.core;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The focus look of a search bar button (SearchScreenView.bindFocusHighlight): focused, the
 * container gets a rounded accent fill at a fifth and the icon the accent colour; unfocused, no
 * background and the icon in the text colour at half strength.
 */
public final class SearchFocusHighlight implements View.OnFocusChangeListener {
    public final FrameLayout container;
    public final ImageView icon;
    public final FocusColorSpec theme;
    public final SearchScreenView view;
    public final float radius;

    public SearchFocusHighlight(FrameLayout container, ImageView icon, FocusColorSpec theme, SearchScreenView view, float radius) {
        this.container = container;
        this.icon = icon;
        this.theme = theme;
        this.view = view;
        this.radius = radius;
        apply(container.hasFocus());
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        apply(hasFocus);
    }

    private void apply(boolean focused) {
        if (focused) {
            GradientDrawable bg = ShapeFactory.createShape(GradientDrawable.RECTANGLE);
            bg.setCornerRadius(radius);
            bg.setColor(SearchScreenView.withAlphaFactor(theme.accentColor, 0.2f));
            container.setBackground(bg);
            icon.setColorFilter(theme.accentColor);
        } else {
            container.setBackground(null);
            icon.setColorFilter(SearchScreenView.withAlphaFactor(theme.textColor, 0.5f));
        }
    }
}
