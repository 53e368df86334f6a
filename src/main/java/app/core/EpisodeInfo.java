/*
 * Immutable value for one episode: its identity, its series position and optional metadata, with
 * field-by-field equality, a hash built with multiplier 31, and a readable string form. Only id,
 * title and seriesName are checked non-null at construction. Every other reference field may be
 * null, and equals and hashCode treat null as a valid value.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.Date;

public final class EpisodeInfo {
    public final String categoryName;
    public final Date airDate;
    public final Long duration;
    public final int episodeNumber;
    public final String id;
    public final String plot;
    public final String posterUrl;
    public final Double rating;
    public final int seasonNumber;
    public final String seriesName;
    public final String sourceName;
    public final String title;

    /**
     * Intrinsics throws if id, title or seriesName is null; the remaining arguments are stored as
     * given, with no range check on seasonNumber or episodeNumber.
     */
    public EpisodeInfo(String id, String title, String seriesName, int seasonNumber, int episodeNumber, String posterUrl, Long duration, String plot, Double rating, Date airDate, String sourceName, String categoryName) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(seriesName, "seriesName");
        this.id = id;
        this.title = title;
        this.seriesName = seriesName;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.posterUrl = posterUrl;
        this.duration = duration;
        this.plot = plot;
        this.rating = rating;
        this.airDate = airDate;
        this.sourceName = sourceName;
        this.categoryName = categoryName;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpisodeInfo)) {
            return false;
        }
        EpisodeInfo o = (EpisodeInfo) other;
        // All twelve fields take part; Intrinsics.areEqual counts two nulls as equal, and rating
        // compares as a boxed Double.
        return Intrinsics.areEqual(this.id, o.id) && Intrinsics.areEqual(this.title, o.title) && Intrinsics.areEqual(this.seriesName, o.seriesName) && this.seasonNumber == o.seasonNumber && this.episodeNumber == o.episodeNumber && Intrinsics.areEqual(this.posterUrl, o.posterUrl) && Intrinsics.areEqual(this.duration, o.duration) && Intrinsics.areEqual(this.plot, o.plot) && Intrinsics.areEqual(this.rating, o.rating) && Intrinsics.areEqual(this.airDate, o.airDate) && Intrinsics.areEqual(this.sourceName, o.sourceName) && Intrinsics.areEqual(this.categoryName, o.categoryName);
    }

    public int hashCode() {
        // id is hashed without a null guard because the constructor rejects a null id.
        // HashUtil.combine and ProtoHelpers.hashInt each receive the running value and 31.
        int hashCode = this.id.hashCode() * 31;
        int result = HashUtil.combine(this.title, hashCode, 31);
        int result2 = HashUtil.combine(this.seriesName, result, 31);
        int result3 = ProtoHelpers.hashInt(this.seasonNumber, result2, 31);
        // The factor 961 is 31 squared, so one extra step with a zero term sits between posterUrl
        // and duration. The result depends on this exact sequence, so reordering or inserting
        // fields changes every hash.
        int hashCode2 = (ProtoHelpers.hashInt(this.episodeNumber, result3, 31) + (this.posterUrl == null ? 0 : this.posterUrl.hashCode())) * 961;
        Long l = this.duration;
        int mode = (hashCode2 + (l == null ? 0 : l.hashCode())) * 31;
        String str = this.plot;
        int hashCode3 = (mode + (str == null ? 0 : str.hashCode())) * 31;
        Double d = this.rating;
        int hashCode4 = (hashCode3 + (d == null ? 0 : d.hashCode())) * 31;
        Date date = this.airDate;
        int hashCode5 = (hashCode4 + (date == null ? 0 : date.hashCode())) * 31;
        // sourceName and categoryName are hashed separately and folded in on the last line, each
        // null contributing 0.
        int hashCode6 = this.sourceName == null ? 0 : this.sourceName.hashCode();
        int hashCode7 = this.categoryName != null ? this.categoryName.hashCode() : 0;
        return ((hashCode5 + hashCode6) * 31) + hashCode7;
    }

    public String toString() {
        StringBuilder sb = HashUtil.startBuilder("EpisodeInfo(id=", this.id, ", title=", this.title, ", seriesName=");
        sb.append(this.seriesName);
        sb.append(", seasonNumber=");
        sb.append(this.seasonNumber);
        sb.append(", episodeNumber=");
        sb.append(this.episodeNumber);
        sb.append(", posterUrl=");
        sb.append(this.posterUrl);
        // backdropUrl has no field here, so the text always shows it as null.
        sb.append(", backdropUrl=null, duration=");
        sb.append(this.duration);
        sb.append(", plot=");
        sb.append(this.plot);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", airDate=");
        sb.append(this.airDate);
        sb.append(", sourceName=");
        // appendFour is passed the last value, the categoryName label, its value and the closing
        // parenthesis.
        return ProtoHelpers.appendFour(sb, this.sourceName, ", categoryName=", this.categoryName, ")");
    }
}
