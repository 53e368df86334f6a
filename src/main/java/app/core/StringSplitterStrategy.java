package app.core;

/**
 * Splits at every occurrence of separator.
 */
public final class StringSplitterStrategy implements SplitStrategy {
    public final String separator;

    public StringSplitterStrategy(String separator) {
        this.separator = separator;
    }
}
