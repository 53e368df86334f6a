/*
 * Declares nested-scrolling parent hooks with the signatures of AndroidX's NestedScrollingParent2:
 * start and acceptance, pre-scroll with a consumed array, scroll with consumed and unconsumed
 * deltas, and stop.
 */
package app.core;

import android.view.View;

/**
 * Nested scrolling callbacks.
 */
public interface NestedScrollCallbacks {

    boolean onStartNestedScroll(View child, View target, int axes, int type);

    void onNestedScrollAccepted(View child, View target, int axes, int type);

    void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    void onStopNestedScroll(View target, int type);
}
