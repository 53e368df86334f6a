/*
 * Captures every argument of one t44.a call so the call can be replayed later with a new p21
 * composer. invoke performs the replay: it takes the composer and an Integer as its two Object
 * arguments and returns zl8.a.
 */
package app.core;

public final class ScopeUpdateAction implements px2 {
    public final String label;

    public final be3 textStyle;

    public final String placeholder;

    public final Callback onValueChange;

    public final ComposeModifier modifier;

    public final boolean enabled;

    public final long color;

    public final ActionHandler actionHandler;

    public final boolean selected;

    public final int changed;

    public final int defaults;

    public ScopeUpdateAction(final String label, final be3 textStyle, final String placeholder, final Callback onValueChange, final ComposeModifier modifier, final boolean enabled, final long color, final ActionHandler actionHandler, final boolean selected, final int changed, final int defaults) {
        this.label = label;
        this.textStyle = textStyle;
        this.placeholder = placeholder;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.color = color;
        this.actionHandler = actionHandler;
        this.selected = selected;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        p21 composer = (p21) composerObject;
        ((Integer) changedObject).getClass();
        // The passed Integer is only cast. The flags come from the stored changed value with bit 0
        // set before v69.D receives them; for example, 6 becomes 7.
        int updatedChanged = v69.D(changed | 0x1);
        t44.a(this.label, this.textStyle, this.placeholder, this.onValueChange, this.modifier, this.enabled, this.color, this.actionHandler, this.selected, composer, updatedChanged, this.defaults);
        return zl8.a;
    }
}
