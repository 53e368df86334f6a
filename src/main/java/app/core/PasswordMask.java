package app.core;

/** Masks a password field's text (Compose's PasswordVisualTransformation). */
public final class PasswordMask implements p21.Real {
    private final androidx.compose.ui.text.input.PasswordVisualTransformation transformation =
            new androidx.compose.ui.text.input.PasswordVisualTransformation('\u2022');

    @Override
    public Object real() {
        return transformation;
    }
}
