/*
 * Captures every argument of one ComposeHelpers.ModalBoxLayer call so it can be replayed later
 * through the two-argument invoke. The caller supplies a UiComposer and an Integer, and the stored
 * arguments are passed again with that composer.
 */
package app.core;

public final class RenderLambda implements SuspendFunction2 {

    public final ComposeModifier modifier;

    public final StyleHolder style;

    public final ValueChangeHandler valueHandler;

    public final InteractionSourceHolder interactionSource;

    public final AlignmentSpec alignment;

    public final GestureState gestureState;

    public final boolean active;

    public final PlaybackInfoCopy playbackInfo;

    public final ParamCallback content;

    /**
     * Flags from the original call; invoke forces the low bit on before
     * CloseableHelper.updateChangedFlags rewrites them.
     */
    public final int changed;

    public RenderLambda(ComposeModifier modifier, StyleHolder style, ValueChangeHandler valueHandler, InteractionSourceHolder interactionSource, AlignmentSpec alignment, GestureState gestureState, boolean active, PlaybackInfoCopy playbackInfo, ParamCallback content, int changed) {
        this.modifier = modifier;
        this.style = style;
        this.valueHandler = valueHandler;
        this.interactionSource = interactionSource;
        this.alignment = alignment;
        this.gestureState = gestureState;
        this.active = active;
        this.playbackInfo = playbackInfo;
        this.content = content;
        this.changed = changed;
    }

    @Override // app.core.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only null-checked through getClass; its value is not used.
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // For example, changed 6 becomes 7 before it reaches CloseableHelper.updateChangedFlags.
        int flags = CloseableHelper.updateChangedFlags(this.changed | 1);
        ComposeHelpers.ModalBoxLayer(this.modifier, this.style, this.valueHandler, this.interactionSource, this.alignment, this.gestureState, this.active, this.playbackInfo, this.content, composer, flags);
        // The replayed call yields no value, so UnitResult.INSTANCE is returned.
        return UnitResult.INSTANCE;
    }
}
