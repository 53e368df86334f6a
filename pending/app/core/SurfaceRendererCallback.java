/*
 * Passes the navigator to y55 and keeps the given composable lambda as a four-argument callback.
 */
package app.core;

public final class SurfaceRendererCallback extends y55
{
    public final QuadArgFunction rendererCallback;
    
    public SurfaceRendererCallback(final r11 navigator, final ComposableLambda2 rendererCallback) {
        super(navigator);
        this.rendererCallback = rendererCallback;
    }
}
