package app.core;

import android.view.MenuItem;
import android.widget.PopupMenu;

import kotlin.jvm.functions.Function1;

/**
 * The clicks of the series list's popup menus (BrowseActionHandler): kind 0 the source menu
 * (item 0 is all sources, item n the source at n - 1), 1 the sort menu and 2 the poster-size menu
 * (item ids are the options' indexes). A view with no callback set ignores the click.
 */
public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final SeriesListView view;
    public final int kind;

    public MenuItemClickListener(SeriesListView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        switch (kind) {
            case 0: {
                String sourceId = itemId == 0 ? null : ((Source) view.sources.get(itemId - 1)).getId();
                Function1<String, kotlin.Unit> callback = view.onSourceSelect;
                if (callback != null) {
                    callback.invoke(sourceId);
                }
                return true;
            }
            case 1: {
                Function1<SortOrder, kotlin.Unit> callback = view.onSortOptionChange;
                if (callback != null) {
                    callback.invoke(SortOrder.getEntries().get(itemId));
                }
                return true;
            }
            default: {
                Function1<Size, kotlin.Unit> callback = view.onPosterSizeChange;
                if (callback != null) {
                    callback.invoke(Size.values()[itemId]);
                }
                return true;
            }
        }
    }
}
