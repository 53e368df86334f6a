package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart block of LicenseScreenKt.PlanItem: runs it again with the captured arguments. */
public final class PlanItemRestart implements kotlin.jvm.functions.Function2<Object, Object, Object>, px2 {
    private final PlanItemData plan;
    private final boolean best;
    private final boolean purchasing;
    private final Callback onClick;
    private final UnaryFunction formatBillingPeriod;
    private final ActionHandler colors;
    private final UiModifier modifier;
    private final int changed;

    public PlanItemRestart(PlanItemData plan, boolean best, boolean purchasing, Callback onClick, UnaryFunction formatBillingPeriod, ActionHandler colors, UiModifier modifier, int changed) {
        this.plan = plan;
        this.best = best;
        this.purchasing = purchasing;
        this.onClick = onClick;
        this.formatBillingPeriod = formatBillingPeriod;
        this.colors = colors;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer c = p21.of(composer);
        LicenseScreenKt.PlanItem(plan, best, purchasing, onClick, formatBillingPeriod, colors, modifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
