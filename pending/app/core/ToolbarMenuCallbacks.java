/*
 * Menu callbacks for a Toolbar. Item selections are left unhandled. When a menu closes and no
 * OverflowPresenter reports its overflow menu as showing, each MenuProviderEntry in the toolbar's
 * list is asked to prepare its menu.
 */
package app.core;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ToolbarMenuCallbacks implements MenuCallback, MenuPresenterCallback {
    public final Toolbar toolbar;

    public ToolbarMenuCallbacks(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public boolean onMenuItemSelected(MenuHolder menu, MenuItem menuItem) {
        // A null toolbar throws NullPointerException here. Returning false leaves the selection
        // unhandled.
        this.toolbar.getClass();
        return false;
    }

    @Override
    public void onMenuClosed(MenuHolder menu) {
        Toolbar toolbar = this.toolbar;
        OverflowPresenter o = toolbar.v.O;
        // Also runs when there is no OverflowPresenter at all.
        if (o == null || !o.isOverflowMenuShowing()) {
            // The list is a CopyOnWriteArrayList, so the loop walks a snapshot even if providers
            // change during it.
            for (MenuProviderEntry it : (CopyOnWriteArrayList<MenuProviderEntry>) toolbar.e0.w) {
                it.provider.prepareMenu();
            }
        }
    }
}
