/*
 * Each filter subtype maps to the string key used for it in queries.
 */
package app.core;

/**
 * Stable query-key value for each filter.
 */
public abstract class FilterSelection {

    public final String getQueryKey() {
        // The three built-in filters have fixed keys, and a category filter uses its category id.
        if (this instanceof AllChannelsFilter) {
            return "all";
        }
        if (this instanceof FavoriteCount) {
            return "favorites";
        }
        if (this instanceof RecentChannelsRow) {
            return "recently_viewed";
        }
        if (!(this instanceof CategoryData)) {
            // Any other subclass throws lz0.
            throw new lz0();
        }
        return ((CategoryData) this).category.categoryId;
    }
}
