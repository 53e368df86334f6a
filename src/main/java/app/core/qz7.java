package app.core;

/**
 * Material 3's Surface under its short name: a(modifier, shape, color, contentColor,
 * tonalElevation, shadowElevation, border, content, composer, changed, defaults). defaults holds a
 * bit per parameter left out: 1 modifier, 2 shape (rectangle), 8 contentColor (contentColorFor
 * color), 16 tonal and 32 shadow elevation (0), 64 border (none).
 */
public final class qz7 {
    private qz7() {
    }

    public static void a(androidx.compose.ui.Modifier modifier, Object shape, long color, long contentColor,
            float tonalElevation, float shadowElevation, Object border, Object content, p21 composer, int changed,
            int defaults) {
        androidx.compose.ui.Modifier surfaceModifier = (defaults & 1) != 0 || modifier == null ? null
                : ComposeModifier.unwrap(modifier);
        ComposeBridgesKt.BridgeSurface(surfaceModifier, (defaults & 2) != 0 ? null : shape, color,
                (defaults & 8) != 0 ? Color2.UNSPECIFIED : contentColor, (defaults & 16) != 0 ? 0.0F : tonalElevation,
                (defaults & 32) != 0 ? 0.0F : shadowElevation, (defaults & 64) != 0 ? null : border, content,
                composer.composer, 0);
        composer.refresh();
    }
}
