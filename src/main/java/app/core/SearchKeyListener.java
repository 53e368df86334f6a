package app.core;

import android.view.KeyEvent;
import android.view.View;

/**
 * Keys on the search bar's buttons (0 back, 1 go, 2 clear, 3 mic): down moves into the first
 * result row shown; the start key on the back button leads to the sidebar. Other keys keep the
 * default focus search.
 */
public final class SearchKeyListener implements View.OnKeyListener {
    public final SearchScreenView view;
    public final int kind;

    public SearchKeyListener(SearchScreenView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            return SearchRunnable.focusFirstResult(view);
        }
        int startKey = view.rtl ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT;
        if (kind == 0 && keyCode == startKey && view.onNavigateToSidebar != null) {
            view.onNavigateToSidebar.invoke();
            return true;
        }
        return false;
    }
}
