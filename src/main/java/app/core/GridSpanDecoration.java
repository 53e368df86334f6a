/*
 * Item decoration that, on attachment, acts only when the recycler view has both a SpanSizeAdapter
 * adapter and a GridLayoutManager; otherwise it returns without effect.
 */
package app.core;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpanDecoration extends RecyclerItemDecoration {
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView.getAdapter() instanceof SpanSizeAdapter adapter && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            throw null;
        }
    }
}
