/*
 * When run, fetches the view's calibration callback and invokes it with that view, doing nothing
 * if no callback is set.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class CalibrationRunnable implements Runnable {
    public final VideoGlSurfaceView view;

    public CalibrationRunnable(VideoGlSurfaceView view) {
        this.view = view;
    }

    @Override
    public void run() {
        VideoGlSurfaceView viewRef = this.view;
        Function1 callback = viewRef.getOnCalibrationNeeded();
        if (callback != null) {
            callback.invoke(viewRef);
        }
    }
}
