package app.core;

/**
 * A splitter's options: trimmer removes matching chars from both ends of each piece, and limit is
 * the most pieces returned (the last piece keeps the rest of the input).
 */
public final class SplitterOptions {
    public final CharPredicate trimmer;
    public final int limit;

    public SplitterOptions(CharPredicate trimmer, int limit) {
        this.trimmer = trimmer;
        this.limit = limit;
    }
}
