package app.core;

/** material3 Icon(imageVector, description, modifier, tint) under this name: render and icon. */
public final class IconComposable {
    private IconComposable() {
    }

    public static void render(Object icon, String description, androidx.compose.ui.Modifier modifier, long tint, p21 composer, int changed, int defaults) {
        Icons.icon(icon, description, modifier, (defaults & 8) != 0 ? Color2.UNSPECIFIED : tint, composer, changed, defaults);
    }

    public static void a(Object icon, String description, androidx.compose.ui.Modifier modifier, long tint, p21 composer, int changed, int defaults) {
        render(icon, description, modifier, tint, composer, changed, defaults);
    }

    public static void icon(Object icon, String description, androidx.compose.ui.Modifier modifier, long tint, p21 composer, int changed, int defaults) {
        render(icon, description, modifier, tint, composer, changed, defaults);
    }
}
