package app.core;

/**
 * material3 Icon under its obfuscated name: a(icon, description, modifier, tint, composer,
 * changed, defaults) draws a vector icon, b(...) a painter (painterResource).
 */
public final class wc3 {
    private wc3() {
    }

    public static void a(Object icon, String description, androidx.compose.ui.Modifier modifier, long tint, p21 composer, int changed, int defaults) {
        Icons.icon(icon, description, modifier, (defaults & 8) != 0 ? Color2.UNSPECIFIED : tint, composer, changed, defaults);
    }

    public static void b(Object painter, String description, androidx.compose.ui.Modifier modifier, long tint, p21 composer, int changed, int defaults) {
        ComposeBridgesKt.BridgePainterIcon(painter, description, modifier == null ? null : ComposeModifier.unwrap(modifier),
                (defaults & 8) != 0 ? Color2.UNSPECIFIED : tint, composer.composer, 0);
        composer.refresh();
    }
}
