package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart block of LicenseScreenKt.PlanList: runs it again with the captured arguments. */
public final class PlanListRestart implements kotlin.jvm.functions.Function2<Object, Object, Object>, px2 {
    private final java.util.List plans;
    private final boolean loading;
    private final boolean purchasing;
    private final UnaryFunction onPurchase;
    private final Callback onRestore;
    private final Callback onHide;
    private final UnaryFunction formatBillingPeriod;
    private final String error;
    private final ActionHandler colors;
    private final boolean compact;
    private final int changed;

    public PlanListRestart(java.util.List plans, boolean loading, boolean purchasing, UnaryFunction onPurchase, Callback onRestore, Callback onHide, UnaryFunction formatBillingPeriod, String error, ActionHandler colors, boolean compact, int changed) {
        this.plans = plans;
        this.loading = loading;
        this.purchasing = purchasing;
        this.onPurchase = onPurchase;
        this.onRestore = onRestore;
        this.onHide = onHide;
        this.formatBillingPeriod = formatBillingPeriod;
        this.error = error;
        this.colors = colors;
        this.compact = compact;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer c = p21.of(composer);
        LicenseScreenKt.PlanList(plans, loading, purchasing, onPurchase, onRestore, onHide, formatBillingPeriod, error, colors, compact, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
