package app.core;

/**
 * What a LazySupplier loads from: a key, the loader that loads the values or the keys for it,
 * and a holder that computes a value on its own.
 */
public final class LazySource {
    public final Object key;
    public final Loader loader;
    public final Holder holder;

    public LazySource(Object key, Loader loader, Holder holder) {
        this.key = key;
        this.loader = loader;
        this.holder = holder;
    }

    public interface Loader {
        Object loadValues(Object key);

        Object loadKeys(Object key);
    }

    public interface Holder {
        Object compute();
    }
}
