package app.core;

import java.util.List;

/**
 * The list content of the track panel's subtitle list (LazyColumn content over the real
 * LazyListScope; kind 4, the only one built): an "off" row first (offLabel, with disableLabel under
 * it), then one row per track. The row of selectedKey (the off row when it is null) is marked with
 * a check and holds the focus requester; a click hands the row's track id (null for off) to
 * onSelect.
 */
public final class LazyDataSource implements SingleArgFunction, ex2 {
    public final List tracks;
    public final String offLabel;
    public final String disableLabel;
    public final String selectedKey;
    public final SingleArgFunction onSelect;
    public final FocusTarget focusRequester;
    public final int kind;

    public LazyDataSource(List tracks, String offLabel, String disableLabel, String selectedKey, SingleArgFunction onSelect,
            FocusTarget focusRequester, int kind) {
        this.tracks = tracks;
        this.offLabel = offLabel;
        this.disableLabel = disableLabel;
        this.selectedKey = selectedKey;
        this.onSelect = onSelect;
        this.focusRequester = focusRequester;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) arg;
        kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> row = (itemScope, index, composer, changed) -> {
            int position = ((Number) index).intValue();
            String id;
            String title;
            String subtitle;
            if (position == 0) {
                id = null;
                title = offLabel;
                subtitle = disableLabel;
            } else {
                TrackInfo2 track = (TrackInfo2) tracks.get(position - 1);
                id = track.id;
                title = track.label;
                subtitle = null;
            }
            boolean selected = KtChecks.areEqual(id, selectedKey);
            Object icon = selected ? IconCache.placeholder("Filled.Check", true) : SettingsUi.getSubtitlesIcon();
            Callback onClick = () -> onSelect.invoke(id);
            SettingsComposables.IconSettingRow(icon, title, subtitle, onClick, selected ? focusRequester : null, null, null,
                    (p21) composer, 0);
            return kotlin.Unit.INSTANCE;
        };
        scope.items(tracks.size() + 1, null, index -> null,
                (kotlin.jvm.functions.Function4) new ComposableLambda2(true, -1410520365, row));
        return kotlin.Unit.INSTANCE;
    }
}
