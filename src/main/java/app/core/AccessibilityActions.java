package app.core;

/**
 * The merge policy that AccessibilityKey takes when none is given.
 */
public final class AccessibilityActions {
    /** Keeps the parent's value and falls back to the child's when the parent has none. */
    public static final SuspendFunction2 DEFAULT = (parent, child) -> parent != null ? parent : child;

    private AccessibilityActions() {
    }
}
