/*
 * Captures twenty-one screen values, including item lists, callbacks, flags and strings, and
 * forwards them unchanged to ComposeHelpers.ChannelQuickMenu whenever invoke runs. Every field is
 * final and set once, so one instance always renders the same arguments.
 */
package app.core;

import java.util.List;

public final class ScreenComposable implements px2 {
    public final ComposeModifier session;
    public final List items;
    public final EffectOption layout;
    public final ex2 header;
    public final List footer;
    public final ProfileConfig style;
    public final ex2 leading;
    public final Callback onSelect;
    public final Callback onRetry;
    public final Callback onBack;
    public final boolean showLoading;
    public final boolean refreshing;
    public final String title;
    public final String subtitle;
    public final String emptyText;
    public final boolean showFab;
    public final List actions;
    public final String route;
    public final ex2 trailing;
    public final String tag;
    public final Callback onClose;

    /**
     * Parameters map one to one onto the fields of the same name, in the order that invoke later
     * passes them to ChannelQuickMenu.
     */
    public ScreenComposable(ComposeModifier session, List items, EffectOption layout, ex2 header, List footer, ProfileConfig style, ex2 leading, Callback onSelect, Callback onRetry, Callback onBack, boolean showLoading, boolean refreshing, String title, String subtitle, String emptyText, boolean showFab, List actions, String route, ex2 trailing, String tag, Callback onClose, int i) {
        this.session = session;
        this.items = items;
        this.layout = layout;
        this.header = header;
        this.footer = footer;
        this.style = style;
        this.leading = leading;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.showLoading = showLoading;
        this.refreshing = refreshing;
        this.title = title;
        this.subtitle = subtitle;
        this.emptyText = emptyText;
        this.showFab = showFab;
        this.actions = actions;
        this.route = route;
        this.trailing = trailing;
        this.tag = tag;
        this.onClose = onClose;
    }

    /**
     * The first argument is cast to p21 and passed after the captured values, with
     * Color3.changedFlags(1) as the last argument, and zl8.a is always returned. The cast throws
     * ClassCastException if obj is not a p21.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeHelpers.ChannelQuickMenu(this.session, this.items, this.layout, this.header, this.footer, this.style, this.leading, this.onSelect, this.onRetry, this.onBack, this.showLoading, this.refreshing, this.title, this.subtitle, this.emptyText, this.showFab, this.actions, this.route, this.trailing, this.tag, this.onClose, (p21) obj, Color3.changedFlags(1));
        return zl8.a;
    }
}
