package app.core;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView's adapter over this project's view holder type.
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<ViewHolderBase> {
}
