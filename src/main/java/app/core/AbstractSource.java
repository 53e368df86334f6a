package app.core;

import java.util.Collection;

/** A source of items that hands out its values as a collection (SingleItemSource holds one). */
public abstract class AbstractSource {
    public abstract Collection getValues();
}
