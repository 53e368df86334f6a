package app.core;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

/**
 * Compares an old and a new row list for DiffUtil. Channels and movies are the same item when
 * their ids match; other items when they are equal. Contents are the same when the items are
 * equal. kind tells which row the lists belong to.
 */
public final class ListDiffCallback extends DiffUtil.Callback {
    public final List oldItems;
    public final List newItems;
    public final int kind;

    public ListDiffCallback(List oldItems, List newItems, int kind, boolean unused) {
        this.oldItems = oldItems;
        this.newItems = newItems;
        this.kind = kind;
    }

    public ListDiffCallback(List oldItems, List newItems, int kind) {
        this(oldItems, newItems, kind, false);
    }

    public ListDiffCallback(int kind, List oldItems, List newItems) {
        this(oldItems, newItems, kind, false);
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        Object oldItem = oldItems.get(oldPosition);
        Object newItem = newItems.get(newPosition);
        if (oldItem instanceof Channel && newItem instanceof Channel) {
            return Objects.equals(((Channel) oldItem).id, ((Channel) newItem).id);
        }
        if (oldItem instanceof Movie && newItem instanceof Movie) {
            return Objects.equals(((Movie) oldItem).id, ((Movie) newItem).id);
        }
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        return Objects.equals(oldItems.get(oldPosition), newItems.get(newPosition));
    }
}
