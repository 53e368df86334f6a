package app.core;

/**
 * Static helpers (R8's outlined pieces of Compose code) under this obfuscated name: w writes the
 * composite key hash to the node, x ends three groups. Others add their members here.
 */
public final class qh1 {
    private qh1() {
    }

    public static void w(int hash, p21 composer, int value, Object setter) {
        ComposeNodeSetter.updateHash(hash, composer, value, setter);
    }

    public static void x(p21 composer, boolean first, boolean second, boolean third) {
        ComposeHelpers2.endGroups(composer, first, second, third);
    }

    // An outlined run of an icon path (SidebarMenu's Filled.SwitchAccount).
    /** close, then a new subpath: moveTo(x1, y1) and lineTo(x2, y2). */
    public static void y(u33 path, float x1, float y1, float x2, float y2) {
        path.close();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
    }
}
