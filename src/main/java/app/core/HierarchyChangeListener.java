/*
 * Hierarchy listener with two modes set by the constructor: mode 0 wraps a CoordinatorLayout and
 * does nothing, while mode 1 watches a MainActivity's decor view for an added SplashScreenView.
 * When a splash view appears, it asks the splash root to compute system window insets against
 * freshly built insets and a full-range rect. It then clears the decor view's hierarchy listener.
 */
package app.core;

import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.window.SplashScreenView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.cyritix.player.MainActivity;

public final class HierarchyChangeListener implements ViewGroup.OnHierarchyChangeListener {
    public final int mode;
    /**
     * Typed as KeyEvent.Callback because both an Activity and a View implement it, so one field
     * can hold either target.
     */
    public final KeyEvent.Callback target;

    public HierarchyChangeListener(SplashController splashController, MainActivity activity) {
        this.mode = 1;
        this.target = activity;
    }

    private void handleChild(View parent, View child) {
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        switch (this.mode) {
            case 0:
                // The real CoordinatorLayout passes hierarchy changes on to its own listener
                // itself; its fields are private, so this copy of that listener forwards nothing.
                break;
            default:
                // Only a SplashScreenView child triggers the work. Afterwards the decor view's
                // listener is set to null, so later additions are not reported.
                if (child instanceof SplashScreenView) {
                    SplashScreenView splashScreenView = (SplashScreenView) child;
                    Checks.checkParameter(splashScreenView, "child");
                    WindowInsets windowInsetsBuild = new WindowInsets.Builder().build();
                    Checks.checkValue(windowInsetsBuild, "Builder().build()");
                    Rect rect = new Rect(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
                    if (windowInsetsBuild == splashScreenView.getRootView().computeSystemWindowInsets(windowInsetsBuild, rect)) {
                        rect.isEmpty();
                    }
                    ((ViewGroup) ((MainActivity) this.target).getWindow().getDecorView()).setOnHierarchyChangeListener(null);
                }
                break;
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        // Removals are ignored in both modes.
        switch (this.mode) {
            case 0:
                // See onChildViewAdded: the real CoordinatorLayout handles its removed children.
                break;
            default:
                break;
        }
    }

    /**
     * Builds the mode 0 listener around a CoordinatorLayout.
     */
    public HierarchyChangeListener(CoordinatorLayout layout) {
        this.mode = 0;
        this.target = layout;
    }
}
