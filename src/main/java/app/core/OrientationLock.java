/*
 * Disposable that, when disposed, sets the activity's requested orientation to the value captured
 * at construction.
 */
package app.core;

import android.app.Activity;

public final class OrientationLock implements DisposeCallback {
    public final Activity activity;
    public final int orientation;

    public OrientationLock(Activity activity, int i) {
        this.activity = activity;
        this.orientation = i;
    }

    @Override
    public final void dispose() {
        this.activity.setRequestedOrientation(this.orientation);
    }
}
