package app.core;

/** Icon(imageVector, contentDescription, modifier, tint): the icon is a project icon (VectorIcon). */
public final class Icons {
    private Icons() {
    }

    public static void icon(Object icon, String contentDescription, androidx.compose.ui.Modifier modifier, long tint, p21 composer, int changed, int defaults) {
        ComposeBridgesKt.BridgeIcon(icon, contentDescription, modifier == null ? null : ComposeModifier.unwrap(modifier), tint, composer.composer, 0);
        composer.refresh();
    }
}
