package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart block of LicenseScreenKt.LicenseScreen: runs it again with the captured arguments. */
public final class LicenseScreenRestart implements kotlin.jvm.functions.Function2<Object, Object, Object>, px2 {
    private final ActivationViewModel viewModel;
    private final Callback onActivated;
    private final Callback onBack;
    private final EffectBlock onNavigate;
    private final int changed;

    public LicenseScreenRestart(ActivationViewModel viewModel, Callback onActivated, Callback onBack, EffectBlock onNavigate, int changed, int kind) {
        this.viewModel = viewModel;
        this.onActivated = onActivated;
        this.onBack = onBack;
        this.onNavigate = onNavigate;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer c = p21.of(composer);
        LicenseScreenKt.LicenseScreen(viewModel, onActivated, onBack, onNavigate, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
