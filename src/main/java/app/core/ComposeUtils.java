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

    /**
     * A dialog button (the delete-profile dialog's Cancel and Delete): text, onClick,
     * focusRequester, primary, danger, enabled. defaults holds a bit per parameter left out: 16
     * danger (false), 32 enabled (true).
     */
    public static void ActionButton(String text, kotlin.jvm.functions.Function0 onClick, Object focusRequester, boolean primary,
            boolean danger, boolean enabled, p21 composer, int changed, int defaults) {
        ActionHandler colors = (ActionHandler) composer.consume(ThemeLocals.colors);
        ComposeBridgesKt.BridgeDialogChip(text, onClick, primary, (defaults & 16) == 0 && danger, (defaults & 32) != 0 || enabled,
                focusRequester, null, null, null, null, null, colors, composer.composer, 0, 0);
        composer.refresh();
    }

    private static VectorIcon filledCloudIcon;

    /** The source sheet's header icon. Placeholder art: a solid disc. */
    public static VectorIcon getFilledCloudIcon() {
        if (filledCloudIcon == null) {
            filledCloudIcon = PlaceholderIcons.disc("Filled.Cloud");
        }
        return filledCloudIcon;
    }
}
