/*
 * Zero-argument callback bound to a SeriesListView, where kind selects one toolbar or navigation
 * action. The actions are: focus the first visible toolbar button; show popup menus for source
 * filter, poster size or sort order; toggle or reveal the category rail; or forward to the view's
 * optional search, voice search, refresh or menu callbacks. Each menu installs a
 * MenuItemClickListener whose own kind handles the pick: 0 for sources, 2 for size, 1 for sort.
 * Every path returns Unit.
 */
package app.core;

import kotlin.Unit;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import java.util.Iterator;
import java.util.Map;

public final class BrowseActionHandler implements Callback {
    public final int kind;
    public final SeriesListView view;

    public BrowseActionHandler(SeriesListView seriesListView, int i) {
        this.kind = i;
        this.view = seriesListView;
    }

    @Override
    public final Object invoke() {
        int i = 0;
        switch (this.kind) {
            case 0:
                // The array order is the focus priority, so the leftmost visible button in this
                // list receives focus.
                FrameLayout[] frameLayoutArr = new FrameLayout[7];
                frameLayoutArr[0] = this.view.sourceFilterButton;
                frameLayoutArr[1] = this.view.categoriesToggleButton;
                frameLayoutArr[2] = this.view.posterSizeButton;
                frameLayoutArr[3] = this.view.searchButton;
                frameLayoutArr[4] = this.view.voiceSearchButton;
                frameLayoutArr[5] = this.view.sortButton;
                frameLayoutArr[6] = this.view.refreshButton;
                Iterator iterator = ((Iterable) ArrayUtils.asList(frameLayoutArr)).iterator();
                // Find the first visible button.
                Object button;
                do {
                    if (!iterator.hasNext()) {
                        button = null;
                        break;
                    }
                    button = iterator.next();
                } while (((FrameLayout) button).getVisibility() != 0);
                View visibleButton = (FrameLayout) button;
                if (visibleButton != null) {
                    visibleButton.requestFocus();
                }
                return Unit.INSTANCE;
            case 1:
                SeriesListView listView = this.view;
                PopupMenu popupMenu = new PopupMenu(listView.getContext(), listView.sourceFilterButton);
                // Item id 0 is reserved for the all-sources entry, so sources are numbered from 1
                // for both id and order.
                popupMenu.getMenu().add(0, 0, 0, listView.allSourcesLabel);
                for (Object obj2 : listView.sources) {
                    int nextIndex = i + 1;
                    // i can only be negative after int overflow, so this guard stops ids from
                    // wrapping.
                    if (i < 0) {
                        ArrayUtils.throwIndexOverflow();
                        throw null;
                    }
                    Source source = (Source) obj2;
                    // With two sources A and B, the menu holds all sources as id 0, A as id 1 and
                    // B as id 2. The listener must subtract 1 to index sources.
                    popupMenu.getMenu().add(0, nextIndex, nextIndex, source.getName());
                    i = nextIndex;
                }
                popupMenu.setOnMenuItemClickListener(new MenuItemClickListener(listView, 0));
                popupMenu.show();
                break;
            case 2:
                SeriesListView railView = this.view;
                // The old value is captured first, because setCategoryRailVisible changes the flag
                // that the following test needs.
                final boolean visible = railView.categoryRailVisible;
                railView.setCategoryRailVisible(!visible);
                if (!visible) {
                    // The rail scrolls to the selected category only when it has just been shown,
                    // not when it is hidden.
                    railView.scrollToSelectedCategory();
                }
                return Unit.INSTANCE;
            case 3:
                SeriesListView sizeView = this.view;
                PopupMenu popupMenu2 = new PopupMenu(sizeView.getContext(), sizeView.posterSizeButton);
                // Size menu ids start at 0 and follow Size.values() order, so an id maps straight
                // back to that enum's index.
                Iterator sizeIterator = ArrayUtils.asList(Size.values()).iterator();
                int i2 = 0;
                while (sizeIterator.hasNext()) {
                    Object next = sizeIterator.next();
                    int nextIndex2 = i2 + 1;
                    if (i2 < 0) {
                        ArrayUtils.throwIndexOverflow();
                        throw null;
                    }
                    Size sizeOption = (Size) next;
                    // A label stored in categoryCounts for this Size overrides the default;
                    // otherwise sizeOption.label is shown.
                    String str = (String) ((Map) sizeView.categoryCounts).get(sizeOption);
                    if (str == null) {
                        str = sizeOption.label;
                    }
                    popupMenu2.getMenu().add(0, i2, i2, str);
                    i2 = nextIndex2;
                }
                popupMenu2.setOnMenuItemClickListener(new MenuItemClickListener(sizeView, 2));
                popupMenu2.show();
                break;
            case 4:
                // Search, voice search, refresh and menu callbacks are optional on the view; when
                // one is null, its button does nothing.
                Callback searchCallback = this.view.onSearchClick;
                if (searchCallback != null) {
                    searchCallback.invoke();
                }
                return Unit.INSTANCE;
            case 5:
                Callback voiceSearchCallback = this.view.onVoiceSearchClick;
                if (voiceSearchCallback != null) {
                    voiceSearchCallback.invoke();
                }
                return Unit.INSTANCE;
            case 6:
                SeriesListView sortView = this.view;
                PopupMenu popupMenu3 = new PopupMenu(sortView.getContext(), sortView.sortButton);
                // Sort items take ids from 0 in SortOrder.getEntries() order; sourceCounts may
                // supply a custom title, and otherwise the enum constant name is used.
                Iterator sortIterator = SortOrder.getEntries().iterator();
                int i3 = 0;
                while (sortIterator.hasNext()) {
                    Object next2 = sortIterator.next();
                    int nextIndex3 = i3 + 1;
                    if (i3 < 0) {
                        ArrayUtils.throwIndexOverflow();
                        throw null;
                    }
                    SortOrder sortOption = (SortOrder) next2;
                    String str2 = (String) ((Map) sortView.sourceCounts).get(sortOption);
                    if (str2 == null) {
                        str2 = sortOption.name();
                    }
                    popupMenu3.getMenu().add(0, i3, i3, str2);
                    i3 = nextIndex3;
                }
                popupMenu3.setOnMenuItemClickListener(new MenuItemClickListener(sortView, 1));
                popupMenu3.show();
                break;
            case 7:
                Callback refreshCallback = this.view.onRefresh;
                if (refreshCallback != null) {
                    refreshCallback.invoke();
                }
                return Unit.INSTANCE;
            case 8:
                Callback menuCallback = this.view.onNavigateToMenu;
                if (menuCallback != null) {
                    menuCallback.invoke();
                }
                return Unit.INSTANCE;
            case 9:
                this.view.focusFirstItem();
                break;
            case 10:
                final SeriesListView categoryView = this.view;
                // Unlike kind 2, this kind never hides the rail: it makes the rail visible if
                // needed and always scrolls to the selected category.
                if (!categoryView.categoryRailVisible) {
                    categoryView.setCategoryRailVisible(true);
                }
                categoryView.scrollToSelectedCategory();
                break;
            default:
                // Any kind above 10 behaves the same as kind 8 and forwards to onNavigateToMenu.
                Callback fallbackMenuCallback = this.view.onNavigateToMenu;
                if (fallbackMenuCallback != null) {
                    fallbackMenuCallback.invoke();
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
