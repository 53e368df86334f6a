/*
 * Runnable that moves focus to the item at a stored adapter position. run looks up the view holder
 * for that position and, if one is attached, asks its view for focus. Variant 9 stops there. Every
 * other variant instead records the position in the adapter's selectedIndex when no holder exists.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

public final class FocusRunnable implements Runnable {
    /**
     * Cases 0 and default run identical code, so only 9 behaves differently.
     */
    public final int variant;
    public final RecyclerView recyclerView;
    public final int position;
    public final CategoryAdapter adapter;

    public FocusRunnable(RecyclerView recyclerView, int i, CategoryAdapter categoryAdapter, int i2) {
        this.variant = i2;
        this.recyclerView = recyclerView;
        this.position = i;
        this.adapter = categoryAdapter;
    }

    /**
     * Variant 9 (NavigableGridRecyclerView.moveFocusTo): the grid itself posts it and has no
     * CategoryAdapter, so only an attached holder gets focus.
     */
    public FocusRunnable(int i, int i2, RecyclerView recyclerView) {
        this(recyclerView, i, null, i2);
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 9:
                // No cast here, so any ViewHolder type in the grid works.
                RecyclerView.ViewHolder gridHolder = this.recyclerView.findViewHolderForAdapterPosition(this.position);
                if (gridHolder != null) {
                    gridHolder.itemView.requestFocus();
                }
                break;
            case 0:
                ViewHolderBase holder = (ViewHolderBase) this.recyclerView.findViewHolderForAdapterPosition(this.position);
                if (holder != null) {
                    holder.itemView.requestFocus();
                } else {
                    // findViewHolderForAdapterPosition returns null when the item is not laid out,
                    // for example when it is scrolled off-screen.
                    this.adapter.selectedIndex = this.position;
                }
                break;
            default:
                ViewHolderBase holder2 = (ViewHolderBase) this.recyclerView.findViewHolderForAdapterPosition(this.position);
                if (holder2 != null) {
                    holder2.itemView.requestFocus();
                } else {
                    this.adapter.selectedIndex = this.position;
                }
                break;
        }
    }
}
