package app.core;

import androidx.compose.material3.TextFieldColors;

/**
 * Compose Material 3's TextFieldColors under this name (a final class, so this holds one): the
 * text field's colours, of which the indicator line reads its colour for a state.
 */
public final class FadeContent implements p21.Real {
    public final TextFieldColors colors;

    public FadeContent(TextFieldColors colors) {
        this.colors = colors;
    }

    /** The indicator colour: disabled, error, focused or unfocused, in that order of precedence. */
    public final long indicatorColor(boolean enabled, boolean isError, boolean focused) {
        if (!enabled) {
            return (Long) KotlinCalls.callOn(colors, "getDisabledIndicatorColor-0d7_KjU");
        }
        if (isError) {
            return (Long) KotlinCalls.callOn(colors, "getErrorIndicatorColor-0d7_KjU");
        }
        return (Long) KotlinCalls.callOn(colors, focused ? "getFocusedIndicatorColor-0d7_KjU" : "getUnfocusedIndicatorColor-0d7_KjU");
    }

    @Override
    public Object real() {
        return colors;
    }
}
