package app.core;

import androidx.compose.material3.TextFieldDefaults;

/**
 * The text field indicator line's thicknesses in dp (TextFieldDefaults): startValue when focused,
 * endValue otherwise.
 */
public final class FadeDefaults {
    public static final float startValue = (Float) KotlinCalls.callOn(TextFieldDefaults.INSTANCE, "getFocusedIndicatorThickness-D9Ej5fM");
    public static final float endValue = (Float) KotlinCalls.callOn(TextFieldDefaults.INSTANCE, "getUnfocusedIndicatorThickness-D9Ej5fM");

    private FadeDefaults() {
    }
}
