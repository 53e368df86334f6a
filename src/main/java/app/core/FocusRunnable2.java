/*
 * A runnable focus action for a RecyclerView. If the holder for position is bound, its item view
 * takes focus; otherwise the position is stored in the adapter's focusedPosition. Both kinds run
 * identical steps.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

public final class FocusRunnable2 implements Runnable {
    public final int kind;
    public final RecyclerView recyclerView;
    public final int position;
    public final CategoryFilterAdapter adapter;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                RecyclerView recyclerView = this.recyclerView;
                int i = this.position;
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                // A null holder means no bound view for that position; recording the position is
                // then the only effect.
                if (holder != null) {
                    holder.itemView.requestFocus();
                    return;
                } else {
                    this.adapter.focusedPosition = i;
                    return;
                }
            default:
                RecyclerView recyclerView2 = this.recyclerView;
                int i2 = this.position;
                RecyclerView.ViewHolder holder2 = recyclerView2.findViewHolderForAdapterPosition(i2);
                if (holder2 != null) {
                    holder2.itemView.requestFocus();
                    return;
                } else {
                    this.adapter.focusedPosition = i2;
                    return;
                }
        }
    }

    public FocusRunnable2(RecyclerView recyclerView, int position, CategoryFilterAdapter categoryFilterAdapter, int kind) {
        this.kind = kind;
        this.recyclerView = recyclerView;
        this.position = position;
        this.adapter = categoryFilterAdapter;
    }
}
