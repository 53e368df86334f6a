package app.core;

/**
 * Static helpers (R8's outlined pieces of Compose code) under this obfuscated name: m makes and
 * remembers a focus requester, o an interaction source, in the composer's current slot (the
 * callers ask only when the slot is empty). Others add their members here.
 */
public final class ql0 {
    private ql0() {
    }

    /** a + b (R8's outlined string concatenation). */
    public static String g(String a, String b) {
        return a + b;
    }

    /** a + b + c. */
    public static String h(String a, String b, String c) {
        return a + b + c;
    }

    public static js2 m(p21 composer) {
        js2 requester = new js2();
        composer.updateRememberedValue(requester);
        return requester;
    }

    public static c35 o(p21 composer) {
        c35 source = new c35();
        composer.updateRememberedValue(source);
        return source;
    }

    /** Spacer(Modifier.height(height)), then the string resource id. */
    public static String k(androidx.compose.ui.Modifier modifier, float height, p21 composer, int resId, p21 stringComposer) {
        SpacerComposable.Spacer(composer, androidx.compose.foundation.layout.c.f(modifier, height));
        android.content.Context context = (android.content.Context) stringComposer.consume(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        return context.getString(resId);
    }

    // The start of an icon path (SidebarMenu's Outlined.ExitToApp).
    /** A new path that starts with moveTo(x1, y1) and lineTo(x2, y2). */
    public static u33 n(float x1, float y1, float x2, float y2) {
        u33 path = new u33(1, false);
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        return path;
    }

    // A string resource read in its own replace group (EffectSettingsPanel's mode
    // labels, PlayerDialogs' effect and quality labels).
    /** startReplaceGroup(key), the string resource resId, then end(isNode). */
    public static String j(p21 composer, int key, int resId, p21 stringComposer, boolean isNode) {
        composer.startReplaceGroup(key);
        String text = UiHelpers.stringResource(resId, stringComposer);
        composer.end(isNode);
        return text;
    }
}
