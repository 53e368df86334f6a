package app.core;

/**
 * A position in the buffer of a map node.
 */
public class NodeCursor {
    public Object[] buffer = new Object[0];
    public int index;

    public void reset(Object[] buffer) {
        this.buffer = buffer;
        this.index = 0;
    }
}
