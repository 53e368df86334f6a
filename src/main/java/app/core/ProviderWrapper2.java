package app.core;

/**
 * Event that only carries a ProviderDelegate and adds no behaviour.
 */
public final class ProviderWrapper2 implements Event {
    public final ProviderDelegate delegate;

    public ProviderWrapper2(final ProviderDelegate delegate) {
        this.delegate = delegate;
    }
}
