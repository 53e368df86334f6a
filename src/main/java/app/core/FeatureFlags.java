/*
 * Holds eight boolean flags and three links to other FeatureFlags, set through a constructor whose
 * bit mask replaces chosen arguments with defaults. It also exposes a shared DEFAULT, which is
 * built on top of a second instance.
 */
package app.core;

public final class FeatureFlags {
    public static final FeatureFlags DEFAULT;
    public final boolean animated;
    public final boolean dismissible;
    public final boolean enabled;
    public final boolean expanded;
    public final boolean focusable;
    public final FeatureFlags parent;
    public final FeatureFlags primaryChild;
    public final FeatureFlags secondaryChild;
    public final boolean selectable;
    public final boolean visible;

    static {
        // Mask 1023 sets all ten bits: enabled, visible and dismissible become true, animated
        // becomes false, the other flags are false, and all three links are null.
        FeatureFlags featureFlags = new FeatureFlags(false, false, false, false, false, null, false, null, null, 1023);
        // Mask 988 sets every bit except 1, 2 and 0x20. So enabled and visible stay false, parent
        // is the instance above, both children default to that parent, dismissible is true and
        // animated is false.
        DEFAULT = new FeatureFlags(false, false, false, false, false, featureFlags, false, null, null, 988);
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public FeatureFlags(boolean enabled, boolean visible, boolean expanded, boolean selectable, boolean focusable, FeatureFlags parent, boolean dismissible, FeatureFlags primaryChild, FeatureFlags secondaryChild, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            enabled = true;
        }
        if ((defaultsMask & 2) != 0) {
            visible = true;
        }
        if ((defaultsMask & 4) != 0) {
            expanded = false;
        }
        if ((defaultsMask & 8) != 0) {
            selectable = false;
        }
        if ((defaultsMask & 0x10) != 0) {
            focusable = false;
        }
        if ((defaultsMask & 0x20) != 0) {
            parent = null;
        }
        boolean dismissibleValue = (defaultsMask & 0x40) != 0 ? true : dismissible;
        // The child defaults use parent after its own default has been applied, so bits 0x20 and
        // 0x80 together give a null primaryChild.
        FeatureFlags primaryValue = (defaultsMask & 0x80) != 0 ? parent : primaryChild;
        FeatureFlags secondaryValue = (defaultsMask & 0x100) != 0 ? parent : secondaryChild;
        // animated has no argument: it is true unless bit 0x200 is set.
        boolean animatedValue = (defaultsMask & 0x200) == 0;
        this.enabled = enabled;
        this.visible = visible;
        this.expanded = expanded;
        this.selectable = selectable;
        this.focusable = focusable;
        this.parent = parent;
        this.dismissible = dismissibleValue;
        this.primaryChild = primaryValue;
        this.secondaryChild = secondaryValue;
        this.animated = animatedValue;
    }
}
