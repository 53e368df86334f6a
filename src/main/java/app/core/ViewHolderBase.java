package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The view holder type the adapters of this project are written against: RecyclerView's own.
 */
public abstract class ViewHolderBase extends RecyclerView.ViewHolder {
    public ViewHolderBase(View itemView) {
        super(itemView);
    }

    /** The holder's position in its adapter, -1 while it has none. */
    public final int position() {
        return getBindingAdapterPosition();
    }
}
