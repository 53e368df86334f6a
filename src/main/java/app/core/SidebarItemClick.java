package app.core;

/**
 * The click of one sidebar row: an entry that is not the selected one is navigated to by its id
 * (the screens' navigators take the entry id); the sidebar then closes either way.
 */
public final class SidebarItemClick implements Callback {
    private final boolean isSelected;
    private final ex2 onNavigate;
    private final SidebarItem item;
    private final Callback onRequestClose;

    public SidebarItemClick(boolean isSelected, ex2 onNavigate, SidebarItem item, Callback onRequestClose) {
        this.isSelected = isSelected;
        this.onNavigate = onNavigate;
        this.item = item;
        this.onRequestClose = onRequestClose;
    }

    @Override
    public Object invoke() {
        if (!isSelected) {
            onNavigate.invoke(item.id);
        }
        onRequestClose.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
