package app.core;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

/**
 * A read-only collection over the items its subclass holds (getItems).
 */
public abstract class CollectionBase extends AbstractCollection {

    public abstract Collection getItems();

    @Override
    public Iterator iterator() {
        return getItems().iterator();
    }

    @Override
    public int size() {
        return getItems().size();
    }
}
