package app.core;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Posted after a list jumped to a row. With a RecyclerView: the row's view gets focus; a row not
 * laid out yet is left to the adapter as its pending row, which its scroll listener focuses once
 * scrolling stops. With only an adapter: the row is redrawn (notifyItemChanged), or with kind 13
 * the row of the adapter's list gets focus back.
 */
public final class PositionRunnable implements Runnable {
    public final RecyclerView recyclerView;
    public final int position;
    public final Object adapter;
    public final int kind;

    public PositionRunnable(RecyclerView recyclerView, int position, int kind) {
        this(recyclerView, position, null, kind);
    }

    public PositionRunnable(RecyclerView recyclerView, int position, Object adapter, int kind) {
        this.recyclerView = recyclerView;
        this.position = position;
        this.adapter = adapter;
        this.kind = kind;
    }

    public PositionRunnable(int position, int kind, Object adapter) {
        this(null, position, adapter, kind);
    }

    @Override
    public void run() {
        RecyclerView list = recyclerView;
        if (list == null) {
            if (kind == 13 && adapter instanceof HomeAdapter) {
                list = ((HomeAdapter) adapter).recyclerView;
            } else {
                if (adapter instanceof ChannelListAdapter) {
                    // Only the state views are redrawn, not the logo.
                    ((ChannelListAdapter) adapter).notifyItemChanged(position, "state_change");
                } else if (adapter instanceof RecyclerView.Adapter) {
                    ((RecyclerView.Adapter) adapter).notifyItemChanged(position);
                }
                return;
            }
        }
        if (list == null) {
            return;
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            holder.itemView.requestFocus();
            return;
        }
        if (adapter instanceof MovieAdapter) {
            ((MovieAdapter) adapter).selectedPosition = position;
        } else if (adapter instanceof ChannelAdapter) {
            ((ChannelAdapter) adapter).selectedPosition = position;
        } else if (adapter instanceof HomeSeriesAdapter) {
            ((HomeSeriesAdapter) adapter).selectedIndex = position;
        } else if (adapter instanceof ContinueWatchingAdapter) {
            ((ContinueWatchingAdapter) adapter).selectedIndex = position;
        } else if (adapter instanceof GradientStyle) {
            ((GradientStyle) adapter).pendingPosition = position;
        } else if (adapter instanceof ChannelOverlayAdapter) {
            ((ChannelOverlayAdapter) adapter).selectedIndex = position;
        } else if (adapter instanceof ChannelListAdapter) {
            ((ChannelListAdapter) adapter).pendingPosition = position;
        } else if (adapter instanceof CategoryListAdapter) {
            ((CategoryListAdapter) adapter).selectedIndex = position;
        } else if (adapter instanceof MediaAdapter) {
            ((MediaAdapter) adapter).selectedPosition = position;
        }
    }
}
