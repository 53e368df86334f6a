package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A callback of one argument handed out by a screen (a Target) with a kind; the screen handles the
 * value of each kind it hands out.
 */
public final class SelectCallback implements Function1<Object, Unit> {

    /** A screen that handles the values of the callbacks it gave out. */
    public interface Target {
        void onSelect(int kind, Object value);
    }

    public final Target owner;
    public final int kind;

    public SelectCallback(Target owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        owner.onSelect(kind, value);
        return Unit.INSTANCE;
    }
}
