package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

/** Restart block of SettingsUi.SourceSelectionDialog: runs it again with the captured arguments. */
public final class SourceDialogRestart implements kotlin.jvm.functions.Function2<Object, Object, Object>, px2 {
    private final boolean visible;
    private final List sources;
    private final String selectedSourceId;
    private final Lambda1 onSourceSelected;
    private final Callback onDismiss;
    private final ComposeModifier modifier;
    private final int changed;
    public final int kind;

    public SourceDialogRestart(boolean visible, List sources, String selectedSourceId, Lambda1 onSourceSelected,
            Callback onDismiss, ComposeModifier modifier, int changed, int kind) {
        this.visible = visible;
        this.sources = sources;
        this.selectedSourceId = selectedSourceId;
        this.onSourceSelected = onSourceSelected;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SettingsUi.SourceSelectionDialog(visible, sources, selectedSourceId, onSourceSelected, onDismiss, modifier,
                p21.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
