package app.core;

/**
 * Splits at every char that matcher accepts.
 */
public final class CharSplitterStrategy implements SplitStrategy {
    public final CharPredicate matcher;

    public CharSplitterStrategy(CharPredicate matcher) {
        this.matcher = matcher;
    }
}
