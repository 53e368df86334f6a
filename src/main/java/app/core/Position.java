package app.core;

/**
 * A position in an adapter's items.
 */
public final class Position {
    public final int index;

    public Position(int index) {
        this.index = index;
    }
}
