package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

/** Restart block of SidebarMenu.Sidebar: composes the sidebar again with the same arguments. */
public final class SidebarRestart implements kotlin.jvm.functions.Function2<Object, Object, Object>, px2 {
    private final boolean expanded;
    private final String selectedId;
    private final ex2 onNavigate;
    private final Callback onRequestClose;
    private final Callback onRequestOpen;
    private final js2 sidebarFocusRequester;
    private final js2 contentFocusRequester;
    private final boolean focusable;
    private final tv4 modifier;
    private final String profileName;
    private final List items;
    private final int changed;

    public SidebarRestart(boolean expanded, String selectedId, ex2 onNavigate, Callback onRequestClose, Callback onRequestOpen,
            js2 sidebarFocusRequester, js2 contentFocusRequester, boolean focusable, tv4 modifier, String profileName,
            List items, int changed) {
        this.expanded = expanded;
        this.selectedId = selectedId;
        this.onNavigate = onNavigate;
        this.onRequestClose = onRequestClose;
        this.onRequestOpen = onRequestOpen;
        this.sidebarFocusRequester = sidebarFocusRequester;
        this.contentFocusRequester = contentFocusRequester;
        this.focusable = focusable;
        this.modifier = modifier;
        this.profileName = profileName;
        this.items = items;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SidebarMenu.Sidebar(expanded, selectedId, onNavigate, onRequestClose, onRequestOpen, sidebarFocusRequester,
                contentFocusRequester, focusable, modifier, profileName, items, p21.of(composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
