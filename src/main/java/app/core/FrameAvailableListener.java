package app.core;

import android.graphics.SurfaceTexture;

/**
 * Only raises the owner's flag. Several frames that arrive before the flag is read collapse into a
 * single true.
 */
public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final VideoGlSurfaceView owner;

    public FrameAvailableListener(VideoGlSurfaceView owner) {
        this.owner = owner;
    }

    @Override // android.graphics.SurfaceTexture.OnFrameAvailableListener
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // The flag is the view's renderRequested: raising it also asks the view (which renders only
        // on request) for a frame.
        this.owner.requestRedraw();
    }
}
