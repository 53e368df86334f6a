package app.core;

/**
 * Grab-bag under an obfuscated name: a_2 is the context menu's popup properties,
 * PopupProperties(focusable = true), the other three (dismissOnBackPress, dismissOnClickOutside,
 * clippingEnabled) at their default, true. Others add members.
 */
public final class vh {
    public static final q31 a_2 = new q31(new androidx.compose.ui.window.PopupProperties(true, true, true, true));

    private vh() {
    }
}
