package app.core;

/**
 * A node of a map: keys and values side by side in buffer (key at 2i, value at 2i + 1).
 */
public final class MapNode {
    public final Object[] buffer;

    public MapNode(Object[] buffer) {
        this.buffer = buffer;
    }
}
