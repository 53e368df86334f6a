package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates the values of a map from its root node.
 */
public final class ValuesIterator implements Iterator<Object> {
    private final ValueCursor cursor;

    public ValuesIterator(MapNode root, NodeCursor[] cursors) {
        this.cursor = (ValueCursor) cursors[0];
        cursor.reset(root == null ? new Object[0] : root.buffer);
    }

    @Override
    public boolean hasNext() {
        return cursor.index + 1 < cursor.buffer.length;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object value = cursor.buffer[cursor.index + 1];
        cursor.index += cursor.step;
        return value;
    }
}
