package app.core;

/**
 * Compose's FontFamily under this name: holds the real family, which the text functions receive
 * (p21.real). Without an argument it is FontFamily.Default.
 */
public class TextStyleSpec2 implements p21.Real {
    public final androidx.compose.ui.text.font.FontFamily family;

    public TextStyleSpec2(androidx.compose.ui.text.font.FontFamily family) {
        this.family = family;
    }

    public TextStyleSpec2() {
        this(androidx.compose.ui.text.font.FontFamily.Companion.getDefault());
    }

    @Override
    public Object real() {
        return family;
    }
}
