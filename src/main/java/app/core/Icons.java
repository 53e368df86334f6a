package app.core;

/** Icon(imageVector, contentDescription, modifier, tint): the icon is a project icon (VectorIcon). */
public final class Icons {
    private static VectorIcon lockIcon;

    private Icons() {
    }

    /** The code entry's lock icon (placeholder art: a solid square). */
    public static VectorIcon getLockIcon() {
        if (lockIcon == null) {
            lockIcon = PlaceholderIcons.square("Filled.Lock");
        }
        return lockIcon;
    }

    public static void icon(Object icon, String contentDescription, androidx.compose.ui.Modifier modifier, long tint, p21 composer, int changed, int defaults) {
        ComposeBridgesKt.BridgeIcon(icon, contentDescription, modifier == null ? null : ComposeModifier.unwrap(modifier), tint, composer.composer, 0);
        composer.refresh();
    }
}
