package app.core;

import androidx.compose.animation.core.TwoWayConverter;

/** The animation that an infinite-transition state (NumericState) runs from its initial to its target value. */
public final class NumberTransition {
    public final RangeDataSourceFactory spec;
    public final TwoWayConverter converter;
    public final Number initialValue;
    public final Number targetValue;
    public final Object initialVelocity;

    public NumberTransition(RangeDataSourceFactory spec, TwoWayConverter converter, Number initialValue, Number targetValue, Object initialVelocity) {
        this.spec = spec;
        this.converter = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialVelocity = initialVelocity;
    }
}
