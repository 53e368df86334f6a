/*
 * Handles hardware key presses on list rows for two adapter types, picking the row behavior by
 * kind. Kind 0 serves category rows, kind 1 watch list rows holding a PluginInfo, and any other
 * kind watch list rows holding a ContentItem. Only key-down events are acted on, so every other
 * action returns false. A true result consumes the event; keys that are not handled return false
 * and are left to the view system.
 */
package app.core;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class KeyEventListener implements View.OnKeyListener {
    public final int kind;
    public final RecyclerView.Adapter state;
    public final Object payload;
    public final int position;

    /**
     * Arguments are the adapter, the row's payload, its position and the kind, in that order.
     */
    public KeyEventListener(RecyclerView.Adapter baseRecyclerAdapter, Object obj, int i, int i2) {
        this.kind = i2;
        this.state = baseRecyclerAdapter;
        this.payload = obj;
        this.position = i;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent event) {
        int i2 = this.kind;
        boolean z = false;
        int i3 = this.position;
        Object payload = this.payload;
        RecyclerView.Adapter baseRecyclerAdapter = this.state;
        switch (i2) {
            // favoriteAction and categoryAction are read from the adapter, and isRtl decides which
            // horizontal key runs which.
            case 0: {
                CategoryListAdapter adapter = (CategoryListAdapter) baseRecyclerAdapter;
                CategoryAction categoryAction = adapter.categoryAction;
                CategoryAction categoryAction2 = adapter.favoriteAction;
                boolean z2 = adapter.isRtl;
                FilterSelection selection = (FilterSelection) payload;
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    handled: {
                        if (i != 19) {
                            if (i != 66) {
                                switch (i) {
                                    // Left runs favoriteAction in right-to-left layouts and
                                    // categoryAction otherwise; a null action is skipped, but the
                                    // key is still consumed.
                                    case 21:
                                        if (z2) {
                                            if (categoryAction2 != null) {
                                                categoryAction2.invoke();
                                            }
                                            break handled;
                                        }
                                        if (categoryAction != null) {
                                            categoryAction.invoke();
                                        }
                                        break handled;
                                    // Right mirrors Left: it runs favoriteAction in left-to-right
                                    // layouts and categoryAction in right-to-left ones.
                                    case 22:
                                        if (!z2) {
                                            if (categoryAction2 != null) {
                                                categoryAction2.invoke();
                                            }
                                            break handled;
                                        }
                                        if (categoryAction != null) {
                                            categoryAction.invoke();
                                        }
                                        break handled;
                                    // Center leaves the switch and falls through to the same
                                    // selection code that Enter reaches.
                                    case 23:
                                        break;
                                    // Any other key, including Down, is not consumed.
                                    default:
                                        return z;
                                }
                            }
                            // Enter or D-pad center selects the category
                            adapter.setSelectedCategory(selection.getQueryKey());
                            // The category is passed only when the selection is CategoryData; any
                            // other selection sends null along with its query key.
                            CategoryData data = selection instanceof CategoryData ? (CategoryData) selection : null;
                            Category2 category = data != null ? data.category : null;
                            adapter.listener.invoke(selection.getQueryKey(), category);
                        } else if (i3 != 0) {
                            // Up is only consumed on the first item
                            return z;
                        }
                    }
                    z = true;
                }
                return z;
            }
            // Watch list rows with a PluginInfo: Back and Escape navigate out, Enter and Center
            // click the item, and Up and Down scroll by one.
            case 1: {
                WatchListAdapter adapter = (WatchListAdapter) baseRecyclerAdapter;
                boolean z3 = adapter.isRtl;
                Callback navigateAction = adapter.onNavigateOut;
                PluginInfo item = (PluginInfo) payload;
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (i != 4) {
                        if (i != 66) {
                            if (i == 111) {
                                navigateAction.invoke();
                            } else {
                                switch (i) {
                                    // Up and Down are consumed even when no scroll happens:
                                    // position 0 stays put on Up, and with five items position 4
                                    // stays put on Down.
                                    case 19:
                                        if (i3 > 0) {
                                            adapter.scrollToPosition(i3 - 1);
                                        }
                                        break;
                                    case 20:
                                        if (i3 < adapter.items.size() - 1) {
                                            adapter.scrollToPosition(i3 + 1);
                                        }
                                        break;
                                    // Left navigates out only in left-to-right layouts and Right
                                    // only in right-to-left ones; the other direction is passed
                                    // on.
                                    case 21:
                                        if (!z3) {
                                            navigateAction.invoke();
                                            break;
                                        }
                                        return z;
                                    case 22:
                                        if (z3) {
                                            navigateAction.invoke();
                                            break;
                                        }
                                        return z;
                                    case 23:
                                        ((MultiLambda) adapter.onItemClick).invoke(item);
                                        break;
                                    default:
                                        return z;
                                }
                            }
                        } else {
                            ((MultiLambda) adapter.onItemClick).invoke(item);
                        }
                    } else {
                        navigateAction.invoke();
                    }
                    z = true;
                }
                return z;
            }
            // Watch list rows with a ContentItem. Here the adapter's modeExtra is cast to the
            // DeferredActionTask that the horizontal keys run on the first row.
            default: {
                WatchListAdapter adapter = (WatchListAdapter) baseRecyclerAdapter;
                DeferredActionTask deferredActionTask = (DeferredActionTask) adapter.modeExtra;
                boolean z4 = adapter.isRtl;
                ContentItem entry = (ContentItem) payload;
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (i != 19) {
                        if (i != 66) {
                            switch (i) {
                                case 21:
                                    // This condition reduces to position != 0 or right-to-left, so
                                    // Left runs the deferred task only on the first row in a
                                    // left-to-right layout.
                                    if (i3 != 0 && !z4 || i3 != 0 || z4) {
                                        return z;
                                    }
                                    deferredActionTask.invoke();
                                    break;
                                case 22:
                                    // Right is its mirror: it runs the task only on the first row
                                    // in a right-to-left layout.
                                    if (i3 == 0 && z4) {
                                        deferredActionTask.invoke();
                                        break;
                                    }
                                    return z;
                                case 23:
                                    ((DispatchLambda2) adapter.onItemClick).invoke(entry);
                                    break;
                                default:
                                    return z;
                            }
                        } else {
                            ((DispatchLambda2) adapter.onItemClick).invoke(entry);
                        }
                    } else {
                        // Up is consumed without moving focus
                        adapter.onNavigateOut.getClass();
                    }
                    // Enter, Center, Up and the qualifying horizontal keys all reach this point
                    // and are consumed.
                    z = true;
                }
                return z;
            }
        }
    }
}
