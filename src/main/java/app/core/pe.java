package app.core;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.view.accessibility.AccessibilityManager;
import java.util.List;

/**
 * The accessibility delegate of a Compose host view, under its short name. g is the system's
 * accessibility manager; k holds the enabled services of every feedback type while accessibility
 * is on (AccessibilityStateListener keeps it current).
 */
public class pe {
    public final AccessibilityManager g;
    public List k;

    public pe(AccessibilityManager manager) {
        this.g = manager;
        this.k = manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
    }
}
