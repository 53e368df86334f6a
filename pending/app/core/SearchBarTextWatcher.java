/*
 * Reacts to text edits in a leanback SearchBar by reposting one search runnable on the bar's
 * handler, so a burst of edits leaves at most one pending run from this watcher.
 */
package app.core;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.leanback.widget.SearchBar;

public final class SearchBarTextWatcher implements TextWatcher {
    public final SearchRunnable pendingSearch;
    public final SearchBar searchBar;

    public SearchBarTextWatcher(SearchBar searchBar, SearchRunnable runnable) {
        this.searchBar = searchBar;
        this.pendingSearch = runnable;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        SearchBar searchBar = this.searchBar;
        Handler handler = searchBar.mHandler;
        // While mRecognizing is set, edits schedule no search.
        if (!searchBar.mRecognizing) {
            SearchRunnable runnable = this.pendingSearch;
            // Removing before posting replaces any queued run of the same runnable instead of
            // stacking another one.
            handler.removeCallbacks(runnable);
            handler.post(runnable);
        }
    }
}
