package app.core;

/**
 * Runs on the video view's GL thread after a display setting changed: 0 the aspect ratio, 1 the
 * demo mode; either way the next frame is drawn with it.
 */
public final class SurfaceViewTask implements Runnable {
    public final VideoGlSurfaceView view;
    public final int kind;

    public SurfaceViewTask(VideoGlSurfaceView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            VideoGlSurfaceView.requestRedrawForAspect(view);
        } else {
            VideoGlSurfaceView.requestRedrawForDemo(view);
        }
    }
}
