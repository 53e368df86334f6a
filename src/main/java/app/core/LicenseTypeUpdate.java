package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart block of LicenseScreenKt.LicenseTypeView: runs it again with the captured arguments. */
public final class LicenseTypeUpdate implements kotlin.jvm.functions.Function2<Object, Object, Object>, px2 {
    private final LicenseUiState uiState;
    private final Callback onChangeLicense;
    private final Callback onRefresh;
    private final ActionHandler colors;
    private final boolean compact;
    private final int changed;

    public LicenseTypeUpdate(LicenseUiState uiState, Callback onChangeLicense, Callback onRefresh, ActionHandler colors, boolean compact, int changed) {
        this.uiState = uiState;
        this.onChangeLicense = onChangeLicense;
        this.onRefresh = onRefresh;
        this.colors = colors;
        this.compact = compact;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer c = p21.of(composer);
        LicenseScreenKt.LicenseTypeView(uiState, onChangeLicense, onRefresh, colors, compact, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
