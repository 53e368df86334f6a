package app.core;

/**
 * Compose's TextAlign (an inline value class) under this name: value is the alignment's int
 * (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End); real() is the boxed TextAlign.
 */
public class TextAlignment implements p21.Real {
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }

    @Override
    public Object real() {
        return KotlinCalls.call(androidx.compose.ui.text.style.TextAlign.class, "box-impl", value);
    }
}
