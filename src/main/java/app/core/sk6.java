package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView's ViewHolder under its short name: a is the item view. I(recyclerView, position)
 * is the recycler's findViewHolderForAdapterPosition, seen through this name (null when no holder
 * is laid out at that position).
 */
public abstract class sk6 extends RecyclerView.ViewHolder {
    public final View a;

    public sk6(View itemView) {
        super(itemView);
        this.a = itemView;
    }

    public static sk6 I(RecyclerView recyclerView, int position) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder == null || holder instanceof sk6) {
            return (sk6) holder;
        }
        return new Found(holder.itemView);
    }

    /** A holder found in the recycler that is not one of these, seen through its item view. */
    private static final class Found extends sk6 {
        Found(View itemView) {
            super(itemView);
        }
    }
}
