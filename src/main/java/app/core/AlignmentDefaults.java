package app.core;

/**
 * The alignments under another name (everything in Alignments), with the defaults of Box
 * (boxAlignment, top start) and Row (rowAlignment, top).
 */
public final class AlignmentDefaults extends Alignments {
    public static final BoxAlignment boxAlignment = Alignments.topStart;
    public static final BoxAlignment rowAlignment = Alignments.top;

    private AlignmentDefaults() {
    }
}
