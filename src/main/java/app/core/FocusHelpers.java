package app.core;

/**
 * Group steps the screens repeat around focus handling. withFocusTracking closes the current
 * replace group, adds onFocusChanged(handler) to the modifier and opens the group of the given
 * key; nextRemembered closes the current group, opens the next and reads its remembered value.
 */
public final class FocusHelpers {
    private FocusHelpers() {
    }

    public static ComposeModifier withFocusTracking(p21 composer, boolean isNode, androidx.compose.ui.Modifier modifier, Object handler, int nextKey) {
        composer.end(isNode);
        ComposeModifier tracked = androidx.compose.ui.focus.a.c(modifier, handler);
        composer.startReplaceGroup(nextKey);
        return tracked;
    }

    public static Object nextRemembered(p21 composer, boolean isNode, int nextKey) {
        composer.end(isNode);
        composer.startReplaceGroup(nextKey);
        return composer.rememberedValue();
    }
}
