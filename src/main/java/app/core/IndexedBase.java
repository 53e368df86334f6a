package app.core;

/**
 * The base of an item that knows its position: the index it is built with, which ComparatorByKind
 * (case 18) orders IndexedItem values by.
 */
public abstract class IndexedBase {
    private final int index;

    public IndexedBase(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return this.index;
    }
}
