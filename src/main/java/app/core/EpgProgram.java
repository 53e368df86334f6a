/*
 * Holds one guide program for a channel in final fields, with optional details and optional
 * translated text. The row constructor converts epoch-millisecond times to Date and a comma-joined
 * cast string to a list. Another constructor fills omitted optional fields with defaults by mask.
 * copy builds a changed instance by mask and keeps the identity fields, the times and addedAt.
 * equals and hashCode cover every field, so two programs that differ only in a translation are not
 * equal.
 */
package app.core;

import java.util.Date;
import java.util.List;

public final class EpgProgram {
    public final String id;
    public final String channelId;
    public final String epgChannelId;
    public final String title;
    public final String description;
    /**
     * Must be non-null: copy checks it, and hashCode, getDurationMillis and isAiringNow
     * dereference it.
     */
    public final Date startTime;
    public final Date endTime;
    public final String category;
    public final String rating;
    public final String director;
    /**
     * Never null from the main constructor, which checks it. The row constructor gives an empty
     * list when no cast is stored.
     */
    public final List cast;
    public final Integer year;
    public final String episodeNumber;
    public final String thumbnailUrl;
    public final Date addedAt;
    /**
     * When set, getDisplayTitle shows it in place of title.
     */
    public final String translatedTitle;
    public final String translatedDescription;
    public final String translatedLanguage;

    public EpgProgram(String id, String channelId, String epgChannelId, String title, String description, Date startTime, Date endTime, String category, String rating, String director, List cast, Integer year, String episodeNumber, String thumbnailUrl, Date addedAt, String translatedTitle, String translatedDescription, String translatedLanguage) {
        gk3.w(id, "id");
        gk3.w(channelId, "channelId");
        gk3.w(epgChannelId, "epgChannelId");
        gk3.w(title, "title");
        gk3.w(cast, "cast");
        this.id = id;
        this.channelId = channelId;
        this.epgChannelId = epgChannelId;
        this.title = title;
        this.description = description;
        this.startTime = startTime;
        this.endTime = endTime;
        this.category = category;
        this.rating = rating;
        this.director = director;
        this.cast = cast;
        this.year = year;
        this.episodeNumber = episodeNumber;
        this.thumbnailUrl = thumbnailUrl;
        this.addedAt = addedAt;
        this.translatedTitle = translatedTitle;
        this.translatedDescription = translatedDescription;
        this.translatedLanguage = translatedLanguage;
    }

    // Copies the program; each bit set in the mask keeps the original's value instead of the argument.
    /**
     * A row of epg_programs: times in epoch milliseconds, the cast as comma-joined names (none when
     * empty) and the row's content hash, which the model does not keep.
     */
    public EpgProgram(String id, String channelId, String epgChannelId, String title, String description, long startTime, long endTime, String category, String rating, String director, String cast, Integer year, String episodeNumber, String thumbnailUrl, String contentHash, long addedAt, String translatedTitle, String translatedDescription, String translatedLanguage) {
        // Splits on commas without trimming, so "A, B" gives "A" and " B". Arrays.asList returns a
        // fixed-size list, so no names can be added to that cast list.
        this(id, channelId, epgChannelId, title, description, new Date(startTime), new Date(endTime), category, rating, director, cast == null || cast.isEmpty() ? java.util.Collections.emptyList() : java.util.Arrays.asList(cast.split(",")), year, episodeNumber, thumbnailUrl, new Date(addedAt), translatedTitle, translatedDescription, translatedLanguage);
    }

    /**
     * id, channelId, epgChannelId, title, startTime, endTime and addedAt always come from program.
     * The bits select the original for description 0x10, category 0x80, rating 0x100, director
     * 0x200, cast 0x400, year 0x800, episodeNumber 0x1000, thumbnailUrl 0x2000, and for the three
     * translations 0x8000, 0x10000 and 0x20000. For example, mask 0x90 keeps the original
     * description and category and takes every other optional value from the arguments.
     */
    public static EpgProgram copy(EpgProgram program, String description, String category, String rating, String director, List cast, Integer year, String episodeNumber, String thumbnailUrl, String translatedTitle, String translatedDescription, String translatedLanguage, int mask) {
        String id = program.id;
        String channelId = program.channelId;
        String epgChannelId = program.epgChannelId;
        String title = program.title;
        String newDescription = (mask & 0x10) != 0 ? program.description : description;
        Date startTime = program.startTime;
        Date endTime = program.endTime;
        String newCategory = (mask & 0x80) != 0 ? program.category : category;
        String newRating = (mask & 0x100) != 0 ? program.rating : rating;
        String newDirector = (mask & 0x200) != 0 ? program.director : director;
        List newCast;
        if ((mask & 0x400) != 0) {
            newCast = program.cast;
        } else {
            newCast = cast;
        }
        Integer newYear = (mask & 0x800) != 0 ? program.year : year;
        String newEpisodeNumber = (mask & 0x1000) != 0 ? program.episodeNumber : episodeNumber;
        String newThumbnailUrl = (mask & 0x2000) != 0 ? program.thumbnailUrl : thumbnailUrl;
        Date addedAt = program.addedAt;
        String newTranslatedTitle = (mask & 0x8000) != 0 ? program.translatedTitle : translatedTitle;
        String newTranslatedDescription = (mask & 0x10000) != 0 ? program.translatedDescription : translatedDescription;
        String newTranslatedLanguage = (mask & 0x20000) != 0 ? program.translatedLanguage : translatedLanguage;
        // Re-checks the required values copied from program, and the cast, which may come from the
        // argument.
        gk3.w(id, "id");
        gk3.w(channelId, "channelId");
        gk3.w(epgChannelId, "epgChannelId");
        gk3.w(title, "title");
        gk3.w(startTime, "startTime");
        gk3.w(endTime, "endTime");
        gk3.w(newCast, "cast");
        gk3.w(addedAt, "addedAt");
        return new EpgProgram(id, channelId, epgChannelId, title, newDescription, startTime, endTime, newCategory, newRating, newDirector, newCast, newYear, newEpisodeNumber, newThumbnailUrl, addedAt, newTranslatedTitle, newTranslatedDescription, newTranslatedLanguage);
    }

    public final String getDisplayTitle() {
        String translatedTitle = this.translatedTitle;
        // Falls back to title only when no translation is set; an empty translated title is still
        // used.
        return translatedTitle == null ? this.title : translatedTitle;
    }

    public final long getDurationMillis() {
        // End minus start in milliseconds, so a start at 1,000 and an end at 5,401,000 give
        // 5,400,000. An end before the start gives a negative value.
        return this.endTime.getTime() - this.startTime.getTime();
    }

    public final boolean isAiringNow() {
        // Both bounds are exclusive, so the result is false at exactly the start instant; the
        // result depends on the clock at the moment of the call.
        Date now = new Date();
        return now.after(this.startTime) && now.before(this.endTime);
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all eighteen fields with gk3.e in declaration order, including addedAt and the
        // translations, and returns false at the first difference.
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpgProgram)) {
            return false;
        }
        EpgProgram that = (EpgProgram)other;
        if (!gk3.e(this.id, that.id)) {
            return false;
        }
        if (!gk3.e(this.channelId, that.channelId)) {
            return false;
        }
        if (!gk3.e(this.epgChannelId, that.epgChannelId)) {
            return false;
        }
        if (!gk3.e(this.title, that.title)) {
            return false;
        }
        if (!gk3.e(this.description, that.description)) {
            return false;
        }
        if (!gk3.e(this.startTime, that.startTime)) {
            return false;
        }
        if (!gk3.e(this.endTime, that.endTime)) {
            return false;
        }
        if (!gk3.e(this.category, that.category)) {
            return false;
        }
        if (!gk3.e(this.rating, that.rating)) {
            return false;
        }
        if (!gk3.e(this.director, that.director)) {
            return false;
        }
        if (!gk3.e(this.cast, that.cast)) {
            return false;
        }
        if (!gk3.e(this.year, that.year)) {
            return false;
        }
        if (!gk3.e(this.episodeNumber, that.episodeNumber)) {
            return false;
        }
        if (!gk3.e(this.thumbnailUrl, that.thumbnailUrl)) {
            return false;
        }
        if (!gk3.e(this.addedAt, that.addedAt)) {
            return false;
        }
        if (!gk3.e(this.translatedTitle, that.translatedTitle)) {
            return false;
        }
        if (!gk3.e(this.translatedDescription, that.translatedDescription)) {
            return false;
        }
        if (!gk3.e(this.translatedLanguage, that.translatedLanguage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the same fields that equals compares, so equal programs hash
        // equally; nullable fields add 0 when null.
        int v = HashUtil.j(this.title, HashUtil.j(this.epgChannelId, HashUtil.j(this.channelId, this.id.hashCode() * 0x1F, 0x1F), 0x1F), 0x1F);
        String description = this.description;
        int v1 = (v + (description == null ? 0 : description.hashCode())) * 0x1F;
        int v2 = (this.startTime.hashCode() + v1) * 0x1F;
        int v3 = (this.endTime.hashCode() + v2) * 0x1F;
        String category = this.category;
        int v4 = (v3 + (category == null ? 0 : category.hashCode())) * 0x1F;
        String rating = this.rating;
        int v5 = (v4 + (rating == null ? 0 : rating.hashCode())) * 0x1F;
        String director = this.director;
        // The cast list enters the running value through HashUtil.h, between director and year.
        int v6 = HashUtil.h((v5 + (director == null ? 0 : director.hashCode())) * 0x1F, 0x1F, this.cast);
        Integer year = this.year;
        int v7 = (v6 + (year == null ? 0 : year.hashCode())) * 0x1F;
        String episodeNumber = this.episodeNumber;
        int v8 = (v7 + (episodeNumber == null ? 0 : episodeNumber.hashCode())) * 0x1F;
        String thumbnailUrl = this.thumbnailUrl;
        int v9 = (v8 + (thumbnailUrl == null ? 0 : thumbnailUrl.hashCode())) * 0x1F;
        int v10 = (this.addedAt.hashCode() + v9) * 0x1F;
        String translatedTitle = this.translatedTitle;
        int v11 = (v10 + (translatedTitle == null ? 0 : translatedTitle.hashCode())) * 0x1F;
        String translatedDescription = this.translatedDescription;
        int v12 = (v11 + (translatedDescription == null ? 0 : translatedDescription.hashCode())) * 0x1F;
        String translatedLanguage = this.translatedLanguage;
        return v12 + (translatedLanguage != null ? translatedLanguage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints the type name as EPGProgram and the fields in declaration order; the helper calls
        // each append several pieces at once.
        StringBuilder sb = HashUtil.p("EPGProgram(id=", this.id, ", channelId=", this.channelId, ", epgChannelId=");
        ShapeFactory.w(sb, this.epgChannelId, ", title=", this.title, ", description=");
        sb.append(this.description);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", endTime=");
        sb.append(this.endTime);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", rating=");
        ShapeFactory.w(sb, this.rating, ", director=", this.director, ", cast=");
        sb.append(this.cast);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", episodeNumber=");
        ShapeFactory.w(sb, this.episodeNumber, ", thumbnailUrl=", this.thumbnailUrl, ", addedAt=");
        return ProtoHelpers.appendFour(sb.append(this.addedAt).append(", translatedTitle=").append(this.translatedTitle).append(", translatedDescription="), this.translatedDescription, ", translatedLanguage=", this.translatedLanguage, ")");
    }

    // Each bit set in the mask replaces the matching optional argument with its default.
    public EpgProgram(String id, String channelId, String epgChannelId, String title, String description, Date startTime, Date endTime, String category, String rating, String director, List cast, Integer year, String episodeNumber, String thumbnailUrl, Date addedAt, int mask) {
        // The translation fields are always null and description is never masked. Bit 0x400 puts
        // x82.v in place of the cast, so mask 0x480 clears category, uses x82.v and keeps the
        // rest.
        this(id, channelId, epgChannelId, title, description, startTime, endTime, (mask & 0x80) != 0 ? null : category, (mask & 0x100) != 0 ? null : rating,
                (mask & 0x200) != 0 ? null : director, (mask & 0x400) != 0 ? x82.v : cast, (mask & 0x800) != 0 ? null : year,
                (mask & 0x1000) != 0 ? null : episodeNumber, (mask & 0x2000) != 0 ? null : thumbnailUrl, addedAt, null, null, null);
    }
}
