package app.core;

/**
 * Compose's TextIndent under this name: the indent of a paragraph's first line and of its other
 * lines, each a packed TextUnit.
 */
public final class TextIndentSpec {
    public final long firstLine;
    public final long restLine;

    public TextIndentSpec(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
}
