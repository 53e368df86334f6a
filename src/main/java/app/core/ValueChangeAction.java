/*
 * Two-argument callback that reads both arguments as numbers, passes them as floats to the
 * controller's setOffsets, and then sets the slider's value to the first; it returns UNIT.
 */
package app.core;

import androidx.compose.material3.SliderState;

public final class ValueChangeAction extends LambdaBase implements BinaryFunction, px2 {
    public final int kind;
    public final OffsetController action;
    public final SliderState state;

    public ValueChangeAction(OffsetController controller, SliderState sliderState, int i) {
        super(2);
        this.kind = i;
        this.action = controller;
        this.state = sliderState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        float val1;
        float val2;
        // Both kind branches convert the arguments the same way; a non-Number argument throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                val1 = ((Number) p1).floatValue();
                val2 = ((Number) p2).floatValue();
                break;
            default:
                val1 = ((Number) p1).floatValue();
                val2 = ((Number) p2).floatValue();
                break;
        }
        this.action.setOffsets(val1, val2);
        this.state.setValue(val1);
        return CoroutineUnit.UNIT;
    }
}
