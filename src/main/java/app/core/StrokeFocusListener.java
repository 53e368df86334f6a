/*
 * Focus listener that draws a stroke in the adapter's accent colour around a focused view with a
 * GradientDrawable background, and clears the stroke when focus is lost. Both variant branches do
 * the same work.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class StrokeFocusListener implements View.OnFocusChangeListener {
    public final int variant;
    /**
     * Scale factor that turns the base stroke width of 2 into pixels.
     */
    public final float density;
    public final TrackListAdapter adapter;

    public StrokeFocusListener(float f, TrackListAdapter trackListAdapter, int i) {
        this.variant = i;
        this.density = f;
        this.adapter = trackListAdapter;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.variant) {
            case 0:
                float f = this.density;
                Drawable background = view.getBackground();
                // A background that is null or not a GradientDrawable is left untouched.
                GradientDrawable gradientDrawable = background instanceof GradientDrawable ? (GradientDrawable) background : null;
                if (gradientDrawable != null) {
                    if (z) {
                        // Stroke width is 2 times density, truncated to an int: density 1.5 gives
                        // 3 px, and density 1.75 also gives 3, since 3.5 is truncated.
                        gradientDrawable.setStroke((int) (2 * f), this.adapter.themeColors.accent);
                        return;
                    } else {
                        // Width 0 and colour 0 remove the outline.
                        gradientDrawable.setStroke(0, 0);
                        return;
                    }
                }
                return;
            default:
                float f2 = this.density;
                Drawable background2 = view.getBackground();
                GradientDrawable gradientDrawable2 = background2 instanceof GradientDrawable ? (GradientDrawable) background2 : null;
                if (gradientDrawable2 != null) {
                    if (z) {
                        gradientDrawable2.setStroke((int) (2 * f2), this.adapter.themeColors.accent);
                        return;
                    } else {
                        gradientDrawable2.setStroke(0, 0);
                        return;
                    }
                }
                return;
        }
    }
}
