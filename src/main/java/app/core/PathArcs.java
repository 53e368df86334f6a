package app.core;

/** The series grid's remembered focus record: the index of the card that last had the focus (-1 none). */
public final class PathArcs {
    public int focusedIndex = -1;
}
