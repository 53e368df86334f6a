package app.core;

import kotlin.Unit;

/**
 * An action chosen by kind. 18 is the watch list's "navigate out" of its rows: the list hands it
 * to its adapter with nothing to reach, so it does nothing.
 */
public final class IndexedAction implements Callback {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
