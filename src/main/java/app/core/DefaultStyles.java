/*
 * Exposes the composition local for text-selection colors and builds one default selection style.
 * The style is made from a fixed color and the same color at 0.4 alpha, and both values are set
 * once in the static block.
 */
package app.core;

import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class DefaultStyles {
    public static final ProvidableCompositionLocal cache;

    public static final TextSelectionColors defaultStyle;

    static {
        cache = TextSelectionColorsKt.getLocalTextSelectionColors();
        final long colorOf = FlowUtils.colorOf(4282550004L);
        defaultStyle = FlowUtils.textSelectionColors(colorOf, Color2.withAlpha(0.4f, colorOf));
    }
}
