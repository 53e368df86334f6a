/*
 * Holds the arguments for one ButtonStyle call and replays them on demand: the constructor stores
 * a label style, text, modifier, colour scheme, shape, elevation and two ints, and invoke casts
 * its first argument to a Composer and forwards every stored value to
 * ComposableLambdaFactory.ButtonStyle, returning Unit.
 */
package app.core;

import kotlin.Unit;

public final class ButtonStyleSlot implements SuspendFunction2 {
    public final LabelStyle style;
    public final String label;
    public final ComposeModifier modifier;
    public final ColorScheme colorScheme;
    public final ShapeSpec shape;
    public final float elevation;
    public final int paddingDp;
    public final int flags;

    public ButtonStyleSlot(LabelStyle labelStyle, String label, ComposeModifier composeModifier, ColorScheme colorScheme, ShapeSpec cardShape, float elevation, int paddingDp, int flags) {
        this.style = labelStyle;
        this.label = label;
        this.modifier = composeModifier;
        this.colorScheme = colorScheme;
        this.shape = cardShape;
        this.elevation = elevation;
        this.paddingDp = paddingDp;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // paddingDp, with its lowest bit set by | 1 and run through
        // CloseableHelper.updateChangedFlags, fills the slot after the composer; flags goes last
        // unchanged.
        ComposableLambdaFactory.ButtonStyle(this.style, this.label, this.modifier, this.colorScheme, this.shape, this.elevation, composer, CloseableHelper.updateChangedFlags(this.paddingDp | 1), this.flags);
        return Unit.INSTANCE;
    }
}
