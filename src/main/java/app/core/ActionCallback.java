package app.core;

import kotlin.Unit;

/**
 * A callback of no arguments handed out by a screen (a Target) with a kind; the screen runs the
 * action of each kind it hands out.
 */
public final class ActionCallback implements Callback {

    /** A screen that runs the actions of the callbacks it gave out. */
    public interface Target {
        void onAction(int kind);
    }

    public final Target owner;
    public final int kind;

    public ActionCallback(Target owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        owner.onAction(kind);
        return Unit.INSTANCE;
    }
}
