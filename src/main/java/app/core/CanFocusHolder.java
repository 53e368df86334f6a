/*
 * Singleton focus-properties holder whose canFocus lives in a static Boolean shared by all
 * callers. Reading it before any write throws instead of returning a default.
 */
package app.core;

public final class CanFocusHolder implements androidx.compose.ui.focus.FocusProperties {
    public static final CanFocusHolder INSTANCE = new CanFocusHolder();
    public static Boolean canFocus;

    @Override
    public final boolean getCanFocus() {
        Boolean bool = canFocus;
        if (bool != null) {
            return bool.booleanValue();
        }
        throw ComposeHelpers2.createException("canFocus is read before it is written");
    }

    @Override
    public final void setCanFocus(boolean z) {
        canFocus = Boolean.valueOf(z);
    }
}
