package app.core;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The list content of the source sheet (LazyColumn content over the real LazyListScope): an "all
 * sources" row first, then one row per source. The row of selectedSourceId (the all-sources row
 * when it is null) is drawn selected and holds the focus requester; a click hands the row's source
 * id (null for all sources) to onSelect.
 */
public final class SourceListContent implements ex2 {
    public final String allSourcesLabel;
    public final String selectedSourceId;
    public final List sources;
    public final FocusRequester focusRequester;
    public final Function1 onSelect;

    public SourceListContent(String allSourcesLabel, String selectedSourceId, List sources, FocusRequester focusRequester,
            Function1 onSelect) {
        this.allSourcesLabel = allSourcesLabel;
        this.selectedSourceId = selectedSourceId;
        this.sources = sources;
        this.focusRequester = focusRequester;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object arg) {
        androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) arg;
        kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> row = (itemScope, index, composer, changed) -> {
            int position = ((Number) index).intValue();
            String id;
            String name;
            if (position == 0) {
                id = null;
                name = allSourcesLabel;
            } else {
                Source source = (Source) sources.get(position - 1);
                id = source.getId();
                name = source.getName();
            }
            boolean selected = KtChecks.areEqual(id, selectedSourceId);
            Callback onClick = () -> onSelect.invoke(id);
            ComposeModifier rowModifier = androidx.compose.foundation.layout.a.m(
                    androidx.compose.foundation.layout.c.d(ModifierCompanion.INSTANCE, 1.0F), 16, 4);
            SettingsComposables.GroupSelectionDialog(name, onClick, selected, false, true, selected ? focusRequester : null,
                    null, null, rowModifier, (p21) composer, 0, selected ? 0xD8 : 0xF8);
            return kotlin.Unit.INSTANCE;
        };
        scope.items(sources.size() + 1, null, index -> null,
                (kotlin.jvm.functions.Function4) new ComposableLambda2(true, -1410520364, row));
        return kotlin.Unit.INSTANCE;
    }
}
