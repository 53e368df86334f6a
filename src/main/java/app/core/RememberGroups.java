package app.core;

/** Closes the current group, opens the group of key and reads its remembered slot. */
public final class RememberGroups {
    private RememberGroups() {
    }

    public static Object readRemembered(p21 composer, boolean isNode, int key) {
        return StringFormat.nextGroupValue(composer, isNode, key);
    }
}
