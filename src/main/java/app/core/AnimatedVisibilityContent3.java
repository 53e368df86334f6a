/*
 * Content of an AnimatedVisibility block that places an Android view inside a full-width layout
 * through the view-interop call. It remembers two lambdas in separate replace groups: a factory
 * built from state, expanded and index, and an update block built from all six fields. Each lambda
 * is rebuilt only when one of the values checked for it changes or its slot is empty, so an
 * unchanged recomposition hands the same instances to the view-interop call.
 */
package app.core;

import androidx.compose.animation.AnimatedVisibilityScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedVisibilityContent3 implements SuspendFunction3 {
    public final InfoBarTheme state;
    public final boolean expanded;
    public final float index;
    public final int position;
    public final EpgProgram shape;
    public final StateHolder onDismiss;

    public AnimatedVisibilityContent3(final float index, final int position, final EpgProgram shape, final InfoBarTheme state, final StateHolder onDismiss, final boolean expanded) {
        this.state = state;
        this.expanded = expanded;
        this.index = index;
        this.position = position;
        this.shape = shape;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope)o;
        final Composer composer = (Composer)o2;
        ((Number)o3).intValue();
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        final ComposeModifier fillWidth = androidx.compose.foundation.layout.c.d(ModifierCompanion.instance, 1.0f);
        // The factory depends on state, expanded and index only, so changes to position or shape
        // reuse the remembered factory.
        composer.startReplaceGroup(-1810798449);
        final InfoBarTheme state = this.state;
        final boolean changedState = composer.changed(state);
        final boolean expanded = this.expanded;
        final boolean changedExpanded = changedState | composer.changed(expanded);
        final float index = this.index;
        final boolean factoryChanged = changedExpanded | composer.changed(index);
        Object factory = composer.rememberedValue();
        final ArrangementSpec empty = ComposerCommon.empty;
        if (factoryChanged || factory == empty) {
            factory = new ContextViewFactory(state, expanded, index);
            composer.updateRememberedValue(factory);
        }
        final Function1 viewFactory = (Function1)factory;
        composer.end(false);
        // The update block is rebuilt when state, position, expanded, index or the shape instance
        // changes. Its remembered instance is reused otherwise.
        composer.startReplaceGroup(-1810792446);
        final boolean changedPosition = composer.changed(this.position);
        final boolean updateChanged = composer.changed(state) | changedPosition | composer.changed(expanded) | composer.changed(index) | composer.changedInstance(this.shape);
        Object update = composer.rememberedValue();
        if (updateChanged || update == empty) {
            final ViewFactory2 viewFactory2 = new ViewFactory2(this.index, this.position, this.shape, this.state, this.onDismiss, this.expanded);
            composer.updateRememberedValue(viewFactory2);
            update = viewFactory2;
        }
        final Function1 updateBlock = (Function1)update;
        composer.end(false);
        androidx.compose.ui.viewinterop.a.a(viewFactory, fillWidth, updateBlock, composer, 48);
        return UnitResult.instance;
    }
}
