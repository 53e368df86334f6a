/*
 * GLSurfaceView that draws through an ExternalTextureRenderer with an OpenGL ES 2 context kept
 * across pause, and it renders only on request. Aspect ratio and demo mode are written to volatile
 * fields on the calling thread, and then a task is queued to the GL thread. Redraw requests are
 * coalesced through the renderRequested flag, and the callback fields are plain holders.
 */
package app.core;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.Surface;

import java.util.concurrent.atomic.AtomicBoolean;

public final class VideoGlSurfaceView extends GLSurfaceView {
    public static final int STABILITY = 0;
    public final AtomicBoolean renderRequested = new AtomicBoolean(false);
    public final ExternalTextureRenderer renderer;
    public volatile boolean demoMode;
    public kotlin.jvm.functions.Function1 onSurfaceReady;
    public kotlin.jvm.functions.Function1 onCalibrationNeeded;
    public SuspendFunction2 onRenderedSize;
    public volatile AspectRatioMode aspectRatio = AspectRatioMode.FIT;

    public VideoGlSurfaceView(Context ctx) {
        super(ctx);
        Checks.checkNotNullParameter(ctx, "ctx");
        this.renderer = new ExternalTextureRenderer(this);
        this.setEGLContextClientVersion(2);
        this.setPreserveEGLContextOnPause(true);
        this.setRenderer(renderer);
        // Mode 0 is RENDERMODE_WHEN_DIRTY, so frames are drawn only after requestRender, which
        // requestRedraw issues.
        this.setRenderMode(0);
    }

    public final AspectRatioMode getAspectRatio() {
        return this.aspectRatio;
    }

    public final kotlin.jvm.functions.Function1 getOnCalibrationNeeded() {
        return this.onCalibrationNeeded;
    }

    public final SuspendFunction2 getOnRenderedSize() {
        return this.onRenderedSize;
    }

    public final kotlin.jvm.functions.Function1 getOnSurfaceReady() {
        return this.onSurfaceReady;
    }

    public final Surface getSurface() {
        return this.renderer.surface;
    }

    public final void requestRedraw() {
        // Only the call that flips the flag from false to true requests a render. Repeated calls
        // before the flag is cleared again lead to one frame rather than many.
        if (renderRequested.compareAndSet(false, true)) {
            requestRender();
        }
    }

    public final void setAspectRatio(AspectRatioMode mode) {
        Checks.checkNotNullParameter(mode, "mode");
        // The field is written before queueing, and volatile makes the write visible to other
        // threads, such as the GL thread that runs the queued task.
        aspectRatio = mode;
        queueEvent(new SurfaceViewTask(this, 0));
    }

    public final void setDemoMode(boolean mode) {
        demoMode = mode;
        queueEvent(new SurfaceViewTask(this, 1));
    }

    public final void setOnCalibrationNeeded(kotlin.jvm.functions.Function1 func) {
        onCalibrationNeeded = func;
    }

    public final void setOnRenderedSize(SuspendFunction2 func) {
        onRenderedSize = func;
    }

    public final void setOnSurfaceReady(kotlin.jvm.functions.Function1 func) {
        onSurfaceReady = func;
    }

    public final void setPostProcessor(GlRenderer postProcessor) {
        queueEvent(new DispatchRunnable2(27, this, postProcessor));
    }

    public static void requestRedrawForDemo(VideoGlSurfaceView videoGlSurfaceView) {
        applyDemoMode(videoGlSurfaceView);
    }

    public static void requestRedrawForAspect(VideoGlSurfaceView videoGlSurfaceView) {
        applyAspectRatio(videoGlSurfaceView);
    }

    private static final void applyAspectRatio(VideoGlSurfaceView videoGlSurfaceView) {
        videoGlSurfaceView.requestRedraw();
    }

    private static final void applyDemoMode(VideoGlSurfaceView videoGlSurfaceView) {
        videoGlSurfaceView.requestRedraw();
    }
}
