package app.core;

/**
 * How a splitter finds its separators (CharSplitterStrategy, StringSplitterStrategy).
 */
public interface SplitStrategy {
}
