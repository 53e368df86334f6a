package app.core;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Composition locals of the device: isTouch (also isTouchMode, LOCAL_TOUCH_INPUT) is whether the
 * screens take touch input (false on a TV unless a host provides true); localSuppressMenu hides
 * menus (false unless provided).
 */
public final class DeviceLocals {
    public static final ProvidableCompositionLocal<Object> isTouch = CompositionLocalKt.staticCompositionLocalOf(() -> Boolean.FALSE);
    public static final ProvidableCompositionLocal<Object> isTouchMode = isTouch;
    public static final ProvidableCompositionLocal<Object> LOCAL_TOUCH_INPUT = isTouch;
    public static final Object deviceType = DeviceTypeProviders.deviceTypeLocal;
    public static final ProvidableCompositionLocal<Object> localSuppressMenu = CompositionLocalKt.staticCompositionLocalOf(() -> Boolean.FALSE);

    private DeviceLocals() {
    }
}
