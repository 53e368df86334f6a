package app.core;

import kotlin.jvm.functions.Function0;

/**
 * The default value of a device composition local (DeviceTypeProviders), for content that no
 * provider wraps: 23, the device type (a TV); 24, the TV flag (true); 25, the tablet flag (false).
 */
public final class IndexedSupplier implements Function0<Object>, com.google.common.base.Supplier<Object>, Callback {
    public final int kind;

    public IndexedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 23:
                return DeviceType.TV;
            case 24:
                return Boolean.TRUE;
            case 25:
                return Boolean.FALSE;
            default:
                throw new IllegalStateException();
        }
    }

    /** Kind 6: the mark MemoizingSupplier leaves once its value is stored; it is never called. */
    @Override
    public Object get() {
        return invoke();
    }
}
