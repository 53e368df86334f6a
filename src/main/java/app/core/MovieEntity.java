/*
 * Immutable record of one movie, holding identity, stream, descriptive metadata, user flags,
 * timestamps and watch progress. The constructor rejects null for id, streamId, name, streamUrl
 * and sourceId, and every other reference field may be null. copy builds a new entity field by
 * field under a bit mask. equals, hashCode and toString each cover all 32 fields, so two entities
 * are equal only when every value matches.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class MovieEntity {
    /**
     * Required non-null, and copy always carries it over from the source unchanged.
     */
    public final String id;
    public final String streamId;
    public final String name;
    /**
     * Nullable; like every nullable field here, an absent value hashes as 0 and prints as null.
     */
    public final String originalName;
    public final String posterUrl;
    public final String backdropUrl;
    /**
     * Required non-null, and copy keeps the source's value.
     */
    public final String streamUrl;
    public final String categoryId;
    /**
     * Required non-null as well, with no copy bit of its own.
     */
    public final String sourceId;
    /**
     * Boxed numbers allow null. equals compares them with equals, so two NaN ratings match while
     * 0.0 and -0.0 do not.
     */
    public final Integer year;
    public final Long duration;
    public final Double rating;
    /**
     * plot through language are nullable text, and each has its own copy bit.
     */
    public final String plot;
    public final String director;
    public final String cast;
    public final String genre;
    public final String country;
    public final String language;
    /**
     * copy does not offer this field, so a copied entity always keeps the source's releaseDate.
     */
    public final Long releaseDate;
    public final boolean isFavorite;
    public final boolean isAdult;
    public final boolean isLocked;
    /**
     * addedAt and updatedAt are primitives that are never null, and copy always keeps the source's
     * values for both.
     */
    public final long addedAt;
    public final long updatedAt;
    /**
     * The three watch progress fields are each nullable and independent, and copy can replace each
     * one separately.
     */
    public final Long watchPosition;
    public final Long watchDuration;
    public final Long lastWatchedAt;
    public final String tmdbId;
    public final String imdbId;
    public final boolean detailsFetched;
    public final String translatedLanguage;
    /**
     * Last field; bit 31 of copy's mask controls it.
     */
    public final String trailerUrl;

    public MovieEntity(String id, String streamId, String name, String originalName, String posterUrl, String backdropUrl, String streamUrl, String categoryId, String sourceId, Integer year, Long duration, Double rating, String plot, String director, String cast, String genre, String country, String language, Long releaseDate, boolean isFavorite, boolean isAdult, boolean isLocked, long addedAt, long updatedAt, Long watchPosition, Long watchDuration, Long lastWatchedAt, String tmdbId, String imdbId, boolean detailsFetched, String translatedLanguage, String trailerUrl) {

        // A null in any of these five throws before a field is assigned, so no partly built entity
        // escapes.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(streamId, "streamId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(streamUrl, "streamUrl");
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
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
        this.isFavorite = isFavorite;
        this.isAdult = isAdult;
        this.isLocked = isLocked;
        this.addedAt = addedAt;
        this.updatedAt = updatedAt;
        this.watchPosition = watchPosition;
        this.watchDuration = watchDuration;
        this.lastWatchedAt = lastWatchedAt;
        this.tmdbId = tmdbId;
        this.imdbId = imdbId;
        this.detailsFetched = detailsFetched;
        this.translatedLanguage = translatedLanguage;
        this.trailerUrl = trailerUrl;
    }

    // Each set bit in mask keeps the source's value instead of the given one
    public static MovieEntity copy(MovieEntity source, String newOriginalName, String newPosterUrl, String newBackdropUrl, String newCategoryId, Integer newYear, Long newDuration, Double newRating, String newPlot, String newDirector, String newCast, String newGenre, String newCountry, String newLanguage, boolean newIsFavorite, boolean newIsAdult, boolean newIsLocked, Long newWatchPosition, Long newWatchDuration, Long newLastWatchedAt, String newTmdbId, String newImdbId, boolean newDetailsFetched, String newTranslatedLanguage, String newTrailerUrl, int mask) {


        // Fields without a mask bit always come from source: id, streamId, name, streamUrl,
        // sourceId, releaseDate, addedAt and updatedAt.
        String id = source.id;
        String streamId = source.streamId;
        String name = source.name;
        // Bit n of mask matches the field at 0-based position n in the constructor, so bits 0, 1,
        // 2, 6, 8, 18, 22 and 23 are never read. Example: mask 24 (8 + 16) keeps originalName and
        // posterUrl from source and takes every other maskable field from the arguments.
        String originalName = (mask & 8) != 0 ? source.originalName : newOriginalName;
        String posterUrl = (mask & 16) != 0 ? source.posterUrl : newPosterUrl;
        String backdropUrl = (mask & 32) != 0 ? source.backdropUrl : newBackdropUrl;
        String streamUrl = source.streamUrl;
        String categoryId = (mask & 128) != 0 ? source.categoryId : newCategoryId;
        String sourceId = source.sourceId;
        Integer year = (mask & 512) != 0 ? source.year : newYear;
        // With mask 1024 alone, only duration is kept from source; year, rating and the rest take
        // the arguments.
        Long duration = (mask & 1024) != 0 ? source.duration : newDuration;
        Double rating = (mask & 2048) != 0 ? source.rating : newRating;
        String plot = (mask & 4096) != 0 ? source.plot : newPlot;
        String director = (mask & 8192) != 0 ? source.director : newDirector;
        String cast = (mask & 16384) != 0 ? source.cast : newCast;
        String genre = (mask & 32768) != 0 ? source.genre : newGenre;
        String country = (mask & 65536) != 0 ? source.country : newCountry;
        String language = (mask & 131072) != 0 ? source.language : newLanguage;
        Long releaseDate = source.releaseDate;
        // Under mask 0 every maskable field takes its argument, so passing false here clears a
        // favorite even when the source had one set.
        boolean isFavorite = (mask & 524288) != 0 ? source.isFavorite : newIsFavorite;
        boolean isAdult = (mask & 1048576) != 0 ? source.isAdult : newIsAdult;
        boolean isLocked = (mask & 2097152) != 0 ? source.isLocked : newIsLocked;
        long addedAt = source.addedAt;
        long updatedAt = source.updatedAt;
        // Bits 24 to 26 cover the watch progress triple. Leaving them clear while passing new
        // values updates all progress in one copy.
        Long watchPosition = (mask & 16777216) != 0 ? source.watchPosition : newWatchPosition;
        Long watchDuration = (mask & 33554432) != 0 ? source.watchDuration : newWatchDuration;
        Long lastWatchedAt = (mask & 67108864) != 0 ? source.lastWatchedAt : newLastWatchedAt;
        String tmdbId = (mask & 134217728) != 0 ? source.tmdbId : newTmdbId;
        String imdbId = (268435456 & mask) != 0 ? source.imdbId : newImdbId;
        boolean detailsFetched = (mask & 536870912) != 0 ? source.detailsFetched : newDetailsFetched;
        String translatedLanguage = (1073741824 & mask) != 0 ? source.translatedLanguage : newTranslatedLanguage;
        // Integer.MIN_VALUE is bit 31, the sign bit. A mask of -1 sets every bit and yields a
        // field-for-field copy of source.
        String trailerUrl = (mask & Integer.MIN_VALUE) != 0 ? source.trailerUrl : newTrailerUrl;
        // These five come straight from source, which passed the same checks when it was
        // constructed.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(streamId, "streamId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(streamUrl, "streamUrl");
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        // The result goes through the constructor, so the five required values are checked again
        // there.
        return new MovieEntity(id, streamId, name, originalName, posterUrl, backdropUrl, streamUrl, categoryId, sourceId, year, duration, rating, plot, director, cast, genre, country, language, releaseDate, isFavorite, isAdult, isLocked, addedAt, updatedAt, watchPosition, watchDuration, lastWatchedAt, tmdbId, imdbId, detailsFetched, translatedLanguage, trailerUrl);
    }

    public boolean equals(Object obj) {
        // The same instance short-circuits to true before the field-by-field scan.
        if (this == obj) {
            return true;
        }
        // A null argument or any non-MovieEntity is unequal.
        if (!(obj instanceof MovieEntity)) {
            return false;
        }
        MovieEntity movieEntity = (MovieEntity) obj;
        // Fields are tested in declaration order and the first mismatch ends the scan. Objects go
        // through the null-safe areEqual, primitives through !=.
        if (!Intrinsics.areEqual(this.id, movieEntity.id) || !Intrinsics.areEqual(this.streamId, movieEntity.streamId) || !Intrinsics.areEqual(this.name, movieEntity.name) || !Intrinsics.areEqual(this.originalName, movieEntity.originalName) || !Intrinsics.areEqual(this.posterUrl, movieEntity.posterUrl) || !Intrinsics.areEqual(this.backdropUrl, movieEntity.backdropUrl) || !Intrinsics.areEqual(this.streamUrl, movieEntity.streamUrl) || !Intrinsics.areEqual(this.categoryId, movieEntity.categoryId) || !Intrinsics.areEqual(this.sourceId, movieEntity.sourceId) || !Intrinsics.areEqual(this.year, movieEntity.year) || !Intrinsics.areEqual(this.duration, movieEntity.duration) || !Intrinsics.areEqual(this.rating, movieEntity.rating) || !Intrinsics.areEqual(this.plot, movieEntity.plot) || !Intrinsics.areEqual(this.director, movieEntity.director) || !Intrinsics.areEqual(this.cast, movieEntity.cast) || !Intrinsics.areEqual(this.genre, movieEntity.genre) || !Intrinsics.areEqual(this.country, movieEntity.country) || !Intrinsics.areEqual(this.language, movieEntity.language) || !Intrinsics.areEqual(this.releaseDate, movieEntity.releaseDate) || this.isFavorite != movieEntity.isFavorite || this.isAdult != movieEntity.isAdult || this.isLocked != movieEntity.isLocked || this.addedAt != movieEntity.addedAt || this.updatedAt != movieEntity.updatedAt || !Intrinsics.areEqual(this.watchPosition, movieEntity.watchPosition) || !Intrinsics.areEqual(this.watchDuration, movieEntity.watchDuration) || !Intrinsics.areEqual(this.lastWatchedAt, movieEntity.lastWatchedAt) || !Intrinsics.areEqual(this.tmdbId, movieEntity.tmdbId) || !Intrinsics.areEqual(this.imdbId, movieEntity.imdbId) || this.detailsFetched != movieEntity.detailsFetched || !Intrinsics.areEqual(this.translatedLanguage, movieEntity.translatedLanguage) || !Intrinsics.areEqual(this.trailerUrl, movieEntity.trailerUrl)) {
            return false;
        }
        // Reached only when all 32 comparisons agree.
        return true;
    }

    public int hashCode() {
        // Builds the hash as a 31-multiplier chain that starts from id's hash times 31. Each
        // inline step adds a field's hash, or 0 for null, then multiplies by 31, and overflow
        // simply wraps. Every field that equals compares appears once here, which keeps equal
        // entities at equal hashes; a new field needs adding to both methods.
        int result = HashUtil.combineHash(this.streamId, this.id.hashCode() * 31, 31);
        result = HashUtil.combineHash(this.name, result, 31);
        // Example: a null originalName turns a running result r into (r + 0) * 31.
        result = (result + (this.originalName == null ? 0 : this.originalName.hashCode())) * 31;
        result = (result + (this.posterUrl == null ? 0 : this.posterUrl.hashCode())) * 31;
        result = (result + (this.backdropUrl == null ? 0 : this.backdropUrl.hashCode())) * 31;
        result = HashUtil.combineHash(this.streamUrl, result, 31);
        result = (result + (this.categoryId == null ? 0 : this.categoryId.hashCode())) * 31;
        result = HashUtil.combineHash(this.sourceId, result, 31);
        result = (result + (this.year == null ? 0 : this.year.hashCode())) * 31;
        result = (result + (this.duration == null ? 0 : this.duration.hashCode())) * 31;
        result = (result + (this.rating == null ? 0 : this.rating.hashCode())) * 31;
        result = (result + (this.plot == null ? 0 : this.plot.hashCode())) * 31;
        result = (result + (this.director == null ? 0 : this.director.hashCode())) * 31;
        result = (result + (this.cast == null ? 0 : this.cast.hashCode())) * 31;
        result = (result + (this.genre == null ? 0 : this.genre.hashCode())) * 31;
        result = (result + (this.country == null ? 0 : this.country.hashCode())) * 31;
        result = (result + (this.language == null ? 0 : this.language.hashCode())) * 31;
        result = (result + (this.releaseDate == null ? 0 : this.releaseDate.hashCode())) * 31;
        // The three boolean flags are folded in one after another, in the order isFavorite,
        // isAdult, isLocked.
        result = HashUtil.combineBooleanHash(HashUtil.combineBooleanHash(HashUtil.combineBooleanHash(result, 31, this.isFavorite), 31, this.isAdult), 31, this.isLocked);
        // The long timestamps are mixed in through combineLongHash with the same 31 multiplier.
        result = StringFormat.combineLongHash(this.addedAt, result, 31);
        result = StringFormat.combineLongHash(this.updatedAt, result, 31);
        result = (result + (this.watchPosition == null ? 0 : this.watchPosition.hashCode())) * 31;
        result = (result + (this.watchDuration == null ? 0 : this.watchDuration.hashCode())) * 31;
        result = (result + (this.lastWatchedAt == null ? 0 : this.lastWatchedAt.hashCode())) * 31;
        result = (result + (this.tmdbId == null ? 0 : this.tmdbId.hashCode())) * 31;
        result = HashUtil.combineBooleanHash((result + (this.imdbId == null ? 0 : this.imdbId.hashCode())) * 31, 31, this.detailsFetched);
        result = (result + (this.translatedLanguage == null ? 0 : this.translatedLanguage.hashCode())) * 31;
        // The last field is added without a final multiply by 31.
        return result + (this.trailerUrl == null ? 0 : this.trailerUrl.hashCode());
    }

    public String toString() {
        // Produces MovieEntity(id=..., streamId=..., ..., trailerUrl=...) with every field in
        // declaration order.
        StringBuilder builder = HashUtil.newBuilder("MovieEntity(id=", this.id, ", streamId=", this.streamId, ", name=");
        ShapeFactory.appendTwo(builder, this.name, ", originalName=", this.originalName, ", posterUrl=");
        ShapeFactory.appendTwo(builder, this.posterUrl, ", backdropUrl=", this.backdropUrl, ", streamUrl=");
        ShapeFactory.appendTwo(builder, this.streamUrl, ", categoryId=", this.categoryId, ", sourceId=");
        ShapeFactory.appendStringAndInteger(builder, this.sourceId, ", year=", this.year, ", duration=");
        // StringBuilder.append of a null boxed value writes the text null.
        builder.append(this.duration);
        builder.append(", rating=");
        builder.append(this.rating);
        builder.append(", plot=");
        ShapeFactory.appendTwo(builder, this.plot, ", director=", this.director, ", cast=");
        ShapeFactory.appendTwo(builder, this.cast, ", genre=", this.genre, ", country=");
        ShapeFactory.appendTwo(builder, this.country, ", language=", this.language, ", releaseDate=");
        builder.append(this.releaseDate);
        builder.append(", isFavorite=");
        builder.append(this.isFavorite);
        builder.append(", isAdult=");
        ShapeFactory.appendTwoBooleans(builder, this.isAdult, ", isLocked=", this.isLocked, ", addedAt=");
        // The timestamps print as raw long numbers.
        builder.append(this.addedAt);
        builder.append(", updatedAt=");
        builder.append(this.updatedAt);
        builder.append(", watchPosition=");
        builder.append(this.watchPosition);
        builder.append(", watchDuration=");
        builder.append(this.watchDuration);
        builder.append(", lastWatchedAt=");
        builder.append(this.lastWatchedAt);
        builder.append(", tmdbId=");
        builder.append(this.tmdbId);
        builder.append(", imdbId=");
        builder.append(this.imdbId);
        builder.append(", detailsFetched=");
        builder.append(this.detailsFetched);
        builder.append(", translatedLanguage=");
        return StringBuilderUtils.finish(builder, this.translatedLanguage, ", trailerUrl=", this.trailerUrl, ")");
    }
}
