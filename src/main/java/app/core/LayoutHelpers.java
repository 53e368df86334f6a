package app.core;

/**
 * Steps the screens repeat when they lay out: spacerThenString puts a Spacer(height) and answers
 * the string resource; applyBoxPolicy/applyColumnPolicy set a node's measure policy and locals and
 * answer the setter of the compound key hash.
 */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static String spacerThenString(androidx.compose.ui.Modifier modifier, float height, p21 composer, int resId, p21 stringComposer) {
        SpacerComposable.Spacer(composer, androidx.compose.foundation.layout.c.f(modifier, height));
        return UiHelpers.stringResource(resId, stringComposer);
    }

    public static String spaceThenString(androidx.compose.ui.Modifier modifier, float height, p21 composer, int resId, p21 stringComposer) {
        return spacerThenString(modifier, height, composer, resId, stringComposer);
    }

    public static NodeUpdater applyBoxPolicy(p21 composer, Object policy, p21 localsComposer, Object locals) {
        NodeUpdater.set(policy, composer, UiNodeOps.setMeasurePolicy);
        NodeUpdater.set(locals, composer, UiNodeOps.setLocals);
        return UiNodeOps.setCompositeKeyHash;
    }

    public static NodeUpdater applyColumnPolicy(p21 composer, Object policy, p21 localsComposer, Object locals) {
        return applyBoxPolicy(composer, policy, localsComposer, locals);
    }
}
