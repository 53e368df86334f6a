/*
 * Value pair of a category and a count; equality, hashing and the text form are all built from
 * both fields.
 */
package app.core;

public final class CategoryData extends FilterSelection {
    public final Category2 category;
    public final int count;

    public CategoryData(Category2 category2, int count) {
        this.category = category2;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryData)) {
            return false;
        }
        CategoryData categoryData = (CategoryData) obj;
        return Checks.areEqual(this.category, categoryData.category) && this.count == categoryData.count;
    }

    @Override
    public final int hashCode() {
        // The hash is the category's hash times 31 plus the count's hash: category hash 2 and
        // count 5 give 67. Unlike equals, this dereferences category, so a null category throws
        // here.
        return Integer.hashCode(this.count) + (this.category.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CategoryData(category=" + this.category + ", count=" + this.count + ")";
    }
}
