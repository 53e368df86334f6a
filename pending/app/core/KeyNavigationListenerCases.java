package app.core;

import android.view.KeyEvent;
import android.view.View;

import java.util.List;

// Kinds of KeyNavigationListener that no caller builds (it is made only by SourceViewHolder.kt with
// kind 3, the source rows of SourceOverlayAdapter, which is the default branch), moved here word for
// word from KeyNavigationListener.java. They read adapters that the first commit does not hold in
// these shapes (CategoryAdapter2, HomeItem, ItemTypeSwitchMap, ResultsAdapter2's handlers), so this
// file stays out of the build (pending/).
public final class KeyNavigationListenerCases {
    public final int kind;
    public final Object holder;
    public final Object state;

    public KeyNavigationListenerCases(int i, Object obj, Object obj2) {
        this.kind = i;
        this.holder = obj;
        this.state = obj2;
    }

    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0: {
                ItemViewHolder itemViewHolder = (ItemViewHolder) this.holder;
                CategoryAdapter2 categoryAdapter2 = (CategoryAdapter2) this.state;
                // Only key-down (action 0) is handled; key-up returns false and is not consumed.
                if (keyEvent.getAction() == 0) {
                    int position = itemViewHolder.getPosition();
                    // -1 means the holder has no position, and the key is then left unhandled.
                    if (position != -1) {
                        int size = categoryAdapter2.columns;
                        VoidAction leftEdge = categoryAdapter2.leftEdge;
                        // columns must be positive. With 4 columns, position 9 is row 2, column 1:
                        // up goes to 5, and down goes to 13 if that index exists.
                        int column = position % size;
                        int row = position / size;
                        if (i != 66) {
                            switch (i) {
                                case 19:
                                    // Up and down consume the key even when no move is possible,
                                    // so focus cannot leave the grid vertically.
                                    if (row > 0) {
                                        categoryAdapter2.moveTo(position - size);
                                    }
                                    return true;
                                case 20: {
                                    int next = position + size;
                                    if (next < categoryAdapter2.items.size()) {
                                        categoryAdapter2.moveTo(next);
                                    }
                                    return true;
                                }
                                case 21:
                                    // In left-to-right layouts, left on column 0 calls leftEdge.
                                    // In right-to-left layouts the right key does this instead,
                                    // and left moves forward.
                                    if (!categoryAdapter2.rtl) {
                                        if (column == 0) {
                                            leftEdge.invoke();
                                            return true;
                                        }
                                        categoryAdapter2.moveTo(position - 1);
                                        return true;
                                    }
                                    // Moving forward stops at the last column and at the last
                                    // item, still consuming the key.
                                    if (column < size - 1) {
                                        int next = position + 1;
                                        if (next < categoryAdapter2.items.size()) {
                                            categoryAdapter2.moveTo(next);
                                            return true;
                                        }
                                    }
                                    return true;
                                case 22:
                                    if (!categoryAdapter2.rtl) {
                                        if (column < size - 1) {
                                            int next = position + 1;
                                            if (next < categoryAdapter2.items.size()) {
                                                categoryAdapter2.moveTo(next);
                                                return true;
                                            }
                                        }
                                        return true;
                                    }
                                    if (column == 0) {
                                        leftEdge.invoke();
                                        return true;
                                    }
                                    categoryAdapter2.moveTo(position - 1);
                                    return true;
                                // Center falls through to the same click handling as enter.
                                case 23:
                                    break;
                                default:
                                    return false;
                            }
                        }
                        // getOrNull yields null for an out-of-range position, so a stale position
                        // clicks nothing but still consumes the key.
                        SettingsCategoryItem settingsCategoryItem = (SettingsCategoryItem) CollectionUtils3.getOrNull(position, categoryAdapter2.items);
                        if (settingsCategoryItem != null) {
                            categoryAdapter2.onItemClick.invoke(settingsCategoryItem);
                        }
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                SettingItem settingItem = (SettingItem) this.holder;
                ItemType type = settingItem.type;
                ResultsAdapter2 resultsAdapter2 = (ResultsAdapter2) this.state;
                VoidAction rightHandler = (VoidAction) resultsAdapter2.rightHandler;
                VoidAction leftHandler = (VoidAction) resultsAdapter2.leftHandler;
                if (keyEvent.getAction() == 0) {
                    if (i != 66) {
                        ItemType multiSelect = ItemType.MULTI_SELECT;
                        ItemType selection = ItemType.SELECTION;
                        switch (i) {
                            case 21:
                                // The key toward the start side always calls leftHandler. The
                                // other side calls rightHandler only for SELECTION and
                                // MULTI_SELECT items and otherwise returns false, leaving the key
                                // to the view. RTL swaps the two keys.
                                if (!resultsAdapter2.rtl) {
                                    leftHandler.invoke();
                                    return true;
                                }
                                if (type != selection && type != multiSelect) {
                                    return false;
                                }
                                rightHandler.invoke();
                                return true;
                            case 22:
                                if (resultsAdapter2.rtl) {
                                    leftHandler.invoke();
                                    return true;
                                }
                                if (type != selection && type != multiSelect) {
                                    return false;
                                }
                                rightHandler.invoke();
                                return true;
                            case 23:
                                break;
                            default:
                                return false;
                        }
                    }
                    // The type mapped to 3 passes the negated selected flag to longClickHandler.
                    // Every other type goes to itemClickHandler.
                    switch (ItemTypeSwitchMap.$SwitchMap$cyritix$ItemType[type.ordinal()]) {
                        case 3:
                            ((LambdaDispatcher2) resultsAdapter2.longClickHandler).invoke(settingItem, !settingItem.selected);
                            return true;
                        default:
                            ((ItemCallback) resultsAdapter2.itemClickHandler).invoke(settingItem);
                            return true;
                    }
                }
                return false;
            }
            case 2: {
                HomeAdapter homeAdapter = (HomeAdapter) this.holder;
                VoidAction config = (VoidAction) homeAdapter.config;
                HomeItem homeItem = (HomeItem) this.state;
                if (keyEvent.getAction() == 0) {
                    // Enter and center pass the bound item to themeColors.
                    if (i != 66) {
                        switch (i) {
                            case 21:
                                // Only the key toward the start side (left, or right in RTL) calls
                                // config; the opposite key is not consumed.
                                if (!homeAdapter.rtl) {
                                    config.invoke();
                                    return true;
                                }
                                return false;
                            case 22:
                                if (homeAdapter.rtl) {
                                    config.invoke();
                                    return true;
                                }
                                return false;
                            case 23:
                                break;
                            default:
                                return false;
                        }
                    }
                    ((ItemCallback) homeAdapter.themeColors).invoke(homeItem);
                    return true;
                }
                return false;
            }
            default:
                throw new IllegalStateException();
        }
    }
}
