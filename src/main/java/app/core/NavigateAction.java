package app.core;

/**
 * Click of a drawer item (kind 23): hands the item's id, its route, to the navigation callback.
 */
public final class NavigateAction implements Callback {
    public final int kind;
    public final ex2 onNavigate;
    public final SidebarItem item;

    public NavigateAction(int kind, ex2 onNavigate, SidebarItem item) {
        this.kind = kind;
        this.onNavigate = onNavigate;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        onNavigate.invoke(item.id);
        return kotlin.Unit.INSTANCE;
    }
}
