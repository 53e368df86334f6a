package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart block of LicenseScreenKt.LicenseChooser: runs it again with the captured arguments. */
public final class LicenseChooserRestart implements kotlin.jvm.functions.Function2<Object, Object, Object>, px2 {
    private final LicenseUiState uiState;
    private final Callback onCheckExisting;
    private final Callback onLogin;
    private final Callback onOdmActivation;
    private final Callback onSubscribe;
    private final Callback onStartTrial;
    private final ActionHandler colors;
    private final boolean compact;
    private final int changed;

    public LicenseChooserRestart(LicenseUiState uiState, Callback onCheckExisting, Callback onLogin, Callback onOdmActivation, Callback onSubscribe, Callback onStartTrial, ActionHandler colors, boolean compact, int changed) {
        this.uiState = uiState;
        this.onCheckExisting = onCheckExisting;
        this.onLogin = onLogin;
        this.onOdmActivation = onOdmActivation;
        this.onSubscribe = onSubscribe;
        this.onStartTrial = onStartTrial;
        this.colors = colors;
        this.compact = compact;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer c = p21.of(composer);
        LicenseScreenKt.LicenseChooser(uiState, onCheckExisting, onLogin, onOdmActivation, onSubscribe, onStartTrial, colors, compact, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
