/*
 * Restartable composable lambda that calls one of two androidx.compose.animation functions again
 * with the arguments it captured: kind 0 calls b.b and any other kind calls b.c. Each receives the
 * selected flag, the modifier, the enter and exit transitions, the title, the content lambda, the
 * composer, the adjusted bits and the padding.
 */
package app.core;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimatedContentLambda extends LambdaBase implements Function2<Object, Object, Object>, px2 {
    public final int kind;
    public final boolean selected;
    public final ComposeModifier value;
    public final EnterTransition modifier;
    public final ExitTransition colors;
    public final String title;
    public final ComposableLambda2 shape;
    public final int bits;
    public final int padding;

    public AnimatedContentLambda(boolean selected, ComposeModifier composeModifier, EnterTransition transitionSpec, ExitTransition contentPadding, String title, ComposableLambda2 composableLambda2, int bits, int padding, int kind) {
        super(2);
        this.kind = kind;
        this.selected = selected;
        this.value = composeModifier;
        this.modifier = transitionSpec;
        this.colors = contentPadding;
        this.title = title;
        this.shape = composableLambda2;
        this.bits = bits;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                ComposeContext composer = (ComposeContext) composerObject;
                ((Number) changedObject).intValue();
                int defaults = this.padding;
                // bits | 1 forces the lowest bit on before CloseableHelper.updateFlags; for
                // example, bits 6 becomes 7, and bits 7 stays 7.
                androidx.compose.animation.b.b(this.selected, this.value, this.modifier, this.colors, this.title, this.shape, composer, CloseableHelper.updateFlags(this.bits | 1), defaults);
                return Unit.INSTANCE;
            default:
                ComposeContext otherComposer = (ComposeContext) composerObject;
                ((Number) changedObject).intValue();
                int otherDefaults = this.padding;
                androidx.compose.animation.b.c(this.selected, this.value, this.modifier, this.colors, this.title, this.shape, otherComposer, CloseableHelper.updateFlags(this.bits | 1), otherDefaults);
                return Unit.INSTANCE;
        }
    }
}
