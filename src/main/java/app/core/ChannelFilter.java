package app.core;

import kotlin.Unit;

/**
 * A callback of no arguments that the channel overlay (a Target) hands out with a kind; the
 * overlay runs the action of each kind.
 */
public final class ChannelFilter implements Callback {

    /** The overlay that runs the actions of the callbacks it gave out. */
    public interface Target {
        void onOverlayAction(int kind);
    }

    public final Target view;
    public final int kind;

    public ChannelFilter(Target view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        view.onOverlayAction(kind);
        return Unit.INSTANCE;
    }
}
