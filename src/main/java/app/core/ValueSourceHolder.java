/*
 * Wraps a ValueSource; getSelf returns this holder, not the wrapped source.
 */
package app.core;

public final class ValueSourceHolder implements SelfProvider {
    public final ValueSource source;

    public ValueSourceHolder(ValueSource valueSource) {
        this.source = valueSource;
    }

    @Override
    public final Object getSelf() {
        return this;
    }
}
