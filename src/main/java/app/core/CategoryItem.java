package app.core;

import java.util.Objects;

/** A category row of a content list: its item count, id (null for the "all" row) and name. */
public final class CategoryItem {
    public final int count;
    public final String id;
    public final String name;
    public final boolean isAll;

    public CategoryItem(int count, String id, String name, boolean isAll) {
        this.count = count;
        this.id = id;
        this.name = name;
        this.isAll = isAll;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryItem)) {
            return false;
        }
        CategoryItem item = (CategoryItem) other;
        return count == item.count && Objects.equals(id, item.id) && Objects.equals(name, item.name) && isAll == item.isAll;
    }

    @Override
    public int hashCode() {
        return Objects.hash(count, id, name, isAll);
    }
}
