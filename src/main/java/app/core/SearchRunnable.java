package app.core;

import android.view.View;

/**
 * Posted on the search screen: 0 focuses the search field once attached, 2 focuses the first
 * result once a submitted search has shown its results.
 */
public final class SearchRunnable implements Runnable {
    public final SearchScreenView view;
    public final int kind;

    public SearchRunnable(SearchScreenView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                view.searchEditText.requestFocus();
                return;
            case 2:
                focusFirstResult(view);
                return;
            default:
                throw new IllegalStateException();
        }
    }

    /** Focuses the first item of the first results row shown (channels, movies, then series). */
    public static boolean focusFirstResult(SearchScreenView view) {
        View first = null;
        if (view.channelsSection.getVisibility() == View.VISIBLE) {
            first = view.channelsRecyclerView.getChildAt(0);
        } else if (view.moviesSection.getVisibility() == View.VISIBLE) {
            first = view.moviesRecyclerView.getChildAt(0);
        } else if (view.seriesSection.getVisibility() == View.VISIBLE) {
            first = view.seriesRecyclerView.getChildAt(0);
        }
        return first != null && first.requestFocus();
    }
}
