/*
 * Holds one episode of a series and moves it through Android Parcels: an id, a series id, season
 * and episode numbers, a title, and an optional plot, thumbnail and duration. equals compares all
 * eight fields and hashCode folds them in the same order. A new field must be added to equals,
 * hashCode, toString and writeToParcel together.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class PluginEpisode implements Parcelable {
    public static final Parcelable.Creator<PluginEpisode> CREATOR = new ParcelCreator(11);
    public final Long duration;
    public final int episodeNumber;
    public final String id;
    public final String plot;
    public final int seasonNumber;
    public final String seriesId;
    public final String thumbnailUrl;
    public final String title;

    public PluginEpisode(String id, String seriesId, int seasonNumber, int episodeNumber,
                         String title, String plot, String thumbnailUrl, Long duration) {
        // id, seriesId and title are passed to Checks.checkParameter; plot, thumbnailUrl and
        // duration are not checked and may be null.
        Checks.checkParameter(id, "id");
        Checks.checkParameter(seriesId, "seriesId");
        Checks.checkParameter(title, "title");
        this.id = id;
        this.seriesId = seriesId;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.title = title;
        this.plot = plot;
        this.thumbnailUrl = thumbnailUrl;
        this.duration = duration;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PluginEpisode)) return false;
        PluginEpisode episode = (PluginEpisode) other;
        if (!Checks.areEqual(id, episode.id)) return false;
        if (!Checks.areEqual(seriesId, episode.seriesId)) return false;
        if (seasonNumber != episode.seasonNumber) return false;
        if (episodeNumber != episode.episodeNumber) return false;
        if (!Checks.areEqual(title, episode.title)) return false;
        if (!Checks.areEqual(plot, episode.plot)) return false;
        if (!Checks.areEqual(thumbnailUrl, episode.thumbnailUrl)) return false;
        if (!Checks.areEqual(duration, episode.duration)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31. A null plot, thumbnail or duration adds 0 in place of a
        // hash.
        int code = id.hashCode() * 31;
        int i = ProtoHelpers.hashInt(this.seasonNumber, HashUtil.hashString(this.seriesId, code, 31), 31);
        int i2 = ProtoHelpers.hashInt(this.episodeNumber, i, 31);
        int j = HashUtil.hashString(this.title, i2, 31);
        String plotString = this.plot;
        int hashCode = (j + (plotString == null ? 0 : plotString.hashCode())) * 31;
        String urlString = this.thumbnailUrl;
        int urlHash = (hashCode + (urlString == null ? 0 : urlString.hashCode())) * 31;
        Long durationValue = this.duration;
        int durationHash = durationValue != null ? durationValue.hashCode() : 0;
        return urlHash + durationHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = HashUtil.startBuilder("PluginEpisode(id=", this.id, ", seriesId=", this.seriesId, ", seasonNumber=");
        ShapeFactory.appendInts(sb, this.seasonNumber, ", episodeNumber=", this.episodeNumber, ", title=");
        ShapeFactory.appendStrings(sb, this.title, ", plot=", this.plot, ", thumbnailUrl=");
        sb.append(this.thumbnailUrl);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Checks.checkParameter(dest, "dest");
        // The write order is fixed as id, seriesId, season, episode, title, plot, thumbnailUrl,
        // then duration, and the reader behind CREATOR must read fields in the same order.
        dest.writeString(this.id);
        dest.writeString(this.seriesId);
        dest.writeInt(this.seasonNumber);
        dest.writeInt(this.episodeNumber);
        dest.writeString(this.title);
        dest.writeString(this.plot);
        dest.writeString(this.thumbnailUrl);
        Long durationValue = this.duration;
        // duration is written after a presence marker: 0 alone when null, or 1 followed by the
        // value. Example: 90 writes 1 then 90, while null writes only 0.
        if (durationValue == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(1);
        dest.writeLong(durationValue.longValue());
    }
}
