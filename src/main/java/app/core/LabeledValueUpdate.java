package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart block of LicenseScreenKt.LabeledValue: runs it again with the captured arguments. */
public final class LabeledValueUpdate implements kotlin.jvm.functions.Function2<Object, Object, Object>, px2 {
    private final String label;
    private final String value;
    private final ColorValue valueColor;
    private final ActionHandler colors;
    private final int changed;
    private final int defaults;

    public LabeledValueUpdate(String label, String value, ColorValue valueColor, ActionHandler colors, int changed, int defaults, int kind) {
        this.label = label;
        this.value = value;
        this.valueColor = valueColor;
        this.colors = colors;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer c = p21.of(composer);
        LicenseScreenKt.LabeledValue(label, value, valueColor, colors, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
