package app.core;

import android.graphics.SurfaceTexture;

/**
 * Only raises the owner's flag. Several frames that arrive before the flag is read collapse into a
 * single true.
 */
public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final FrameSurface owner;

    public FrameAvailableListener(FrameSurface owner) {
        this.owner = owner;
    }

    @Override // android.graphics.SurfaceTexture.OnFrameAvailableListener
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.owner.frameAvailable.set(true);
    }
}
