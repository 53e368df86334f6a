package app.core;

/**
 * Finds the segment boundaries of a text: findNext gives the boundary after an offset,
 * findPrevious the one before it.
 */
public abstract class TextSegmentFinder {
    public abstract int findNext(int offset);

    public abstract int findPrevious(int offset);
}
