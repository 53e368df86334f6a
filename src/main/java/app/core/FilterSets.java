package app.core;

import java.util.Set;

/**
 * The ids a profile may see: the allowed category ids and, of them, the category ids of movies,
 * series and live channels. A null set means no restriction.
 */
public final class FilterSets {
    public final Set ids;
    public final Set categoryIds;
    public final Set seriesCategoryIds;
    public final Set liveCategoryIds;

    public FilterSets(Set ids, Set categoryIds, Set seriesCategoryIds, Set liveCategoryIds) {
        this.ids = ids;
        this.categoryIds = categoryIds;
        this.seriesCategoryIds = seriesCategoryIds;
        this.liveCategoryIds = liveCategoryIds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterSets)) {
            return false;
        }
        FilterSets sets = (FilterSets) other;
        return java.util.Objects.equals(this.ids, sets.ids) && java.util.Objects.equals(this.categoryIds, sets.categoryIds)
                && java.util.Objects.equals(this.seriesCategoryIds, sets.seriesCategoryIds)
                && java.util.Objects.equals(this.liveCategoryIds, sets.liveCategoryIds);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.ids, this.categoryIds, this.seriesCategoryIds, this.liveCategoryIds);
    }
}
