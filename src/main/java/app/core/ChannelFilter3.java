/*
 * Immutable value object bundling the criteria for listing channels: category, search query,
 * favorites and recent flags, source and category id sets, favorite group, profile and selected
 * source. equals, hashCode and toString each cover all ten fields, so two filters built from equal
 * inputs compare and hash the same.
 */
package app.core;

import java.util.Set;

public final class ChannelFilter3 {
    public final String categoryId;
    public final String query;
    public final boolean favoritesOnly;
    public final boolean recentlyViewed;
    public final Set activeSourceIds;
    public final boolean isFavoritesSource;
    public final String favoriteGroupId;
    public final Set allowedCategoryIds;
    public final String profileId;
    public final String selectedSourceId;

    public ChannelFilter3(final String categoryId, final String query, final boolean favoritesOnly, final boolean recentlyViewed, final Set activeSourceIds, final boolean isFavoritesSource, final String favoriteGroupId, final Set allowedCategoryIds, final String profileId, final String selectedSourceId) {
        // profileId alone goes through the not-null parameter check; the other strings may be
        // null, but hashCode calls hashCode on both sets directly, so they must be non-null.
        ObjectChecks.checkNotNullParameter((Object)profileId, "profileId");
        this.categoryId = categoryId;
        this.query = query;
        this.favoritesOnly = favoritesOnly;
        this.recentlyViewed = recentlyViewed;
        this.activeSourceIds = activeSourceIds;
        this.isFavoritesSource = isFavoritesSource;
        this.favoriteGroupId = favoriteGroupId;
        this.allowedCategoryIds = allowedCategoryIds;
        this.profileId = profileId;
        this.selectedSourceId = selectedSourceId;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChannelFilter3)) {
            return false;
        }
        final ChannelFilter3 channelFilter = (ChannelFilter3)o;
        // Fields are compared in declaration order, with areEqual for the strings and sets and ==
        // for the booleans; the && chain stops at the first mismatch.
        return ObjectChecks.areEqual((Object)this.categoryId, (Object)channelFilter.categoryId) && ObjectChecks.areEqual((Object)this.query, (Object)channelFilter.query) && this.favoritesOnly == channelFilter.favoritesOnly && this.recentlyViewed == channelFilter.recentlyViewed && ObjectChecks.areEqual(this.activeSourceIds, channelFilter.activeSourceIds) && this.isFavoritesSource == channelFilter.isFavoritesSource && ObjectChecks.areEqual((Object)this.favoriteGroupId, (Object)channelFilter.favoriteGroupId) && ObjectChecks.areEqual(this.allowedCategoryIds, channelFilter.allowedCategoryIds) && ObjectChecks.areEqual((Object)this.profileId, (Object)channelFilter.profileId) && ObjectChecks.areEqual((Object)this.selectedSourceId, (Object)channelFilter.selectedSourceId);
    }

    @Override
    public final int hashCode() {
        // Folds the fields into one int in declaration order, scaling the running total by 31
        // between steps; a null categoryId, favoriteGroupId or selectedSourceId contributes 0.
        final String categoryId = this.categoryId;
        int hashCode = 0;
        int hashCode2;
        if (categoryId == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = categoryId.hashCode();
        }
        final int i = HashUtil.mixBoolean(HashUtil.mixBoolean(HashUtil.mixString(this.query, hashCode2 * 31, 31), 31, this.favoritesOnly), 31, this.recentlyViewed);
        final int i2 = this.activeSourceIds.hashCode();
        // The source set's hash is added to the total so far, and that sum times 31 goes in before
        // the favorites-source flag is mixed in.
        final int i3 = HashUtil.mixBoolean((i2 + i) * 31, 31, this.isFavoritesSource);
        final String favoriteGroupId = this.favoriteGroupId;
        int hashCode3;
        if (favoriteGroupId == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = favoriteGroupId.hashCode();
        }
        // Works inside out: the group hash joins i3, that sum times 31 plus the category-set hash
        // is multiplied by 31 again, then profileId is mixed in.
        final int j = HashUtil.mixString(this.profileId, (this.allowedCategoryIds.hashCode() + (i3 + hashCode3) * 31) * 31, 31);
        final String selectedSourceId = this.selectedSourceId;
        if (selectedSourceId != null) {
            hashCode = selectedSourceId.hashCode();
        }
        // selectedSourceId is added last with no further multiply, so a null one leaves j
        // unchanged.
        return j + hashCode;
    }

    @Override
    public final String toString() {
        // Output reads ChannelFilter( followed by every field as name=value in declaration order,
        // closed by a parenthesis.
        final StringBuilder p = HashUtil.builderOf("ChannelFilter(categoryId=", this.categoryId, ", query=", this.query, ", favoritesOnly=");
        ShapeFactory.appendBooleans(p, this.favoritesOnly, ", recentlyViewed=", this.recentlyViewed, ", activeSourceIds=");
        p.append(this.activeSourceIds);
        p.append(", isFavoritesSource=");
        p.append(this.isFavoritesSource);
        p.append(", favoriteGroupId=");
        p.append(this.favoriteGroupId);
        p.append(", allowedCategoryIds=");
        p.append(this.allowedCategoryIds);
        p.append(", profileId=");
        return ProtoHelpers.finishString(p, this.profileId, ", selectedSourceId=", this.selectedSourceId, ")");
    }
}
