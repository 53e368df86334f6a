package app.core;

import java.util.List;

/** Base of a wrapper over a list (ItemList4). */
public abstract class l51 {
    public final List list;

    public l51(List list) {
        this.list = list;
    }
}
