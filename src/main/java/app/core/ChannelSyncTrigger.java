/*
 * Immutable value that describes one channel sync request: a source, a category, three flags and a
 * required query string. equals, hashCode and toString all cover the same six fields. Two triggers
 * built from equal arguments therefore compare equal and hash alike.
 */
package app.core;

public final class ChannelSyncTrigger {

    public final String categoryId;
    public final boolean favoritesOnly;
    public final boolean isFavoritesSource;
    public final String query;
    public final boolean recentlyViewed;
    public final String sourceId;

    public ChannelSyncTrigger(String sourceId, String categoryId, boolean isFavoritesSource, boolean favoritesOnly, boolean recentlyViewed, String query) {
        // Only query is checked for null, because hashCode calls query.hashCode() directly.
        // sourceId and categoryId may be null, and hashCode counts a null one as 0.
        Checks.checkNotNull(query, "query");
        this.sourceId = sourceId;
        this.categoryId = categoryId;
        this.isFavoritesSource = isFavoritesSource;
        this.favoritesOnly = favoritesOnly;
        this.recentlyViewed = recentlyViewed;
        this.query = query;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelSyncTrigger)) {
            return false;
        }
        ChannelSyncTrigger channelSyncTrigger = (ChannelSyncTrigger) obj;
        // The strings are compared through Checks.areEqual and the three flags by ==, and all six
        // fields must match. The class is final, so the instanceof test admits only
        // ChannelSyncTrigger itself.
        return Checks.areEqual(this.sourceId, channelSyncTrigger.sourceId) && Checks.areEqual(this.categoryId, channelSyncTrigger.categoryId) && this.isFavoritesSource == channelSyncTrigger.isFavoritesSource && this.favoritesOnly == channelSyncTrigger.favoritesOnly && this.recentlyViewed == channelSyncTrigger.recentlyViewed && Checks.areEqual(this.query, channelSyncTrigger.query);
    }

    public int hashCode() {
        String sourceId = this.sourceId;
        int hashCode = (sourceId != null ? sourceId.hashCode() : 0) * 31;
        String categoryId = this.categoryId;
        // Starts from (sourceId hash * 31 + categoryId hash) * 31, with a null string counting as
        // 0. It then folds in isFavoritesSource, favoritesOnly and recentlyViewed, in that order,
        // through HashUtils.hashBoolean, and finally adds query's hash.
        int hashCode2 = HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean((hashCode + (categoryId != null ? categoryId.hashCode() : 0)) * 31, 31, this.isFavoritesSource), 31, this.favoritesOnly), 31, this.recentlyViewed);
        return this.query.hashCode() + hashCode2;
    }

    public String toString() {
        StringBuilder builder = HashUtils.buildFields("ChannelSyncTrigger(sourceId=", this.sourceId, ", categoryId=", this.categoryId, ", isFavoritesSource=");
        ShapeFactory.appendFields(builder, this.isFavoritesSource, ", favoritesOnly=", this.favoritesOnly, ", recentlyViewed=");
        builder.append(this.recentlyViewed);
        builder.append(", query=");
        builder.append(this.query);
        builder.append(")");
        return builder.toString();
    }
}
