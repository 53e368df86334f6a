package app.core;

import java.util.AbstractCollection;

/**
 * A read-only collection whose size comes from getSize.
 */
public abstract class BaseCollection extends AbstractCollection<Object> {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
