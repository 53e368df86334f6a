package app.core;

/** A text field's colours (Compose's TextFieldColors); p21.real gives them. */
public final class TextFieldColorsState implements p21.Real {
    public final androidx.compose.material3.TextFieldColors colors;

    public TextFieldColorsState(androidx.compose.material3.TextFieldColors colors) {
        this.colors = colors;
    }

    @Override
    public Object real() {
        return colors;
    }
}
