package app.core;

import kotlin.Unit;

/** A stateless edge callback by kind. 8: nothing to do (the last results row's down key). */
public final class ItemSizer implements Callback {
    public final int kind;

    public ItemSizer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 8:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException();
        }
    }
}
