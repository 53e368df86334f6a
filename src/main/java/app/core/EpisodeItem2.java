/*
 * Holds one episode entry: its season and episode numbers, title, optional duration, progress and
 * three status flags. The type is always EPISODE; the constructor sets it and callers cannot pass
 * it. equals, hashCode and toString cover the nine passed-in fields and leave out the fixed type.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class EpisodeItem2 extends QuickMenuItem {
    public final String id;
    public final int seasonNumber;
    public final int episodeNumber;
    public final String title;
    public final Long durationMinutes; // nullable
    public final int progressPercent;
    public final boolean isWatched;
    public final boolean isInProgress;
    public final boolean isCurrent;
    public final ItemKind type;

    public EpisodeItem2(String id, int seasonNumber, int episodeNumber, String title,
                         Long durationMinutes, int progressPercent, boolean isWatched,
                         boolean isInProgress, boolean isCurrent) {
        super();
        // Only title is checked for null. id and durationMinutes may be null, and equals and
        // hashCode both allow for that.
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.title = title;
        this.durationMinutes = durationMinutes;
        this.progressPercent = progressPercent;
        this.isWatched = isWatched;
        this.isInProgress = isInProgress;
        this.isCurrent = isCurrent;
        this.type = ItemKind.EPISODE;
    }

    @Override
	public final ItemKind getType() {
        return type;
    }

    @Override
	public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EpisodeItem2)) return false;
        EpisodeItem2 that = (EpisodeItem2) other;
        return Intrinsics.areEqual(id, that.id)
            && seasonNumber == that.seasonNumber
            && episodeNumber == that.episodeNumber
            && Intrinsics.areEqual(title, that.title)
            && Intrinsics.areEqual(durationMinutes, that.durationMinutes)
            && progressPercent == that.progressPercent
            && isWatched == that.isWatched
            && isInProgress == that.isInProgress
            && isCurrent == that.isCurrent;
    }

    @Override
	public final int hashCode() {
        // Folds each field in declaration order as result * 31 + fieldHash, with a null id or
        // duration counting as 0. With a null id and season 1, the result goes from 0 to 0 * 31 +
        // 1 = 1 before episodeNumber is added.
        int result = id == null ? 0 : id.hashCode();
        result = result * 31 + seasonNumber;
        result = result * 31 + episodeNumber;
        result = result * 31 + title.hashCode();
        result = result * 31 + (durationMinutes == null ? 0 : durationMinutes.hashCode());
        result = result * 31 + progressPercent;
        result = result * 31 + Boolean.hashCode(isWatched);
        result = result * 31 + Boolean.hashCode(isInProgress);
        result = result * 31 + Boolean.hashCode(isCurrent);
        return result;
    }

    @Override
	public final String toString() {
        // The text starts with EpisodeItem(, without the 2 in the class name, and a null id or
        // duration prints as null.
        StringBuilder sb = new StringBuilder("EpisodeItem(id=");
        sb.append(id).append(", seasonNumber=").append(seasonNumber);
        sb.append(", episodeNumber=").append(episodeNumber);
        sb.append(", title=").append(title);
        sb.append(", durationMinutes=").append(durationMinutes);
        sb.append(", progressPercent=").append(progressPercent);
        sb.append(", isWatched=").append(isWatched);
        sb.append(", isInProgress=").append(isInProgress);
        sb.append(", isCurrent=").append(isCurrent);
        sb.append(")");
        return sb.toString();
    }
}
