/*
 * Moves focus to the first adapter row of a RecyclerView when run. Every value of variant takes
 * the same steps: it looks up the holder at adapter position 0 and requests focus on that holder's
 * item view.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FocusFirstChildRunnable implements Runnable {
    /**
     * Picks the switch branch in run; each branch shown behaves identically.
     */
    public final int variant;
    public final RecyclerView recyclerView;

    public FocusFirstChildRunnable(RecyclerView view, int variant) {
        this.variant = variant;
        this.recyclerView = view;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                {
                    // findViewHolderForAdapterPosition returns null while position 0 has no
                    // laid-out holder, so running before layout, or on an empty list, does
                    // nothing.
                    ViewHolderBase holder = (ViewHolderBase) recyclerView.findViewHolderForAdapterPosition(0);
                    if (holder != null) {
                        View itemView = holder.itemView;
                        if (itemView != null) {
                            itemView.requestFocus();
                        }
                    }
                    return;
                }
            case 1:
                {
                    ViewHolderBase holder = (ViewHolderBase) recyclerView.findViewHolderForAdapterPosition(0);
                    if (holder != null) {
                        View itemView = holder.itemView;
                        if (itemView != null) {
                            itemView.requestFocus();
                        }
                    }
                    return;
                }
            default:
                {
                    ViewHolderBase holder = (ViewHolderBase) recyclerView.findViewHolderForAdapterPosition(0);
                    if (holder != null) {
                        View itemView = holder.itemView;
                        if (itemView != null) {
                            itemView.requestFocus();
                        }
                    }
                    return;
                }
        }
    }
}
