package app.core;

import java.util.List;

/**
 * The content of SettingsUi.SourceSelectionDialog (inside its animated visibility): a column of
 * selectable items, one per source, the one of selectedSourceId selected; the focus requester goes
 * to the selected item (the first when none is). A click hands the source's id to
 * onSourceSelected; Back (or Escape) pressed in the list runs onDismiss. environment
 * (DialogEnvironments.current) and isTablet are kept as captured.
 */
public final class SourceDialogContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object>, rx2 {
    public final String selectedSourceId;
    public final List sources;
    public final FocusHandle focusRequester;
    public final Callback onDismiss;
    public final Lambda1 onSourceSelected;
    public final Object environment;
    public final boolean isTablet;

    public SourceDialogContent(String selectedSourceId, List sources, FocusHandle focusRequester, Callback onDismiss,
            Lambda1 onSourceSelected, Object environment, boolean isTablet) {
        this.selectedSourceId = selectedSourceId;
        this.sources = sources;
        this.focusRequester = focusRequester;
        this.onDismiss = onDismiss;
        this.onSourceSelected = onSourceSelected;
        this.environment = environment;
        this.isTablet = isTablet;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        UiComposer c = p21.of(composer);
        int focusIndex = 0;
        for (int i = 0; i < sources.size(); i++) {
            if (KtChecks.areEqual(((Source) sources.get(i)).getId(), selectedSourceId)) {
                focusIndex = i;
            }
        }
        ColumnPolicy policy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, c, 0);
        int hashCode = Long.hashCode(c.compoundKeyHash);
        LocalsMap locals = c.currentCompositionLocals();
        Lambda1 onKey = event -> {
            android.view.KeyEvent nativeEvent = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
            int code = nativeEvent.getKeyCode();
            if (nativeEvent.getAction() == android.view.KeyEvent.ACTION_DOWN
                    && (code == android.view.KeyEvent.KEYCODE_BACK || code == android.view.KeyEvent.KEYCODE_ESCAPE)) {
                onDismiss.invoke();
                return true;
            }
            return false;
        };
        ComposeModifier materialized = ModifierExtensions.materialize(c, androidx.compose.ui.input.key.a.b(
                androidx.compose.foundation.layout.c.d(ModifierCompanion.instance, 1.0f), onKey));
        c.startReusableNode();
        if (c.inserting) {
            c.createNode(ComposeNodeFactories.constructor);
        } else {
            c.useNode();
        }
        NodeUpdater.set(policy, c, ComposeNodeFactories.setMeasurePolicy);
        NodeUpdater.set(locals, c, ComposeNodeFactories.setLocals);
        if (c.inserting || !KtChecks.areEqual(c.rememberedValue(), hashCode)) {
            ComposeHelpers.applyCompositeKeyHash(hashCode, c, hashCode, ComposeNodeFactories.setKeyHash);
        }
        NodeUpdater.set(materialized, c, ComposeNodeFactories.setModifier);
        int last = sources.size() - 1;
        for (int i = 0; i <= last; i++) {
            Source source = (Source) sources.get(i);
            String id = source.getId();
            Callback onClick = () -> onSourceSelected.invoke(id);
            SettingsUi.SelectableItem(source.getName(), KtChecks.areEqual(id, selectedSourceId), onClick,
                    i == focusIndex ? focusRequester : null, i == 0, i == last, null, c, 0, i == focusIndex ? 64 : 72);
        }
        c.endNode();
        return kotlin.Unit.INSTANCE;
    }
}
