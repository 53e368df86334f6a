/*
 * Keeps owner.k in step with accessibility state. When enabled, it becomes the services owner.g
 * lists for all feedback types (FEEDBACK_ALL_MASK); when disabled, it becomes x82.v.
 */
package app.core;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityStateListener
    implements AccessibilityManager.AccessibilityStateChangeListener {
    public final pe owner;

    public AccessibilityStateListener(pe owner) {
        this.owner = owner;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean enabled) {
        pe owner = this.owner;
        owner.k =
            enabled
                ? owner.g.getEnabledAccessibilityServiceList(
                    AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
                : x82.v;
    }
}
