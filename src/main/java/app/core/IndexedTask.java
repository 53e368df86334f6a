package app.core;

/**
 * A task that carries the index it was created with.
 */
public final class IndexedTask {
    public final int index;

    public IndexedTask(int index) {
        this.index = index;
    }
}
