package app.core;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Clicks of the search screen's header and bar: 0 the menu button opens the sidebar, 1 the back
 * button goes back, 2 the go button submits the query, 3 the clear button empties it, 4 the mic
 * button starts voice search.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final SearchScreenView view;
    public final int kind;

    public SearchClickListener(SearchScreenView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                run(view.onRequestOpenSidebar);
                return;
            case 1:
                run(view.onBack);
                return;
            case 2:
                // The same submit as the keyboard's search action: the results get focus once they
                // arrive.
                view.pendingScrollToResults = true;
                view.normalizeQuery();
                return;
            case 3:
                view.setSearchQuery("");
                view.searchEditText.requestFocus();
                return;
            case 4:
                run(view.onMicClick);
                return;
            default:
                throw new IllegalStateException();
        }
    }

    private static void run(Function0 action) {
        if (action != null) {
            action.invoke();
        }
    }
}
