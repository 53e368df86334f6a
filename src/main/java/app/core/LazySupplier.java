/*
 * Callback whose invoke runs one of three loads from a LazySource, chosen by variant: values for
 * its key (0), keys for its key (1), or the holder's computed value (any other variant).
 */
package app.core;

public final class LazySupplier implements Callback {
    public final int variant;
    public final LazySource source;

    public LazySupplier(LazySource lazySource, int i) {
        this.variant = i;
        this.source = lazySource;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                LazySource source = this.source;
                return source.loader.loadValues(source.key);
            }
            case 1: {
                LazySource source = this.source;
                return source.loader.loadKeys(source.key);
            }
            default:
                return this.source.holder.compute();
        }
    }
}
