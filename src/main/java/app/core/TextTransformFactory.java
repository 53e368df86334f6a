package app.core;

/** A text alignment (see TextAlignment): 3 is centre. */
public final class TextTransformFactory extends TextAlignment {
    public TextTransformFactory(int value) {
        super(value);
    }
}
