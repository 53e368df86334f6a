package app.core;

import java.util.List;

/** Base of a read-only wrapper over a list. */
public abstract class ImmutableObjectListBase {
    public final List list;

    public ImmutableObjectListBase(List list) {
        this.list = list;
    }
}
