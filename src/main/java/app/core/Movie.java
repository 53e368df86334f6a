/*
 * Holds one movie entry as an immutable value whose fields are all public final and set once by
 * the constructor. The constructor rejects null for id, streamId, name, streamUrl, sourceId, cast
 * and genre, and leaves every other field nullable. copy builds a changed instance from an
 * existing one and uses a bit mask to pick, field by field, either the old value or an argument.
 * equals, hashCode and toString walk the same fields in the same order. A field added to the
 * constructor must therefore also be added to those three methods and to copy.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.Date;
import java.util.List;

public final class Movie {
    /**
     * id, streamId, name, streamUrl and sourceId are never taken from arguments in copy, so only a
     * new constructor call can change them.
     */
    public final String id;
    public final String streamId;
    public final String name;
    public final String originalName;
    public final String posterUrl;
    public final String backdropUrl;
    public final String streamUrl;
    public final String categoryId;
    public final String sourceId;
    public final Integer year;
    /**
     * This class fixes no unit. getFormattedDuration infers minutes, seconds, milliseconds or
     * microseconds from the size of the value.
     */
    public final Long duration;
    public final Double rating;
    public final String plot;
    public final String director;
    public final List cast;
    public final List genre;
    public final String country;
    public final String language;
    public final Date releaseDate;
    public final boolean isAdult;
    public final boolean isLocked;
    /**
     * equals and hashCode call methods on addedAt and updatedAt directly, so both are expected to
     * be non-null even though the constructor does not check them.
     */
    public final Date addedAt;
    public final Date updatedAt;
    public final WatchProgress watchProgress;
    public final String tmdbId;
    public final String imdbId;
    public final boolean detailsFetched;
    public final String translatedLanguage;
    public final String trailerUrl;

    public Movie(String id, String streamId, String name, String originalName, String posterUrl, String backdropUrl, String streamUrl, String categoryId, String sourceId, Integer year, Long duration, Double rating, String plot, String director, List cast, List genre, String country, String language, Date releaseDate, boolean isAdult, boolean isLocked, Date addedAt, Date updatedAt, WatchProgress watchProgress, String tmdbId, String imdbId, boolean detailsFetched, String translatedLanguage, String trailerUrl) {
        // Kotlin's checkNotNullParameter throws when the named argument is null, so a Movie cannot
        // be built with any of these seven values missing.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(streamId, "streamId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(streamUrl, "streamUrl");
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        Intrinsics.checkNotNullParameter(cast, "cast");
        Intrinsics.checkNotNullParameter(genre, "genre");
        this.id = id;
        this.streamId = streamId;
        this.name = name;
        this.originalName = originalName;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.streamUrl = streamUrl;
        this.categoryId = categoryId;
        this.sourceId = sourceId;
        this.year = year;
        this.duration = duration;
        this.rating = rating;
        this.plot = plot;
        this.director = director;
        this.cast = cast;
        this.genre = genre;
        this.country = country;
        this.language = language;
        this.releaseDate = releaseDate;
        this.isAdult = isAdult;
        this.isLocked = isLocked;
        this.addedAt = addedAt;
        this.updatedAt = updatedAt;
        this.watchProgress = watchProgress;
        this.tmdbId = tmdbId;
        this.imdbId = imdbId;
        this.detailsFetched = detailsFetched;
        this.translatedLanguage = translatedLanguage;
        this.trailerUrl = trailerUrl;
    }

    // Each set bit in mask keeps the original movie's value instead of the given argument.
    public static Movie copy(Movie movie, String originalName, String posterUrl, String backdropUrl, String categoryId, Integer year, Long duration, Double rating, String plot, String director, List cast, List genre, String country, String language, Date releaseDate, boolean isAdult, boolean isLocked, Date addedAt, Date updatedAt, WatchProgress watchProgress, String tmdbId, String imdbId, boolean detailsFetched, String translatedLanguage, String trailerUrl, int mask) {
        // These five identity values come from movie whatever the mask, and the bits 0x1, 0x2,
        // 0x4, 0x40, 0x80, 0x200 and 0x100000 are never read. For example, mask 0x10 | 0x1000
        // keeps the old posterUrl and rating and takes every other changeable field from the
        // arguments. A caller who wants to keep a field must set its bit rather than pass null.
        String id = movie.id;
        String streamId = movie.streamId;
        String name = movie.name;
        // Bits do not line up with constructor positions one for one: categoryId is 0x100 and year
        // is 0x400. Read the table here rather than counting parameters.
        String newOriginalName = (mask & 8) != 0 ? movie.originalName : originalName;
        String newPosterUrl = (mask & 0x10) != 0 ? movie.posterUrl : posterUrl;
        String newBackdropUrl = (mask & 0x20) != 0 ? movie.backdropUrl : backdropUrl;
        String streamUrl = movie.streamUrl;
        String newCategoryId = (mask & 0x100) != 0 ? movie.categoryId : categoryId;
        String sourceId = movie.sourceId;
        Integer newYear = (mask & 0x400) != 0 ? movie.year : year;
        Long newDuration = (mask & 0x800) != 0 ? movie.duration : duration;
        Double newRating = (mask & 0x1000) != 0 ? movie.rating : rating;
        String newPlot = (mask & 0x2000) != 0 ? movie.plot : plot;
        String newDirector = (mask & 0x4000) != 0 ? movie.director : director;
        List newCast;
        // Only the reference is taken, so the old and new Movie share the same cast list object,
        // and likewise the same genre list below.
        if ((mask & 0x8000) != 0) {
            newCast = movie.cast;
        } else {
            newCast = cast;
        }
        List newGenre;
        if ((mask & 0x10000) != 0) {
            newGenre = movie.genre;
        } else {
            newGenre = genre;
        }
        String newCountry = (mask & 0x20000) != 0 ? movie.country : country;
        String newLanguage = (mask & 0x40000) != 0 ? movie.language : language;
        Date newReleaseDate = (mask & 0x80000) != 0 ? movie.releaseDate : releaseDate;
        boolean newIsAdult = (mask & 0x200000) != 0 ? movie.isAdult : isAdult;
        boolean newIsLocked = (mask & 0x400000) != 0 ? movie.isLocked : isLocked;
        Date newAddedAt = (mask & 0x800000) != 0 ? movie.addedAt : addedAt;
        Date newUpdatedAt = (mask & 0x1000000) != 0 ? movie.updatedAt : updatedAt;
        WatchProgress newWatchProgress = (mask & 0x2000000) != 0 ? movie.watchProgress : watchProgress;
        String newTmdbId = (mask & 0x4000000) != 0 ? movie.tmdbId : tmdbId;
        String newImdbId = (mask & 0x8000000) != 0 ? movie.imdbId : imdbId;
        boolean newDetailsFetched = (mask & 0x10000000) != 0 ? movie.detailsFetched : detailsFetched;
        String newTranslatedLanguage = (mask & 0x20000000) != 0 ? movie.translatedLanguage : translatedLanguage;
        String newTrailerUrl = (mask & 0x40000000) != 0 ? movie.trailerUrl : trailerUrl;
        // The identity values come from an already built movie, so in practice only cast and genre
        // can fail here. When bit 0x8000 or 0x10000 is clear, a null argument for that list throws
        // before any Movie is created.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(streamId, "streamId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(streamUrl, "streamUrl");
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        Intrinsics.checkNotNullParameter(newCast, "cast");
        Intrinsics.checkNotNullParameter(newGenre, "genre");
        return new Movie(id, streamId, name, newOriginalName, newPosterUrl, newBackdropUrl, streamUrl, newCategoryId, sourceId, newYear, newDuration, newRating, newPlot, newDirector, newCast, newGenre, newCountry, newLanguage, newReleaseDate, newIsAdult, newIsLocked, newAddedAt, newUpdatedAt, newWatchProgress, newTmdbId, newImdbId, newDetailsFetched, newTranslatedLanguage, newTrailerUrl);
    }

    public final String getBackdropUrl() {
        return this.backdropUrl;
    }

    public final List getCast() {
        return this.cast;
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final String getCountry() {
        return this.country;
    }

    @Override
    public final boolean equals(Object obj) {
        // Same reference means equal without comparing any fields.
        if (this == obj) {
            return true;
        }
        // This also returns false for null, because instanceof is false for null.
        if (!(obj instanceof Movie)) {
            return false;
        }
        Movie movie = (Movie) obj;
        // Compares all 29 stored fields. Intrinsics.areEqual treats two nulls as equal and
        // otherwise calls equals, so lists compare element by element and dates compare by their
        // time value.
        return Intrinsics.areEqual(this.id, movie.id) && Intrinsics.areEqual(this.streamId, movie.streamId) && Intrinsics.areEqual(this.name, movie.name) && Intrinsics.areEqual(this.originalName, movie.originalName) && Intrinsics.areEqual(this.posterUrl, movie.posterUrl) && Intrinsics.areEqual(this.backdropUrl, movie.backdropUrl) && Intrinsics.areEqual(this.streamUrl, movie.streamUrl) && Intrinsics.areEqual(this.categoryId, movie.categoryId) && Intrinsics.areEqual(this.sourceId, movie.sourceId) && Intrinsics.areEqual(this.year, movie.year) && Intrinsics.areEqual(this.duration, movie.duration) && Intrinsics.areEqual(this.rating, movie.rating) && Intrinsics.areEqual(this.plot, movie.plot) && Intrinsics.areEqual(this.director, movie.director) && Intrinsics.areEqual(this.cast, movie.cast) && Intrinsics.areEqual(this.genre, movie.genre) && Intrinsics.areEqual(this.country, movie.country) && Intrinsics.areEqual(this.language, movie.language) && Intrinsics.areEqual(this.releaseDate, movie.releaseDate) && this.isAdult == movie.isAdult && this.isLocked == movie.isLocked && this.addedAt.equals(movie.addedAt) && this.updatedAt.equals(movie.updatedAt) && Intrinsics.areEqual(this.watchProgress, movie.watchProgress) && Intrinsics.areEqual(this.tmdbId, movie.tmdbId) && Intrinsics.areEqual(this.imdbId, movie.imdbId) && this.detailsFetched == movie.detailsFetched && Intrinsics.areEqual(this.translatedLanguage, movie.translatedLanguage) && Intrinsics.areEqual(this.trailerUrl, movie.trailerUrl);
    }

    public final String getDirector() {
        return this.director;
    }

    public final Long getDuration() {
        return this.duration;
    }

    // Guesses the unit of the stored duration from its size and formats it as hours and minutes.
    public final String getFormattedDuration() {
        // With no duration the method returns null rather than "0m", so callers must handle a
        // missing label.
        Long l = this.duration;
        if (l == null) {
            return null;
        }
        long longValue = l.longValue();
        // Above 14,400,000, which is four hours in milliseconds, the value is read as microseconds
        // and divided down to milliseconds. For example, 5,400,000,000 becomes 5,400,000.
        if (longValue > 14400000L) {
            longValue /= (long) 1000;
        } else if (longValue <= 14400L) {
            if (longValue <= 240L) {
                longValue *= (long) 60;
            }
            longValue *= (long) 1000;
        }
        // 5,400,000 ms gives 1 hour, and 90 total minutes % 60 gives 30, so the result is "1h
        // 30m". 2,700,000 gives 0 hours, so only "45m" is returned.
        long hours = longValue / 3600000;
        long minutes = longValue / 60000 % 60;
        if (hours <= 0L) {
            return minutes + "m";
        }
        return hours + "h " + minutes + "m";
    }

    @Override
    public final int hashCode() {
        // Walks the fields in the same order as equals: it adds each field's hash to the running
        // value and multiplies by 31 before the next field, with null counting as 0. The HashUtil
        // helpers receive the running value and the multiplier as arguments.
        int hash = this.id.hashCode() * 31;
        int streamIdHash = HashUtil.hashString(this.streamId, hash, 31);
        int nameHash = HashUtil.hashString(this.name, streamIdHash, 31);
        String str = this.originalName;
        int hashCode = (nameHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.posterUrl;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.backdropUrl;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        // category is always null, so its slot only adds another factor of 31
        int streamUrlHash = HashUtil.hashString(this.streamUrl, hashCode3, 961);
        String str4 = this.categoryId;
        int hashCode4 = (streamUrlHash + (str4 == null ? 0 : str4.hashCode())) * 31;
        int sourceIdHash = HashUtil.hashString(this.sourceId, hashCode4, 31);
        Integer num = this.year;
        int hashCode5 = (sourceIdHash + (num == null ? 0 : num.hashCode())) * 31;
        Long l = this.duration;
        int hashCode6 = (hashCode5 + (l == null ? 0 : l.hashCode())) * 31;
        Double d = this.rating;
        int hashCode7 = (hashCode6 + (d == null ? 0 : d.hashCode())) * 31;
        String str5 = this.plot;
        int hashCode8 = (hashCode7 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.director;
        // cast is folded in first and genre second, matching their order in equals.
        int h = HashUtil.hashList(HashUtil.hashList((hashCode8 + (str6 == null ? 0 : str6.hashCode())) * 31, 31, this.cast), 31, this.genre);
        String str7 = this.country;
        int hashCode9 = (h + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.language;
        int hashCode10 = (hashCode9 + (str8 == null ? 0 : str8.hashCode())) * 31;
        Date date = this.releaseDate;
        // The innermost hashBoolean folds a constant false into a slot that has no stored field,
        // matching the literal isFavorite=false in toString. isAdult and isLocked follow it.
        int flagsHash = HashUtil.hashBoolean(HashUtil.hashBoolean(HashUtil.hashBoolean((hashCode10 + (date == null ? 0 : date.hashCode())) * 31, 31, false), 31, this.isAdult), 31, this.isLocked);
        int hashCode11 = (this.addedAt.hashCode() + flagsHash) * 31;
        int hashCode12 = (this.updatedAt.hashCode() + hashCode11) * 31;
        WatchProgress watchProgress = this.watchProgress;
        int hashCode13 = (hashCode12 + (watchProgress == null ? 0 : watchProgress.hashCode())) * 31;
        String str9 = this.tmdbId;
        int hashCode14 = (hashCode13 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.imdbId;
        int i3 = HashUtil.hashBoolean((hashCode14 + (str10 == null ? 0 : str10.hashCode())) * 31, 31, this.detailsFetched);
        String str11 = this.translatedLanguage;
        int hashCode15 = (i3 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.trailerUrl;
        // The last field is added without a trailing multiply, which ends the chain.
        return hashCode15 + (str12 != null ? str12.hashCode() : 0);
    }

    public final List getGenre() {
        return this.genre;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOriginalName() {
        return this.originalName;
    }

    public final String getPlot() {
        return this.plot;
    }

    public final String getPosterUrl() {
        return this.posterUrl;
    }

    public final Double getRating() {
        return this.rating;
    }

    public final String getStreamUrl() {
        return this.streamUrl;
    }

    public final Integer getYear() {
        return this.year;
    }

    @Override
    public final String toString() {
        // Builds "Movie(" plus name=value pairs. Each helper call appends a value and then the
        // next label, so labels and values alternate. category=null and isFavorite=false are
        // literal text, not fields.
        StringBuilder p = HashUtil.startToString("Movie(id=", this.id, ", streamId=", this.streamId, ", name=");
        ShapeFactory.appendFields(p, this.name, ", originalName=", this.originalName, ", posterUrl=");
        ShapeFactory.appendFields(p, this.posterUrl, ", backdropUrl=", this.backdropUrl, ", streamUrl=");
        ShapeFactory.appendFields(p, this.streamUrl, ", category=null, categoryId=", this.categoryId, ", sourceId=");
        ShapeFactory.appendFieldsWithInteger(p, this.sourceId, ", year=", this.year, ", duration=");
        p.append(this.duration);
        p.append(", rating=");
        p.append(this.rating);
        p.append(", plot=");
        ShapeFactory.appendFields(p, this.plot, ", director=", this.director, ", cast=");
        p.append(this.cast);
        p.append(", genre=");
        p.append(this.genre);
        p.append(", country=");
        ShapeFactory.appendFields(p, this.country, ", language=", this.language, ", releaseDate=");
        p.append(this.releaseDate);
        p.append(", isFavorite=false, isAdult=");
        p.append(this.isAdult);
        p.append(", isLocked=");
        p.append(this.isLocked);
        p.append(", addedAt=");
        p.append(this.addedAt);
        p.append(", updatedAt=");
        p.append(this.updatedAt);
        p.append(", watchProgress=");
        p.append(this.watchProgress);
        p.append(", tmdbId=");
        ShapeFactory.appendFields(p, this.tmdbId, ", imdbId=", this.imdbId, ", detailsFetched=");
        p.append(this.detailsFetched);
        p.append(", translatedLanguage=");
        p.append(this.translatedLanguage);
        p.append(", trailerUrl=");
        // Appends trailerUrl and the closing parenthesis, then returns the finished string.
        return ShapeFactory.finishToString(p, this.trailerUrl, ")");
    }
}
