package app.core;

/**
 * Static helpers (R8's outlined pieces) under this obfuscated name: f ends the current replace
 * group, starts the next one and gives its remembered value. Others add their members here.
 */
public final class j35 {
    private j35() {
    }

    public static Object f(p21 composer, boolean isNode, int key) {
        composer.end(isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** Appends the value and the closing character and returns the whole text. */
    public static String k(StringBuilder sb, String value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    /** One step of a generated hashCode: (hash + the long value's hash) times multiplier. */
    public static int c(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** Appends a colour as Color's toString reads and then the next label (a generated toString). */
    public static void s(long color, String label, StringBuilder sb) {
        sb.append(fx0.i(color));
        sb.append(label);
    }

    // Outlined runs of an icon path (SidebarMenu's Filled.MenuOpen).
    /** lineTo(x, y), a relative vertical line of dy, then close. */
    public static void u(u33 path, float x, float y, float dy) {
        path.lineTo(x, y);
        path.verticalLineToRelative(dy);
        path.close();
    }

    /** moveTo(x, y), a relative horizontal line of dx, then a relative vertical line of dy. */
    public static void x(u33 path, float x, float y, float dx, float dy) {
        path.moveTo(x, y);
        path.horizontalLineToRelative(dx);
        path.verticalLineToRelative(dy);
    }

    /** lineTo(x1, y1), lineTo(x2, y2), then close. */
    public static void v(u33 path, float x1, float y1, float x2, float y2) {
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
        path.close();
    }

    /**
     * Ends the current replace group, gives modifier.onFocusChanged(callback) and
     * starts the next group (SidebarMenu's row).
     */
    public static ComposeModifier r(p21 composer, boolean isNode, androidx.compose.ui.Modifier modifier, Object onFocusChanged, int key) {
        composer.end(isNode);
        ComposeModifier result = androidx.compose.ui.focus.a.c(modifier, onFocusChanged);
        composer.startReplaceGroup(key);
        return result;
    }

    /** NavType.get's body: checks the bundle and the key (named as given), then reads the key's value. */
    public static Object e(android.os.Bundle bundle, String bundleName, String key, String keyName, String readKey) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, bundleName);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, keyName);
        return bundle.get(readKey);
    }
}
