package app.core;

import android.view.View;
import androidx.recyclerview.widget.OrientationHelper;

/**
 * The measures of a layout manager along its orientation: hands each one on to RecyclerView's
 * OrientationHelper. lastTotalSpace is the total space of the last completed layout,
 * Integer.MIN_VALUE before the first.
 */
public final class OrientationMetrics {
    public final OrientationHelper helper;
    public int lastTotalSpace = Integer.MIN_VALUE;

    public OrientationMetrics(OrientationHelper helper) {
        this.helper = helper;
    }

    /** Records the total space once a layout has completed. */
    public final void onLayoutComplete() {
        this.lastTotalSpace = getTotalSpace();
    }

    public final int getDecoratedEnd(View view) {
        return this.helper.getDecoratedEnd(view);
    }

    public final int getDecoratedMeasurement(View view) {
        return this.helper.getDecoratedMeasurement(view);
    }

    public final int getDecoratedStart(View view) {
        return this.helper.getDecoratedStart(view);
    }

    public final int getEndAfterPadding() {
        return this.helper.getEndAfterPadding();
    }

    public final int getStartAfterPadding() {
        return this.helper.getStartAfterPadding();
    }

    public final int getTotalSpace() {
        return this.helper.getTotalSpace();
    }
}
