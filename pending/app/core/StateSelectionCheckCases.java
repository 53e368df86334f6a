package app.core;

import java.util.Collection;
import java.util.List;

// Kinds of StateSelectionCheck that no caller builds (the only one built is kind 5,
// ComposeContentLambda4's offset of the animated value), moved here word for word from
// StateSelectionCheck.java: the "loaded state holds items" checks (kinds 0-4) and the default kind.
// They read state types that the first commit declares nowhere (ItemsState/ItemsLoaded, PageState,
// GroupsState, EntriesState, EpgState, ...), so this file stays out of the build (pending/).
final class StateSelectionCheckCases {
    public final int kind;
    public final SessionState stateSource;

    StateSelectionCheckCases(SessionState sessionState, int kind) {
        this.kind = kind;
        this.stateSource = sessionState;
    }

    public final Object invoke() {
        int kind = this.kind;
        EpgLoaded epg = null;
        EntriesLoaded entries = null;
        GroupsLoaded groups = null;
        PageLoaded page = null;
        ItemsLoaded loadedItems = null;
        boolean result = true;
        // For kinds 0 to 4 the value must be that kind's state type, or the cast throws. Any state
        // other than the loaded subtype yields false.
        SessionState state = this.stateSource;
        switch (kind) {
            case 0:
                {
                    ItemsState value = (ItemsState) state.getValue();
                    if (value instanceof ItemsLoaded) {
                        loadedItems = (ItemsLoaded) value;
                    }
                    // Kinds 0 and 3 take the item list as non-null. Kinds 1, 2 and 4 also treat a
                    // null list or null content as empty.
                    return loadedItems == null || ((Collection) loadedItems.items).isEmpty() ? false : result;
                }
            case 1:
                {
                    PageState value = (PageState) state.getValue();
                    if (value instanceof PageLoaded) {
                        page = (PageLoaded) value;
                    }
                    PageContent content;
                    if (page == null || (content = page.content) == null || ((Collection) content.items).isEmpty()) {
                        result = false;
                    }
                    return result;
                }
            case 2:
                {
                    GroupsState value = (GroupsState) state.getValue();
                    if (value instanceof GroupsLoaded) {
                        groups = (GroupsLoaded) value;
                    }
                    List items;
                    if (groups == null || (items = groups.items) == null || ((Collection) items).isEmpty()) {
                        result = false;
                    }
                    return result;
                }
            case 3:
                {
                    EntriesState value = (EntriesState) state.getValue();
                    if (value instanceof EntriesLoaded) {
                        entries = (EntriesLoaded) value;
                    }
                    return entries == null || ((Collection) entries.items).isEmpty() ? false : result;
                }
            case 4:
                {
                    EpgState value = (EpgState) state.getValue();
                    if (value instanceof EpgLoaded) {
                        epg = (EpgLoaded) value;
                    }
                    List items;
                    if (epg == null || (items = epg.items) == null || ((Collection) items).isEmpty()) {
                        result = false;
                    }
                    return result;
                }
            default:
                {
                    Companion zero = DefaultDispatchers.ZERO;
                    long packed = ((PackedVec2Other) state.getValue()).packed;
                    return new PackedVec2Other(packed);
                }
        }
    }
}
