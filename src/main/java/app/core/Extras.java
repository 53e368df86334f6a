package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;
import java.util.LinkedHashMap;

/**
 * Lifecycle's CreationExtras (the extra values a view model factory receives) with its entries in
 * the public map values, in insertion order; get reads them.
 */
public abstract class Extras extends CreationExtras {
    public final LinkedHashMap values = new LinkedHashMap();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(CreationExtras.Key<T> key) {
        return (T) this.values.get(key);
    }
}
