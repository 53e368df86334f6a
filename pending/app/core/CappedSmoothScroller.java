/*
 * Smooth scroller that moves a RecyclerView item to the snap offset computed by the shared
 * RecyclerHelper. It uses a density-based per-pixel speed and a capped scroll time, and eases into
 * place with a decelerating interpolator.
 */
package app.core;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

public final class CappedSmoothScroller extends BaseSmoothScroller {
    public final RecyclerHelper helper;

    public CappedSmoothScroller(RecyclerHelper recyclerHelper, Context context) {
        super(context);
        this.helper = recyclerHelper;
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Scales inversely with screen density: at 320 dpi this yields 0.3125, and at 480 dpi
        // about 0.208.
        return 100.0f / displayMetrics.densityDpi;
    }

    @Override
    public final int calculateTimeForScrolling(int i) {
        // Never more than 100, however far the scroll, so long distances stay bounded.
        return Math.min(100, super.calculateTimeForScrolling(i));
    }

    @Override
    public final void onTargetFound(View view, ScrollAction action) {
        RecyclerHelper recyclerHelper = this.helper;
        int[] distance = recyclerHelper.distanceToSnap(recyclerHelper.recyclerView.getLayoutManager(), view);
        int i = distance[0];
        int i2 = distance[1];
        double calculateTimeForScrolling = calculateTimeForScrolling(Math.max(Math.abs(i), Math.abs(i2)));
        // Dividing by 0.3356 stretches the time, so a capped 100 becomes ceil(297.97) = 298. A
        // zero time gives zero and leaves the action unchanged.
        int ceil = (int) Math.ceil(calculateTimeForScrolling / 0.3356d);
        if (ceil > 0) {
            action.dx = i;
            action.dy = i2;
            action.duration = ceil;
            action.interpolator = this.decelerateInterpolator;
            action.changed = true;
        }
    }
}
