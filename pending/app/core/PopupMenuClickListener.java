/*
 * Routes clicks from a popup menu to callbacks on a MovieListScreen, and the behaviour is fixed by
 * menuKind at construction. Kind 0 turns an item id into an entry key from the screen's entries
 * list, or into null. Kind 1 reports a ModeOption and also applies its value to the screen. Any
 * other kind reports a DisplayOption. Every branch returns true, which marks the click as handled.
 */
package app.core;

import android.view.MenuItem;
import android.widget.PopupMenu;

public final class PopupMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Chooses the branch in onMenuItemClick: 0 means entries, 1 means modes, and any other value
     * means display options.
     */
    public final int menuKind;
    public final MovieListScreen screen;

    public PopupMenuClickListener(MovieListScreen screen, int menuKind) {
        this.menuKind = menuKind;
        this.screen = screen;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuKind) {
            case 0:
                {
                    int itemId = menuItem.getItemId();
                    MovieListScreen screen = this.screen;
                    // Item 0 clears the selection; the others map to entries shifted by one.
                    if (itemId == 0) {
                        // A null callback means no listener is told, but the click is still
                        // consumed.
                        UnaryCallback callback = screen.onEntrySelected;
                        if (callback != null) {
                            callback.invoke(null);
                        }
                    } else {
                        // Item ids for entries start at 1, so item id 3 reads entries.get(2).
                        MenuEntry entry = (MenuEntry) screen.entries.get(menuItem.getItemId() - 1);
                        UnaryCallback callback = screen.onEntrySelected;
                        if (callback != null) {
                            callback.invoke(entry.key);
                        }
                    }
                    return true;
                }
            case 1:
                {
                    // Here item ids are used directly as indexes into ModeOption.ENTRIES, so id 0
                    // is the first option.
                    ModeOption option = (ModeOption) ModeOption.ENTRIES.get(menuItem.getItemId());
                    MovieListScreen screen = this.screen;
                    UnaryCallback callback = screen.onModeSelected;
                    if (callback != null) {
                        callback.invoke(option);
                    }
                    // The mode value is applied even when no onModeSelected callback is set.
                    screen.applyModeValue(option.value);
                    return true;
                }
            default:
                {
                    // Item ids index DisplayOption.ENTRIES directly, with no offset.
                    DisplayOption option = (DisplayOption) DisplayOption.ENTRIES.get(menuItem.getItemId());
                    UnaryCallback callback = this.screen.onOptionSelected;
                    if (callback != null) {
                        callback.invoke(option);
                    }
                    return true;
                }
        }
    }
}
