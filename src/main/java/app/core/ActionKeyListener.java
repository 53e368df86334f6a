package app.core;

import android.view.KeyEvent;
import android.view.View;

/**
 * Keys on an action button of the favourite groups screen (add, rename, delete; kind 9): the start
 * key goes back to the group list, Enter and centre run the button's action.
 */
public final class ActionKeyListener implements View.OnKeyListener {
    public final int kind;
    public final Callback first;
    public final FavoriteGroupsView second;

    public ActionKeyListener(int kind, Callback first, FavoriteGroupsView second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (kind != 9) {
            throw new IllegalStateException();
        }
        // Left in left-to-right, or right in right-to-left, scrolls the groups back to
        // item 0 and consumes the key. The opposite direction returns false. Enter and
        // center both run onSelect.
        Callback onSelect = this.first;
        FavoriteGroupsView groupsView = this.second;
        int action = event.getAction();
        boolean handled = false;
        if (action == 0) {
            if (keyCode != KeyEvent.KEYCODE_ENTER) {
                switch (keyCode) {
                    case 21:
                        if (!groupsView.isRtl) {
                            ResultsAdapter favoriteGroupsAdapter = groupsView.adapter;
                            if (favoriteGroupsAdapter != null) {
                                favoriteGroupsAdapter.focusPosition(0);
                            }
                            // This break leads to handled being set to true.
                            break;
                        }
                        return handled;
                    case 22:
                        if (groupsView.isRtl) {
                            ResultsAdapter favoriteGroupsAdapter = groupsView.adapter;
                            if (favoriteGroupsAdapter != null) {
                                favoriteGroupsAdapter.focusPosition(0);
                            }
                            break;
                        }
                        return handled;
                    case 23:
                        {
                            onSelect.invoke();
                            break;
                        }
                    default:
                        return handled;
                }
            } else {
                onSelect.invoke();
            }
            handled = true;
        }
        return handled;
    }
}
