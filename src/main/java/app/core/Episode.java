/*
 * Immutable record of one series episode: identifiers, season and episode numbers, title, stream
 * address, optional descriptive metadata, timestamps and watch progress. streamId, seriesId, title
 * and streamUrl must be non-null, and every other reference field may be null. copy$default
 * rebuilds an episode with chosen optional fields replaced, while equals, hashCode and toString
 * all cover the same fifteen fields. getEpisodeCode builds the season-and-episode label that
 * getFullTitle puts in front of the title.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.Date;

public final class Episode {
    public final Date addedAt;
    public final Date airDate;
    public final Double rating;
    public final String seriesId;
    public final String streamId;
    public final String streamUrl;
    public final String title;
    public final String thumbnailUrl;
    public final String plot;
    public final String id;
    public final Date updatedAt;
    public final Long duration;
    public final WatchProgress watchProgress;
    public final int episodeNumber;
    public final int seasonNumber;

    /**
     * The four null checks run before any assignment, so a null required argument throws and no
     * Episode is built; id is not checked and may be null.
     */
    public Episode(String id, String streamId, String seriesId, int seasonNumber, int episodeNumber, String title, String plot, String thumbnailUrl, String streamUrl, Long duration, Date airDate, Double rating, Date addedAt, Date updatedAt, WatchProgress watchProgress) {
        Intrinsics.checkNotNullParameter(streamId, "streamId");
        Intrinsics.checkNotNullParameter(seriesId, "seriesId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(streamUrl, "streamUrl");
        this.id = id;
        this.streamId = streamId;
        this.seriesId = seriesId;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.title = title;
        this.plot = plot;
        this.thumbnailUrl = thumbnailUrl;
        this.streamUrl = streamUrl;
        this.duration = duration;
        this.airDate = airDate;
        this.rating = rating;
        this.addedAt = addedAt;
        this.updatedAt = updatedAt;
        this.watchProgress = watchProgress;
    }

    // A set bit in the mask keeps the episode's current value for that field.
    public static Episode copy$default(Episode episode, String plot, String thumbnailUrl, Long duration, Date airDate, Double rating, Date addedAt, Date updatedAt, WatchProgress watchProgress, int mask) {
        // id, streamId, seriesId, both numbers, title and streamUrl are always copied from the
        // source, so this method can change only the eight optional fields.
        String id = episode.id;
        String streamId = episode.streamId;
        String seriesId = episode.seriesId;
        int seasonNumber = episode.seasonNumber;
        int episodeNumber = episode.episodeNumber;
        String title = episode.title;
        // Each bit is 1 shifted by the field's constructor parameter index: plot is parameter 6,
        // giving 64, and watchProgress is parameter 14, giving 16384. The bit 256 would be
        // streamUrl and is never read. For mask 64 | 16384 = 16448, plot and watchProgress keep
        // their values and the other six optional fields take the passed arguments, nulls
        // included.
        String newPlot = (mask & 64) != 0 ? episode.plot : plot;
        String newThumbnailUrl = (mask & 128) != 0 ? episode.thumbnailUrl : thumbnailUrl;
        String streamUrl = episode.streamUrl;
        Long newDuration = (mask & 512) != 0 ? episode.duration : duration;
        Date newAirDate = (mask & 1024) != 0 ? episode.airDate : airDate;
        Double newRating = (mask & 2048) != 0 ? episode.rating : rating;
        Date newAddedAt = (mask & 4096) != 0 ? episode.addedAt : addedAt;
        Date newUpdatedAt = (mask & 8192) != 0 ? episode.updatedAt : updatedAt;
        WatchProgress newWatchProgress = (mask & 16384) != 0 ? episode.watchProgress : watchProgress;
        episode.getClass();
        Intrinsics.checkNotNullParameter(streamId, "streamId");
        Intrinsics.checkNotNullParameter(seriesId, "seriesId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(streamUrl, "streamUrl");
        return new Episode(id, streamId, seriesId, seasonNumber, episodeNumber, title, newPlot, newThumbnailUrl, streamUrl, newDuration, newAirDate, newRating, newAddedAt, newUpdatedAt, newWatchProgress);
    }

    public final Date getAirDate() {
        return this.airDate;
    }

    /**
     * Passes the episode code, the separator " - " and the title to ComposeHelpers2.joinWith; a
     * title is always present because the constructor rejects null.
     */
    public final String getFullTitle() {
        return ComposeHelpers2.joinWith(getEpisodeCode(), " - ", this.title);
    }

    public final Long getDuration() {
        return this.duration;
    }

    /**
     * Concatenates "S", the season number, "E" and the episode number, with each number string run
     * through StringUtils.padStart with width 2 so that single digits widen to two characters.
     */
    public final String getEpisodeCode() {
        return StringFormat.join("S", StringUtils.padStart(2, String.valueOf(this.seasonNumber)), "E", StringUtils.padStart(2, String.valueOf(this.episodeNumber)));
    }

    @Override
    public final boolean equals(Object obj) {
        // Same-instance shortcut; anything that is not an Episode, null included, is unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Episode)) {
            return false;
        }
        Episode episode = (Episode) obj;
        // Reference fields go through Intrinsics.areEqual, which treats two nulls as equal and
        // otherwise uses equals, and the two ints compare with !=. One difference in any of the
        // fifteen fields makes the result false.
        if (!Intrinsics.areEqual(this.id, episode.id) || !Intrinsics.areEqual(this.streamId, episode.streamId) || !Intrinsics.areEqual(this.seriesId, episode.seriesId) || this.seasonNumber != episode.seasonNumber || this.episodeNumber != episode.episodeNumber || !Intrinsics.areEqual(this.title, episode.title) || !Intrinsics.areEqual(this.plot, episode.plot) || !Intrinsics.areEqual(this.thumbnailUrl, episode.thumbnailUrl) || !Intrinsics.areEqual(this.streamUrl, episode.streamUrl) || !Intrinsics.areEqual(this.duration, episode.duration) || !Intrinsics.areEqual(this.airDate, episode.airDate) || !Intrinsics.areEqual(this.rating, episode.rating) || !Intrinsics.areEqual(this.addedAt, episode.addedAt) || !Intrinsics.areEqual(this.updatedAt, episode.updatedAt) || !Intrinsics.areEqual(this.watchProgress, episode.watchProgress)) {
            return false;
        }
        return true;
    }

    public final String getPlot() {
        return this.plot;
    }

    public final Double getRating() {
        return this.rating;
    }

    public final int getSeasonNumber() {
        return this.seasonNumber;
    }

    @Override
    public final int hashCode() {
        // Folds fields with multiplier 31 in the same order equals compares them. Nullable fields
        // add 0 when null. id, addedAt and updatedAt are nullable too and follow the same rule.
        int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
        result = HashUtil.combine(this.streamId, result, 31);
        result = HashUtil.combine(this.seriesId, result, 31);
        result = ProtoHelpers.hashInt(this.seasonNumber, result, 31);
        result = ProtoHelpers.hashInt(this.episodeNumber, result, 31);
        result = HashUtil.combine(this.title, result, 31);
        String plot = this.plot;
        result = (result + (plot == null ? 0 : plot.hashCode())) * 31;
        String thumbnailUrl = this.thumbnailUrl;
        result = (result + (thumbnailUrl == null ? 0 : thumbnailUrl.hashCode())) * 31;
        result = HashUtil.combine(this.streamUrl, result, 31);
        Long duration = this.duration;
        result = (result + (duration == null ? 0 : duration.hashCode())) * 31;
        Date airDate = this.airDate;
        result = (result + (airDate == null ? 0 : airDate.hashCode())) * 31;
        Double rating = this.rating;
        result = (result + (rating == null ? 0 : rating.hashCode())) * 31;
        result = ((this.addedAt == null ? 0 : this.addedAt.hashCode()) + result) * 31;
        result = ((this.updatedAt == null ? 0 : this.updatedAt.hashCode()) + result) * 31;
        WatchProgress watchProgress = this.watchProgress;
        // The last field is added without a trailing multiply, which ends the fold; each field
        // that equals compares contributes exactly once.
        return result + (watchProgress != null ? watchProgress.hashCode() : 0);
    }

    public final String getStreamUrl() {
        return this.streamUrl;
    }

    @Override
    public final String toString() {
        // Fields appear in constructor order, and a null reference appends the text "null" because
        // StringBuilder.append prints nulls that way.
        StringBuilder sb = new StringBuilder("Episode(id=");
        sb.append(this.id);
        sb.append(", streamId=");
        sb.append(this.streamId);
        sb.append(", seriesId=");
        sb.append(this.seriesId);
        sb.append(", seasonNumber=");
        sb.append(this.seasonNumber);
        sb.append(", episodeNumber=");
        sb.append(this.episodeNumber);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", plot=");
        sb.append(this.plot);
        sb.append(", thumbnailUrl=");
        sb.append(this.thumbnailUrl);
        sb.append(", streamUrl=");
        sb.append(this.streamUrl);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", airDate=");
        sb.append(this.airDate);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", addedAt=");
        sb.append(this.addedAt);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", watchProgress=");
        sb.append(this.watchProgress);
        sb.append(")");
        return sb.toString();
    }
}
