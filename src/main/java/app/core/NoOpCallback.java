package app.core;

import kotlin.Unit;

/**
 * A callback that does nothing (the screens' "no action" slot). The kind is kept as given.
 */
public final class NoOpCallback implements Callback {
    public final int kind;

    public NoOpCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
