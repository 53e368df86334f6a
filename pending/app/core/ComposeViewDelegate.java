/*
 * Builds and disposes the graphics-layer strategy behind each RenderLayer for one host view. The
 * constructor registers component callbacks on the application context if the view is already
 * attached, and always adds an attach-state listener. createComposition and disposeComposition
 * both hold the shared lock, so creating and disposing layers never overlap across threads.
 */
package app.core;

import android.content.Context;
import android.os.Build;

import com.cyritix.player.R;

public final class ComposeViewDelegate
        implements CompositionHost {

    /**
     * Static, so one failed reflective build below API 29 sends every later call, in any delegate,
     * straight to the fallback strategy.
     */
    public static boolean reflectionAvailable = true;

    public final HostView view;
    public final Object lock = new Object();
    public final ComponentCallbacksListener componentCallbacks;

    public ClipContainerView clipContainer;
    /**
     * Keeps componentCallbacks from being registered twice.
     */
    public boolean registered;

    public ComposeViewDelegate(HostView view) {
        this.view = view;
        componentCallbacks = new ComponentCallbacksListener(this);

        if (view.isAttachedToWindow()) {
            Context ctx = view.getContext();
            if (!registered) {
                ctx.getApplicationContext()
                        .registerComponentCallbacks(componentCallbacks);
                registered = true;
            }
        }

        view.addOnAttachStateChangeListener(
                new AttachStateListener(this, 1));
    }

    /* ───────────────────────── composition ───────────────────────── */

    @Override
    public RenderLayer createComposition() {
        synchronized (lock) {
            int api = Build.VERSION.SDK_INT;

            if (api >= 29) {
                view.getUniqueDrawingId();
            }

            GraphicsLayerApi strategy;
            // API 29 and up always get the modern strategy; below that the reflective strategy is
            // tried only while the shared flag is still true.
            if (api >= 29) {
                strategy = new ModernCompositionStrategy();
            } else if (reflectionAvailable) {
                try {
                    strategy = new ReflectiveCompositionStrategy(
                            view,
                            new LayerFactory(),
                            new LayerOwner());
                } catch (Throwable t) {
                    // Any Throwable from the reflective constructor lands here, errors included;
                    // the flag is cleared before the fallback is built, so later calls skip the
                    // attempt.
                    reflectionAvailable = false;
                    strategy = new FallbackCompositionStrategy(
                            ensureClipContainer(view));
                }
            } else {
                strategy = new FallbackCompositionStrategy(
                        ensureClipContainer(view));
            }

            return new RenderLayer(strategy);
        }
    }
    @Override
    public void disposeComposition(RenderLayer composition) {

        synchronized (lock) {
            // The disposed flag makes disposal idempotent: a second call for the same layer does
            // nothing.
            if (!composition.disposed) {
                composition.disposed = true;
                composition.dispose();
            }
        }
    }

    /* ───────────────────────── clip container ─────────────────────────*/

    public ChildContainerView ensureClipContainer(HostView host) {
        // Created once per delegate and then reused, so every fallback layer shares the same child
        // container of the host.
        if (clipContainer != null) return clipContainer;

        Context ctx = host.getContext();
        ClipContainerView c = new ClipContainerView(ctx);
        c.setClipChildren(false);
        c.setClipToPadding(false);
        c.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);
        // Index -1 appends the container after the host's existing children.
        host.addView(c, -1);

        clipContainer = c;
        return c;
    }
}
