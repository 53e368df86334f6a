package app.core;

/** Kotlin's runtime checks under another name; the members are those of {@link Checks}. */
public class gk3 extends Checks {
    public gk3() {
    }

    /** Boxes an int result that the caller does not use further (Integer.valueOf). */
    public static Integer g(int value) {
        return value;
    }

    /**
     * Material 3's AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon,
     * title, text, shape, containerColor, iconContentColor, titleContentColor, textContentColor,
     * tonalElevation, properties); PlayerOverlay is its restart lambda. The shape, the content
     * colours, the elevation and the dialog properties stay at Material's defaults.
     */
    public static void a(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object icon, Object title,
            Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            float tonalElevation, Object properties, p21 composer, int changed) {
        ComposeBridgesKt.BridgeAlertDialog(onDismissRequest, confirmButton, (androidx.compose.ui.Modifier) p21.real(modifier), dismissButton,
                icon, title, text, containerColor, composer.composer, 0);
        composer.refresh();
    }

    // A SidebarMenu icon whose path is not in the first commit (a placeholder).
    public static be3 P() {
        return IconCache.placeholder("Sidebar.ExitSelected", true);
    }

    // The icon before the heard query in the voice search panel, whose path is not in the first
    // commit (a placeholder).
    public static be3 R() {
        return IconCache.placeholder("VoiceSearch.Query", false);
    }
}
