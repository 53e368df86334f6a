package app.core;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * The difference between two category rows lists (kind 1): the same row is the same category id;
 * its content is the same when name and count stay (a new selection is redrawn by setSelectedCategory).
 */
public final class CategoryDiffCallback extends DiffUtil.Callback {
    public final List oldItems;
    public final List newItems;
    public final CategoryAdapter adapter;
    public final String selectedCategory;
    public final int kind;

    public CategoryDiffCallback(List oldItems, List newItems, CategoryAdapter adapter, String selectedCategory, int kind) {
        this.oldItems = oldItems;
        this.newItems = newItems;
        this.adapter = adapter;
        this.selectedCategory = selectedCategory;
        this.kind = kind;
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
        return Checks.areEqual(((CategoryItem) oldItems.get(oldPosition)).id, ((CategoryItem) newItems.get(newPosition)).id);
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        CategoryItem oldItem = (CategoryItem) oldItems.get(oldPosition);
        CategoryItem newItem = (CategoryItem) newItems.get(newPosition);
        return oldItem.count == newItem.count && Checks.areEqual(oldItem.name, newItem.name);
    }
}
