/*
 * Holds the semantics key for a magnifier's position in the root, plus a check for API 28 or
 * later, the level that added Android's Magnifier widget.
 */
package app.core;

import android.os.Build;

public abstract class MagnifierSupport {
    public static final AccessibilityKey MAGNIFIER_POSITION_TAG = new AccessibilityKey("MagnifierPositionInRoot");

    public static boolean isMagnifierSupported() {
        return Build.VERSION.SDK_INT >= 28;
    }
}
