/*
 * Immutable channel record whose constructor checks its required fields with gk3.w. equals and
 * hashCode cover all 21 fields, and toString lists them in order. The static copy and the
 * mask-taking constructor both read a bit mask in which each set bit changes where one field's
 * value comes from. getSortOrder prefers displayOrder over number, and getDisplayName puts that
 * order in front of the name.
 */
package app.core;

import java.util.Date;

import app.core.gk3;
import app.core.y82;

public final class Channel {
    public final Date addedAt;
    public final Date updatedAt;
    public final String categoryId;
    public final String epgChannelId;
    /**
     * Nullable; getSortOrder falls back to this only when displayOrder is null.
     */
    public final Integer number;
    public final boolean isFavorite;
    public final boolean isRadio;
    public final Integer displayOrder;
    public final boolean isAdult;
    public final boolean isLocked;
    public final ChannelMetadata metadata;
    public final String logoUrl;
    public final Date lastWatchedAt;
    public final String id;
    public final String tvgId;
    public final String name;
    public final String sourceId;
    public final StreamType streamType;
    public final String streamId;
    public final String streamUrl;
    public final String tvgName;

    public Channel(String id, String streamId, String name, String logoUrl, String streamUrl, StreamType streamType, String categoryId, String epgChannelId, String tvgId, String tvgName, String sourceId, Integer number, Integer displayOrder, boolean isRadio, boolean isFavorite, boolean isAdult, boolean isLocked, Date addedAt, Date updatedAt, Date lastWatchedAt, ChannelMetadata metadata) {
        // These checks run before any field is assigned. Fields not checked here, such as logoUrl,
        // tvgId and lastWatchedAt, are treated as possibly null by equals and toString.
        gk3.w(id, "id");
        gk3.w(streamId, "streamId");
        gk3.w(name, "name");
        gk3.w(streamUrl, "streamUrl");
        gk3.w(streamType, "streamType");
        gk3.w(sourceId, "sourceId");
        gk3.w(metadata, "metadata");
        this.id = id;
        this.streamId = streamId;
        this.name = name;
        this.logoUrl = logoUrl;
        this.streamUrl = streamUrl;
        this.streamType = streamType;
        this.categoryId = categoryId;
        this.epgChannelId = epgChannelId;
        this.tvgId = tvgId;
        this.tvgName = tvgName;
        this.sourceId = sourceId;
        this.number = number;
        this.displayOrder = displayOrder;
        this.isRadio = isRadio;
        this.isFavorite = isFavorite;
        this.isAdult = isAdult;
        this.isLocked = isLocked;
        this.addedAt = addedAt;
        this.updatedAt = updatedAt;
        this.lastWatchedAt = lastWatchedAt;
        this.metadata = metadata;
    }

    /**
     * In copy, a set bit keeps channel's own value for that field, and a clear bit takes the
     * argument. id, streamId, name, logoUrl, streamUrl, epgChannelId, sourceId and isFavorite
     * always come from channel. Example: mask 4096 with number 7 keeps channel.number and ignores
     * the 7, while mask 0 uses every argument.
     */
    public static Channel copy(Channel channel, StreamType streamType, String categoryId, String tvgId, String tvgName, Integer number, Integer displayOrder, boolean isRadio, boolean isAdult, boolean isLocked, Date addedAt, Date updatedAt, Date lastWatchedAt, ChannelMetadata metadata, int mask) {
        String copiedLogoUrl;
        String newCategoryId;
        String newTvgId;
        String newTvgName;
        Integer newNumber;
        Integer newDisplayOrder;
        boolean newIsRadio;
        boolean adult;
        boolean newIsLocked;
        boolean newIsAdult;
        Date newAddedAt;
        Date newUpdatedAt;
        Date newLastWatchedAt;
        ChannelMetadata newMetadata;
        String id = channel.id;
        String streamId = channel.streamId;
        String name = channel.name;
        String logoUrl = channel.logoUrl;
        String streamUrl = channel.streamUrl;
        // Bits used: 32 streamType, 128 categoryId, 512 tvgId, 1024 tvgName, 4096 number, 8192
        // displayOrder, 16384 isRadio, 65536 isAdult, 131072 isLocked, 262144 addedAt, 524288
        // updatedAt, 1048576 lastWatchedAt, 2097152 metadata.
        if ((mask & 32) != 0) {
            streamType = channel.streamType;
        }
        channel.getClass();
        if ((mask & 128) != 0) {
            newCategoryId = channel.categoryId;
        } else {
            newCategoryId = categoryId;
        }
        String epgChannelId = channel.epgChannelId;
        if ((mask & 512) != 0) {
            newTvgId = channel.tvgId;
        } else {
            newTvgId = tvgId;
        }
        if ((mask & 1024) != 0) {
            newTvgName = channel.tvgName;
        } else {
            newTvgName = tvgName;
        }
        String sourceId = channel.sourceId;
        if ((mask & 4096) != 0) {
            newNumber = channel.number;
        } else {
            newNumber = number;
        }
        if ((mask & 8192) != 0) {
            newDisplayOrder = channel.displayOrder;
        } else {
            newDisplayOrder = displayOrder;
        }
        // Both branches set copiedLogoUrl to channel's logoUrl; only isRadio depends on bit 16384.
        if ((mask & 16384) != 0) {
            copiedLogoUrl = logoUrl;
            newIsRadio = channel.isRadio;
        } else {
            copiedLogoUrl = logoUrl;
            newIsRadio = isRadio;
        }
        boolean isFavorite = channel.isFavorite;
        if ((mask & 65536) != 0) {
            adult = channel.isAdult;
        } else {
            adult = isAdult;
        }
        if ((mask & 131072) != 0) {
            newIsLocked = channel.isLocked;
        } else {
            newIsLocked = isLocked;
        }
        if ((mask & 262144) != 0) {
            newAddedAt = channel.addedAt;
        } else {
            newAddedAt = addedAt;
        }
        if ((mask & 524288) != 0) {
            newUpdatedAt = channel.updatedAt;
        } else {
            newUpdatedAt = updatedAt;
        }
        // Both branches set newIsAdult from adult; only lastWatchedAt depends on bit 1048576.
        if ((mask & 1048576) != 0) {
            newLastWatchedAt = channel.lastWatchedAt;
            newIsAdult = adult;
        } else {
            newIsAdult = adult;
            newLastWatchedAt = lastWatchedAt;
        }
        if ((mask & 2097152) != 0) {
            newMetadata = channel.metadata;
        } else {
            newMetadata = metadata;
        }
        channel.getClass();
        // Besides the constructor's checks, copy also passes addedAt and updatedAt to gk3.w, so
        // whichever source a bit picks must supply them.
        gk3.w(id, "id");
        gk3.w(streamId, "streamId");
        gk3.w(name, "name");
        gk3.w(streamUrl, "streamUrl");
        gk3.w(streamType, "streamType");
        gk3.w(sourceId, "sourceId");
        gk3.w(newAddedAt, "addedAt");
        gk3.w(newUpdatedAt, "updatedAt");
        gk3.w(newMetadata, "metadata");
        // isFavorite is always channel's own, because copy has neither an isFavorite parameter nor
        // a 32768 branch.
        return new Channel(id, streamId, name, copiedLogoUrl, streamUrl, streamType, newCategoryId, epgChannelId, newTvgId, newTvgName, sourceId, newNumber, newDisplayOrder, newIsRadio, isFavorite, newIsAdult, newIsLocked, newAddedAt, newUpdatedAt, newLastWatchedAt, newMetadata);
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSourceId() {
        return this.sourceId;
    }

    public final boolean getIsLocked() {
        return this.isLocked;
    }

    /**
     * Example: displayOrder null and number 12 give 12, displayOrder 3 gives 3 whatever number is,
     * and both null give null.
     */
    public final Integer getSortOrder() {
        Integer num = this.displayOrder;
        if (num == null) {
            return this.number;
        }
        return num;
    }

    public final String getDisplayName() {
        String str;
        Number sortOrder = getSortOrder();
        String str2 = this.name;
        // The concatenation never yields null, so the bare name is returned only when there is no
        // sort order. With order 12 and name News, the result is "12. News".
        if (sortOrder == null || (str = sortOrder.intValue() + ". " + str2) == null) {
            return str2;
        }
        return str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Channel) {
                Channel channel = (Channel) obj;
                // streamType is an enum and is compared by identity, while every other reference
                // field goes through gk3.e. Two channels that differ only in lastWatchedAt are
                // therefore unequal.
                if (gk3.e(this.id, channel.id) && gk3.e(this.streamId, channel.streamId) && gk3.e(this.name, channel.name) && gk3.e(this.logoUrl, channel.logoUrl) && gk3.e(this.streamUrl, channel.streamUrl) && this.streamType == channel.streamType
                        && gk3.e(this.categoryId, channel.categoryId) && gk3.e(this.epgChannelId, channel.epgChannelId) && gk3.e(this.tvgId, channel.tvgId) && gk3.e(this.tvgName, channel.tvgName) && gk3.e(this.sourceId, channel.sourceId)
                        && gk3.e(this.number, channel.number) && gk3.e(this.displayOrder, channel.displayOrder) && this.isRadio == channel.isRadio && this.isFavorite == channel.isFavorite && this.isAdult == channel.isAdult && this.isLocked == channel.isLocked
                        && gk3.e(this.addedAt, channel.addedAt) && gk3.e(this.updatedAt, channel.updatedAt) && gk3.e(this.lastWatchedAt, channel.lastWatchedAt) && gk3.e(this.metadata, channel.metadata)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A chain that multiplies by 31 over the same fields as equals, in constructor order, with
        // null nullable fields adding 0. id, streamType, addedAt, updatedAt and metadata are
        // dereferenced directly, so each must be non-null or this throws NullPointerException.
        int idHash = this.id.hashCode() * 31;
        int streamIdHash = HashUtil.mixString(this.streamId, idHash, 31);
        int nameHash = HashUtil.mixString(this.name, streamIdHash, 31);
        String logoUrl = this.logoUrl;
        int logoUrlHash = (nameHash + (logoUrl == null ? 0 : logoUrl.hashCode())) * 31;
        int streamUrlHash = HashUtil.mixString(this.streamUrl, logoUrlHash, 31);
        // 961 = 31 * 31: the always-null category adds only a factor
        int streamTypeHash = (this.streamType.hashCode() + streamUrlHash) * 961;
        String categoryId = this.categoryId;
        int categoryIdHash = (streamTypeHash + (categoryId == null ? 0 : categoryId.hashCode())) * 31;
        String epgChannelId = this.epgChannelId;
        int epgChannelIdHash = (categoryIdHash + (epgChannelId == null ? 0 : epgChannelId.hashCode())) * 31;
        String tvgId = this.tvgId;
        int tvgIdHash = (epgChannelIdHash + (tvgId == null ? 0 : tvgId.hashCode())) * 31;
        String tvgName = this.tvgName;
        int tvgNameHash = (tvgIdHash + (tvgName == null ? 0 : tvgName.hashCode())) * 31;
        int sourceIdHash = HashUtil.mixString(this.sourceId, tvgNameHash, 31);
        Integer number = this.number;
        int numberHash = (sourceIdHash + (number == null ? 0 : number.hashCode())) * 31;
        Integer displayOrder = this.displayOrder;
        // Folds in the four booleans after displayOrder, in the order isRadio, isFavorite,
        // isAdult, isLocked.
        int flagsHash = HashUtil.mixBoolean(HashUtil.mixBoolean(HashUtil.mixBoolean(HashUtil.mixBoolean((numberHash + (displayOrder == null ? 0 : displayOrder.hashCode())) * 31, 31, this.isRadio), 31, this.isFavorite), 31, this.isAdult), 31, this.isLocked);
        int addedAtHash = (this.addedAt.hashCode() + flagsHash) * 31;
        int updatedAtHash = (this.updatedAt.hashCode() + addedAtHash) * 31;
        Date lastWatchedAt = this.lastWatchedAt;
        int lastWatchedAtHash = (updatedAtHash + (lastWatchedAt != null ? lastWatchedAt.hashCode() : 0)) * 31;
        // metadata is added last, with no multiply after it.
        return this.metadata.hashCode() + lastWatchedAtHash;
    }

    public final String toString() {
        StringBuilder builder = HashUtil.startStringPair("Channel(id=", this.id, ", streamId=", this.streamId, ", name=");
        ShapeFactory.appendStringPair(builder, this.name, ", logoUrl=", this.logoUrl, ", streamUrl=");
        builder.append(this.streamUrl);
        builder.append(", streamType=");
        builder.append(this.streamType);
        // A fixed "category=null" text sits between streamType and categoryId in the output.
        builder.append(", category=null, categoryId=");
        ShapeFactory.appendStringPair(builder, this.categoryId, ", epgChannelId=", this.epgChannelId, ", tvgId=");
        ShapeFactory.appendStringPair(builder, this.tvgId, ", tvgName=", this.tvgName, ", sourceId=");
        ShapeFactory.appendStringAndNumber(builder, this.sourceId, ", number=", this.number, ", displayOrder=");
        builder.append(this.displayOrder);
        builder.append(", isRadio=");
        builder.append(this.isRadio);
        builder.append(", isFavorite=");
        ShapeFactory.appendBooleanPair(builder, this.isFavorite, ", isAdult=", this.isAdult, ", isLocked=");
        return builder.append(this.isLocked).append(", addedAt=").append(this.addedAt).append(", updatedAt=").append(this.updatedAt)
                .append(", lastWatchedAt=").append(this.lastWatchedAt).append(", metadata=").append(this.metadata).append(")").toString();
    }

    /**
     * A set bit replaces that argument with a default. 32 gives StreamType.LIVE, and 512, 1024,
     * 4096, 8192 and 1048576 give null. 16384, 32768, 65536 and 131072 give false, and 2097152
     * gives a ChannelMetadata built from eight nulls and y82.v. Bits 128, 262144 and 524288 have
     * no effect here. Example: mask 32768 yields isFavorite false whatever was passed.
     */
    public Channel(String id, String streamId, String name, String logoUrl, String streamUrl, StreamType streamType, String categoryId, String epgChannelId, String tvgId, String tvgName, String sourceId, Integer number, Integer displayOrder, boolean isRadio, boolean isFavorite, boolean isAdult, boolean isLocked, Date addedAt, Date updatedAt, Date lastWatchedAt, ChannelMetadata metadata, int mask) {
        this(id, streamId, name, logoUrl, streamUrl, (mask & 32) != 0 ? StreamType.LIVE : streamType, categoryId, epgChannelId, (mask & 512) != 0 ? null : tvgId, (mask & 1024) != 0 ? null : tvgName, sourceId, (mask & 4096) != 0 ? null : number, (mask & 8192) != 0 ? null : displayOrder, (mask & 16384) != 0 ? false : isRadio, (mask & 32768) != 0 ? false : isFavorite, (mask & 65536) != 0 ? false : isAdult, (mask & 131072) != 0 ? false : isLocked, addedAt, updatedAt, (mask & 1048576) != 0 ? null : lastWatchedAt, (mask & 2097152) != 0 ? new ChannelMetadata(null, null, null, null, null, null, null, null, y82.v) : metadata);
    }
}
