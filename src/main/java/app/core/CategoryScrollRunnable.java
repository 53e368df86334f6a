package app.core;

import androidx.recyclerview.widget.RecyclerView;

/** After the category list scrolled to a row, that row takes the focus (kind 0). */
public final class CategoryScrollRunnable implements Runnable {
    public final RecyclerView recyclerView;
    public final int position;
    public final CategoryAdapter adapter;
    public final int kind;

    public CategoryScrollRunnable(RecyclerView recyclerView, int position, CategoryAdapter adapter, int kind) {
        this.recyclerView = recyclerView;
        this.position = position;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void run() {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            holder.itemView.requestFocus();
        }
    }
}
