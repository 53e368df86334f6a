/*
 * An immutable record of one profile's track choices for one channel: audio and subtitle language
 * and label, whether subtitles are on, a video effect, and an update time. Only the two
 * identifiers must be non-null, and every other string may be null. equals, hashCode and toString
 * each cover all nine fields in declaration order, so two records match only if every field, the
 * timestamp included, matches.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelTrackPreferencesEntity {
    public final String profileId;
    public final String channelId;
    public final String audioLanguage;
    public final String audioLabel;
    public final String subtitleLanguage;
    public final String subtitleLabel;
    public final boolean subtitleEnabled;
    public final String videoEffect;
    public final long updatedAt;

    /**
     * The profile and channel ids are null-checked, while the remaining string fields accept null.
     */
    public ChannelTrackPreferencesEntity(String profileId, String channelId, String audioLanguage, String audioLabel, String subtitleLanguage, String subtitleLabel, boolean subtitleEnabled, String videoEffect, long updatedAt) {
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        this.profileId = profileId;
        this.channelId = channelId;
        this.audioLanguage = audioLanguage;
        this.audioLabel = audioLabel;
        this.subtitleLanguage = subtitleLanguage;
        this.subtitleLabel = subtitleLabel;
        this.subtitleEnabled = subtitleEnabled;
        this.videoEffect = videoEffect;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChannelTrackPreferencesEntity)) return false;
        ChannelTrackPreferencesEntity channelTrackPreferencesEntity = (ChannelTrackPreferencesEntity)other;
        // updatedAt takes part in equality, so two records with the same choices but different
        // save times are not equal.
        return Intrinsics.areEqual(this.profileId, channelTrackPreferencesEntity.profileId) && Intrinsics.areEqual(this.channelId, channelTrackPreferencesEntity.channelId) && Intrinsics.areEqual(this.audioLanguage, channelTrackPreferencesEntity.audioLanguage) && Intrinsics.areEqual(this.audioLabel, channelTrackPreferencesEntity.audioLabel) && Intrinsics.areEqual(this.subtitleLanguage, channelTrackPreferencesEntity.subtitleLanguage) && Intrinsics.areEqual(this.subtitleLabel, channelTrackPreferencesEntity.subtitleLabel) && this.subtitleEnabled == channelTrackPreferencesEntity.subtitleEnabled && Intrinsics.areEqual(this.videoEffect, channelTrackPreferencesEntity.videoEffect) && this.updatedAt == channelTrackPreferencesEntity.updatedAt;
    }

    @Override
    public final int hashCode() {
        // Builds the usual 31-multiplier chain in field order, seeded from the profile id hash
        // times 31 and mixed with the channel id. A null optional string adds 0 to the chain.
        int v = HashUtils.mixHash(this.channelId, this.profileId.hashCode() * 31, 31);
        String s = this.audioLanguage;
        int v1 = (v + (s == null ? 0 : s.hashCode())) * 0x1F;
        String s1 = this.audioLabel;
        int v2 = (v1 + (s1 == null ? 0 : s1.hashCode())) * 0x1F;
        String s2 = this.subtitleLanguage;
        int v3 = (v2 + (s2 == null ? 0 : s2.hashCode())) * 0x1F;
        String s3 = this.subtitleLabel;
        // The subtitle flag is folded in through mixBoolean after the subtitle label.
        int v4 = HashUtils.mixBoolean((v3 + (s3 == null ? 0 : s3.hashCode())) * 0x1F, 31, this.subtitleEnabled);
        String s4 = this.videoEffect;
        // The timestamp comes last, through Long.hashCode, which folds the high and low 32 bits
        // together.
        return Long.hashCode(this.updatedAt) + (v4 + (s4 == null ? 0 : s4.hashCode())) * 0x1F;
    }

    @Override
    public final String toString() {
        // Produces the form ChannelTrackPreferencesEntity(profileId=..., channelId=..., ...,
        // updatedAt=...) in field order.
        StringBuilder p = HashUtils.startBuilder("ChannelTrackPreferencesEntity(profileId=", this.profileId, ", channelId=", this.channelId, ", audioLanguage=");
        ShapeFactory.appendParts(p, this.audioLanguage, ", audioLabel=", this.audioLabel, ", subtitleLanguage=");
        ShapeFactory.appendParts(p, this.subtitleLanguage, ", subtitleLabel=", this.subtitleLabel, ", subtitleEnabled=");
        p.append(this.subtitleEnabled);
        p.append(", videoEffect=");
        // StringBuilder.append writes a null video effect as the text "null".
        p.append(this.videoEffect);
        p.append(", updatedAt=");
        return StringBuilderUtils.appendLongAndBuild(this.updatedAt, ")", p);
    }
}
