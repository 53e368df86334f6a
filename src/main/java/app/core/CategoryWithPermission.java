/*
 * Pairs a category with a flag saying whether it is allowed; comparison, hashing and printing all
 * use both fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryWithPermission {
    public final Category2 category;
    public final boolean isAllowed;

    public CategoryWithPermission(Category2 category, boolean allowed) {
        this.category = category;
        this.isAllowed = allowed;
    }

    @Override
	public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CategoryWithPermission)) return false;
        CategoryWithPermission that = (CategoryWithPermission) other;
        return Intrinsics.areEqual(category, that.category) && isAllowed == that.isAllowed;
    }

    @Override
	public final int hashCode() {
        // equals tolerates a null category through areEqual, but hashing calls category.hashCode
        // directly, so the category must be non-null here.
        int result = category.hashCode();
        result = (result * 31) + Boolean.hashCode(isAllowed);
        return result;
    }

    @Override
	public final String toString() {
        return "CategoryWithPermission(category=" + category + ", isAllowed=" + isAllowed + ")";
    }
}
