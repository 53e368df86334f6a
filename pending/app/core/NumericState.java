/*
 * Holds an owner and a value Number with a TwoWayConverter, and builds a NumberTransition between
 * them at construction. getValue reads through a reader created from the owner, not from value or
 * the transition.
 */
package app.core;

import androidx.compose.animation.core.TwoWayConverter;

public final class NumericState implements SessionState {
    public Number owner;
    public Number value;
    public final TwoWayConverter scope;
    public NumberTransition state;
    public final c45 LazyReader;
    public boolean dirty;
    public boolean frozen;
    public long lastUpdate;
    public final CollapsibleSection section;

    public NumericState(CollapsibleSection collapsiblesection, Number owner, Number value, TwoWayConverter scope,
                               RangeDataSourceFactory factory) {
        section = collapsiblesection;
        this.owner = owner;
        this.value = value;
        this.scope = scope;
        // The reader is built from the owner passed in and is final, so later writes to owner do
        // not replace it.
        LazyReader = x27.n(owner);
        state = new NumberTransition(factory, scope, this.owner, this.value, null);
    }

    @Override
    public Object getValue() {
        return LazyReader.getValue();
    }

}
