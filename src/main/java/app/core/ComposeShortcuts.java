package app.core;

import java.util.List;

/**
 * Small helpers of the player screens and the Stalker mappers; other callers add their members
 * here.
 */
public final class ComposeShortcuts {
    private ComposeShortcuts() {
    }

    /** Adds part, trimmed (kotlin.text trim), to list. */
    @SuppressWarnings("unchecked")
    public static void addTrimmed(String part, List list) {
        list.add(StringsKt.trim(part).toString());
    }

    /** A new interaction source, remembered in the composer's current slot. */
    public static InteractionTracker rememberInteraction(p21 composer) {
        InteractionTracker source = new InteractionTracker();
        composer.updateRememberedValue(source);
        return source;
    }

    /** A new focus handle, remembered in the composer's current slot. */
    public static FocusHandle rememberFocusHandle(p21 composer) {
        FocusHandle handle = new FocusHandle();
        composer.updateRememberedValue(handle);
        return handle;
    }

    /** A path that moves to (x1, y1) and draws a line to (x2, y2). */
    public static IconPathBuilder pathMoveLine(float x1, float y1, float x2, float y2) {
        IconPathBuilder path = new IconPathBuilder();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        return path;
    }
}
