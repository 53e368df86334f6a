package app.core;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A scroll listener by kind. 20: the search screen's poster row (ResultsAdapter): once scrolling
 * stops, the poster waiting in selectedIndex gets focus and the wait is cleared.
 */
public final class AdapterScrollListener extends RecyclerView.OnScrollListener {
    public final Object target;
    public final int kind;

    public AdapterScrollListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (kind) {
            case 20: {
                ResultsAdapter adapter = (ResultsAdapter) target;
                if (newState == RecyclerView.SCROLL_STATE_IDLE && adapter.selectedIndex >= 0) {
                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(adapter.selectedIndex);
                    if (holder != null) {
                        holder.itemView.requestFocus();
                    }
                    adapter.selectedIndex = -1;
                }
                return;
            }
            default:
                throw new IllegalStateException();
        }
    }
}
