package app.core;

/**
 * Compose's Alignment under this name, and the one kind of instance for the alignment names:
 * see g30.
 */
public final class BoxAlignment extends HorizontalAlignment {
    BoxAlignment(Object alignment) {
        super(alignment);
    }

    /** The given real alignment under the project's names. */
    public static BoxAlignment of(Object alignment) {
        return alignment == null || alignment instanceof BoxAlignment ? (BoxAlignment) alignment : new BoxAlignment(alignment);
    }
}
