/*
 * Supplies a value by variant: 0 returns the source itself as a ModelHolder, and any other value
 * calls get() on it as a ContextSource. A source of the wrong type throws ClassCastException.
 */
package app.core;

public final class ProviderAdapter implements ValueProvider {
    public final int variant;
    public final Object source;

    public ProviderAdapter(Object source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                return (ModelHolder) this.source;
            default:
                return ((ContextSource) this.source).get();
        }
    }
}
