package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable bodies chosen by kind. 5 is a Material button's inner row (TimedContentLambda): the
 * content laid out in a Row at least the button's minimum size, padded by the content padding,
 * centred horizontally and vertically.
 */
public final class ComposableDispatcher implements px2 {
    public final int kind;
    public final PaddingValues2 contentPadding;
    public final ComposableLambda2 content;

    public ComposableDispatcher(int kind, PaddingValues2 contentPadding, ComposableLambda2 content) {
        this.kind = kind;
        this.contentPadding = contentPadding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 5:
                return buttonRow((Composer) composerArg, ((Number) changedArg).intValue());
            default:
                throw new IllegalStateException("ComposableDispatcher kind " + this.kind);
        }
    }

    private Object buttonRow(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // ButtonDefaults.MinWidth by MinHeight, then the content padding.
        androidx.compose.material3.ButtonDefaults defaults = androidx.compose.material3.ButtonDefaults.INSTANCE;
        ComposeModifier minSize = KotlinCalls.modifier(androidx.compose.foundation.layout.SizeKt.class, "defaultMinSize-VpY3zN4",
                ComposeModifier.unwrap(ModifierCompanion.INSTANCE), (Float) KotlinCalls.callOn(defaults, "getMinWidth-D9Ej5fM"),
                (Float) KotlinCalls.callOn(defaults, "getMinHeight-D9Ej5fM"));
        PaddingValues2 padding = this.contentPadding;
        ComposeModifier padded = androidx.compose.foundation.layout.a.o(minSize, padding.start, padding.top, padding.end, padding.bottom);
        RowLayoutPolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.center, Alignments.centerVertically, composer, 54);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        LocalsMap locals = composer.getCurrentCompositionLocalMap();
        ComposeModifier materialized = ModifierOps.materialize(composer, padded);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeNodeFactories.constructor);
        } else {
            composer.useNode();
        }
        ComposeNodeSetter.set(rowPolicy, composer, ComposeNodeFactories.setMeasurePolicy);
        ComposeNodeSetter.set(locals, composer, ComposeNodeFactories.setLocalMap);
        if (composer.inserting || !KotlinChecks.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeHelpers2.applyKeyHash(keyHash, composer, keyHash, ComposeNodeFactories.setKeyHash);
        }
        ComposeNodeSetter.set(materialized, composer, ComposeNodeFactories.setModifier);
        this.content.invoke(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, composer.composer, 6);
        composer.end(true);
        return Unit.INSTANCE;
    }
}
