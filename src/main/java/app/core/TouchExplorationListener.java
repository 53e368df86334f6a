/*
 * Listener that refreshes the owning controller's list of enabled accessibility services whenever
 * touch exploration is switched on or off. The new state flag itself is not used.
 */
package app.core;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final AccessibilityController owner;

    public TouchExplorationListener(AccessibilityController owner) {
        this.owner = owner;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        AccessibilityController controller = this.owner;
        // -1 sets every feedback-type bit, so services of all feedback types are listed.
        controller.enabledServices = controller.accessibilityManager.getEnabledAccessibilityServiceList(-1);
    }
}
