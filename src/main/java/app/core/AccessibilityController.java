package app.core;

import android.view.accessibility.AccessibilityManager;

import java.util.List;

/** Keeps the list of enabled accessibility services up to date (see TouchExplorationListener). */
public final class AccessibilityController {
    public final AccessibilityManager accessibilityManager;
    public List enabledServices;

    public AccessibilityController(AccessibilityManager accessibilityManager) {
        this.accessibilityManager = accessibilityManager;
        this.enabledServices = accessibilityManager.getEnabledAccessibilityServiceList(-1);
    }
}
