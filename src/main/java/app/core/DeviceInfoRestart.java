package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart block of LicenseScreenKt.DeviceInfo: runs it again with the captured arguments. */
public final class DeviceInfoRestart implements kotlin.jvm.functions.Function2<Object, Object, Object>, px2 {
    private final LicenseUiState uiState;
    private final ActionHandler colors;
    private final boolean compact;
    private final int changed;

    public DeviceInfoRestart(LicenseUiState uiState, ActionHandler colors, boolean compact, int changed, int kind) {
        this.uiState = uiState;
        this.colors = colors;
        this.compact = compact;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer c = p21.of(composer);
        LicenseScreenKt.DeviceInfo(uiState, colors, compact, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
