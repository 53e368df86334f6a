package app.core;

/**
 * A post-processing stage that the video surface renders its frames through
 * (VideoGlSurfaceView.setPostProcessor); the enhancing and upscaling renderers implement it.
 */
public interface GlRenderer {
}
