/*
 * Reads elevation-overlay theme attributes from a Context once, at construction, and keeps them
 * alongside the display density. The enabled flag falls back to false and each color to 0, since
 * those are the defaults passed to the resolve helpers.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;

import com.cyritix.player.R;

public final class ElevationOverlay {
    public final float density;
    public final boolean elevationEnabled;
    public final int overlayColor;
    public final int accentColor;
    public final int surfaceColor;
    /**
     * Math.round gives 5 here, so DEFAULT_ELEVATION is 5.
     */
    public static final int DEFAULT_ELEVATION =
            (int) Math.round(5.1000000000000005);

    public ElevationOverlay(Context context) {
        boolean overlayEnabled = ComposableLambdaFactory.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        int overlay = DensitySource.resolveColor(context, R.attr.elevationOverlayColor, 0);
        int accent = DensitySource.resolveColor(context, R.attr.elevationOverlayAccentColor, 0);
        int surface = DensitySource.resolveColor(context, R.attr.colorSurface, 0);
        Resources resources = context.getResources();
        float screenDensity = resources.getDisplayMetrics().density;
        elevationEnabled = overlayEnabled;
        overlayColor = overlay;
        accentColor = accent;
        surfaceColor = surface;
        density = screenDensity;
    }

}
