package app.core;

/**
 * material3 OutlinedTextField as the licence screen calls it: (value, onValueChange, modifier,
 * enabled, readOnly, textStyle, label, placeholder, leadingIcon, isError, visualTransformation,
 * keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, colors);
 * defaults bit 3 enabled (true), 4 readOnly (false).
 */
public final class OutlinedTextFieldKt {
    private OutlinedTextFieldKt() {
    }

    public static void OutlinedTextField(String value, Object onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled,
            boolean readOnly, Object textStyle, Object label, Object placeholder, Object leadingIcon, boolean isError,
            Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
            int minLines, Object interactionSource, Object colors, p21 composer, int changed, int changed1, int defaults) {
        ComposeBridgesKt.BridgeOutlinedTextField(value, onValueChange, modifier == null ? null : ComposeModifier.unwrap(modifier),
                (defaults & 8) != 0 || enabled, (defaults & 16) == 0 && readOnly, label, placeholder, leadingIcon, null, isError,
                visualTransformation, keyboardOptions, keyboardActions, singleLine, colors, composer.composer, 0, 0);
        composer.refresh();
    }
}
