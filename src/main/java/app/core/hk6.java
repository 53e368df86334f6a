package app.core;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView's scroll listener under its short name: a(recyclerView, newState) is
 * onScrollStateChanged, b(recyclerView, dx, dy) is onScrolled.
 */
public abstract class hk6 extends RecyclerView.OnScrollListener {
    public void a(RecyclerView recyclerView, int newState) {
    }

    public void b(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        a(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        b(recyclerView, dx, dy);
    }
}
