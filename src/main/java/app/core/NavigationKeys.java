package app.core;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * The D-pad key toward the start and toward the end of a row in a layout direction: left and right
 * left to right, the other way round right to left.
 */
public class NavigationKeys {
    protected NavigationKeys() {
    }

    public static long startKey(LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Rtl ? KeyCodeSets.DIRECTION_RIGHT : KeyCodeSets.DIRECTION_LEFT;
    }

    public static long endKey(LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Rtl ? KeyCodeSets.DIRECTION_LEFT : KeyCodeSets.DIRECTION_RIGHT;
    }
}
