package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Compose's BasicTextField under this name: show(value, onValueChange, modifier, enabled,
 * readOnly, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
 * visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox, composer,
 * changed, changed1, defaults). The search panel gives the value, the change handler, the
 * modifier, the style, the keyboard options and actions, singleLine and the cursor brush; the
 * rest stays at Compose's defaults.
 */
public final class SearchTextField {
    private SearchTextField() {
    }

    public static void show(String value, Function1 onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled,
            boolean readOnly, Object textStyle, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
            int minLines, Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush,
            Object decorationBox, p21 composer, int changed, int changed1, int defaults) {
        ComposeBridgesKt.BridgeSearchTextField(value, onValueChange, modifier == null ? null : ComposeModifier.unwrap(modifier),
                textStyle, keyboardOptions, keyboardActions, singleLine, cursorBrush, composer.composer, 0);
        composer.refresh();
    }
}
