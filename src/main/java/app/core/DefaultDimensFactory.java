package app.core;

import kotlin.jvm.functions.Function0;

/** The default value of a composition local, by kind: 6, the default drawer dimensions. */
public final class DefaultDimensFactory implements Function0<Object>, Callback {
    public final int kind;

    public DefaultDimensFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6:
                return DrawerDimens.defaultDimens;
            default:
                throw new IllegalStateException();
        }
    }
}
