package app.core;

/** Grab-bag of Compose helpers under this name (others add members): areEqual, alertDialog, materialize. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static ComposeModifier materialize(p21 composer, androidx.compose.ui.Modifier modifier) {
        return ModifierSupport.materialize(composer, modifier);
    }

    /**
     * material3 AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title,
     * text, shape, containerColor, ...): the slots are composable lambdas; the colours after the
     * container colour, the elevation and the properties are the dialog's defaults.
     */
    public static void alertDialog(Object onDismiss, Object confirmButton, androidx.compose.ui.Modifier modifier, Object dismissButton,
            Object icon, Object title, Object text, Object shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, float tonalElevation, Object properties, p21 composer, int changed) {
        ComposeBridgesKt.BridgeAlertDialog(onDismiss, confirmButton, modifier == null ? null : ComposeModifier.unwrap(modifier),
                dismissButton, icon, title, text, containerColor, composer.composer, 0);
        composer.refresh();
    }
}
