/*
 * A singleton quick-menu item of kind DIVIDER. Every DividerItem equals every other, they share
 * one constant hash code, and each prints as "Divider".
 */
package app.core;

public final class DividerItem extends QuickMenuItem {
    public static final DividerItem INSTANCE = new DividerItem();
    public static final ItemKind TYPE = ItemKind.DIVIDER;

    @Override
    public final ItemKind getType() {
        return TYPE;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any two DividerItem instances compare equal, which matches the constant hash code.
        if (!(obj instanceof DividerItem)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1608728211;
    }

    public final String toString() {
        return "Divider";
    }
}
