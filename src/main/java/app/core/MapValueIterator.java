/*
 * Adapts an iterator over map entries so each element becomes that entry's value.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class MapValueIterator extends TransformingIterator {
    @Override
    public final Object transform(Object from) {
        return ((Map.Entry) from).getValue();
    }

    public MapValueIterator(Iterator backingIterator) {
        super(backingIterator);
    }
}
