package app.core;

/**
 * A map held in a node: v is the root, w the number of entries.
 */
public final class ep5 {
    public MapNode v;
    public int w;

    public boolean containsValue(Object value) {
        ValuesIterator values = new ValuesIterator(v, new NodeCursor[]{new ValueCursor(2)});
        while (values.hasNext()) {
            if (java.util.Objects.equals(values.next(), value)) {
                return true;
            }
        }
        return false;
    }
}
