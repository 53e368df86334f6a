/*
 * Immutable record of one series, holding identity, artwork, descriptive metadata, cast and genre
 * lists, flags, timestamps, external ids and season and episode counts. The constructor rejects
 * null for id, streamId, name, sourceId, cast and genre through Checks.notNullParam; every other
 * reference field may be null. copy rebuilds an instance from another using a bit mask, and
 * equals, hashCode and toString cover every field. hashCode and toString also fold in fixed values
 * with no backing field: a constant false and an extra factor of 31 in the hash, and category=null
 * and isFavorite=false in the text.
 */
package app.core;

import java.util.Date;
import java.util.List;

public final class SeriesInfo2 {
    /**
     * Never null after construction, which hashCode relies on when it calls id.hashCode()
     * directly.
     */
    public final String id;
    public final String streamId;
    public final String name;
    public final String originalName;
    public final String posterUrl;
    public final String backdropUrl;
    public final String categoryId;
    public final String sourceId;
    /**
     * Boxed, so it may be null; like rating, it is compared and hashed through its object methods.
     */
    public final Integer year;
    public final Double rating;
    public final String plot;
    public final String director;
    /**
     * The reference is kept as given, not copied; genre is handled the same way.
     */
    public final List cast;
    public final List genre;
    public final String country;
    public final String language;
    public final Date releaseDate;
    public final boolean isAdult;
    public final boolean isLocked;
    public final Date addedAt;
    public final Date updatedAt;
    public final String tmdbId;
    public final String imdbId;
    /**
     * Plain ints, compared with == in equals and hashed via ProtoHelpers.hashInt.
     */
    public final int totalSeasons;
    public final int totalEpisodes;
    public final boolean detailsFetched;
    public final String translatedLanguage;
    public final String trailerUrl;

    /**
     * All six null checks run before any field is set, so a null required argument throws without
     * building an object.
     */
    public SeriesInfo2(
            String id, String streamId, String name, String originalName, String posterUrl,
            String backdropUrl, String categoryId, String sourceId, Integer year, Double rating,
            String plot, String director, List cast, List genre, String country, String language,
            Date releaseDate, boolean isAdult, boolean isLocked, Date addedAt, Date updatedAt,
            String tmdbId, String imdbId, int totalSeasons, int totalEpisodes,
            boolean detailsFetched, String translatedLanguage, String trailerUrl
    ) {
        Checks.notNullParam(id, "id");
        Checks.notNullParam(streamId, "streamId");
        Checks.notNullParam(name, "name");
        Checks.notNullParam(sourceId, "sourceId");
        Checks.notNullParam(cast, "cast");
        Checks.notNullParam(genre, "genre");
        this.id = id;
        this.streamId = streamId;
        this.name = name;
        this.originalName = originalName;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.categoryId = categoryId;
        this.sourceId = sourceId;
        this.year = year;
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
        this.tmdbId = tmdbId;
        this.imdbId = imdbId;
        this.totalSeasons = totalSeasons;
        this.totalEpisodes = totalEpisodes;
        this.detailsFetched = detailsFetched;
        this.translatedLanguage = translatedLanguage;
        this.trailerUrl = trailerUrl;
    }

    /**
     * Each set mask bit keeps other's value in place of the matching argument. The bits are 8
     * originalName, 16 posterUrl, 32 backdropUrl and 128 categoryId. From 512, doubling each time,
     * they cover year, rating, plot, director, cast, genre, country, language and releaseDate up
     * to 131072. From 524288 they cover isAdult, isLocked, addedAt, updatedAt, tmdbId, imdbId,
     * totalSeasons, totalEpisodes, detailsFetched, translatedLanguage and trailerUrl up to
     * 536870912. For example, mask 24 keeps other's originalName and posterUrl and takes every
     * other optional field from the arguments.
     */
    public static SeriesInfo2 copy(
            SeriesInfo2 other, String originalName,
            String posterUrl, String backdropUrl, String categoryId, Integer year,
            Double rating, String plot, String director, List cast, List genre, String country,
            String language, Date releaseDate, boolean isAdult, boolean isLocked, Date addedAt,
            Date updatedAt, String tmdbId, String imdbId, int totalSeasons, int totalEpisodes,
            boolean detailsFetched, String translatedLanguage, String trailerUrl, int mask
    ) {
        // id, streamId, name and sourceId have no parameter, so a copy always shares other's
        // identity fields.
        String safeId = other.id;
        String safeStreamId = other.streamId;
        String safeName = other.name;
        String safeOriginal = (mask & 8) != 0 ? other.originalName : originalName;
        String safePoster = (mask & 16) != 0 ? other.posterUrl : posterUrl;
        String safeBackdrop = (mask & 32) != 0 ? other.backdropUrl : backdropUrl;

        String safeCategoryId = (mask & 128) != 0 ? other.categoryId : categoryId;
        String safeSourceId = other.sourceId;
        Integer safeYear = (mask & 512) != 0 ? other.year : year;
        Double safeRating = (mask & 1024) != 0 ? other.rating : rating;
        String safePlot = (mask & 2048) != 0 ? other.plot : plot;
        String safeDirector = (mask & 4096) != 0 ? other.director : director;

        // cast and genre are passed by reference, so the copy shares its list with either other or
        // the caller.
        List safeCast = (mask & 8192) != 0 ? other.cast : cast;

        List safeGenre = (mask & 16384) != 0 ? other.genre : genre;

        String safeCountry = (mask & 32768) != 0 ? other.country : country;
        String safeLanguage = (mask & 65536) != 0 ? other.language : language;
        Date safeReleaseDate = (mask & 131072) != 0 ? other.releaseDate : releaseDate;

        boolean safeIsAdult = (mask & 524288) != 0 ? other.isAdult : isAdult;
        boolean safeIsLocked = (mask & 1048576) != 0 ? other.isLocked : isLocked;
        Date safeAddedAt = (mask & 2097152) != 0 ? other.addedAt : addedAt;
        Date safeUpdatedAt = (mask & 4194304) != 0 ? other.updatedAt : updatedAt;
        String safeTmdbId = (mask & 8388608) != 0 ? other.tmdbId : tmdbId;
        String safeImdbId = (mask & 16777216) != 0 ? other.imdbId : imdbId;
        int safeTotalSeasons = (mask & 33554432) != 0 ? other.totalSeasons : totalSeasons;
        int safeTotalEpisodes = (mask & 67108864) != 0 ? other.totalEpisodes : totalEpisodes;
        boolean safeDetailsFetched = (mask & 134217728) != 0 ? other.detailsFetched : detailsFetched;
        String safeTranslatedLang =
                (mask & 268435456) != 0 ? other.translatedLanguage : translatedLanguage;
        String safeTrailerUrl = (mask & 536870912) != 0 ? other.trailerUrl : trailerUrl;
        other.getClass();
        // These checks repeat the constructor's. A null cast or genre argument with its mask bit
        // clear fails here first, reported under the same parameter name.
        Checks.notNullParam(safeId, "id");
        Checks.notNullParam(safeStreamId, "streamId");
        Checks.notNullParam(safeName, "name");
        Checks.notNullParam(safeSourceId, "sourceId");
        Checks.notNullParam(safeCast, "cast");
        Checks.notNullParam(safeGenre, "genre");
        return new SeriesInfo2(
                safeId,
                safeStreamId,
                safeName,
                safeOriginal,
                safePoster,
                safeBackdrop,
                safeCategoryId,
                safeSourceId,
                safeYear,
                safeRating,
                safePlot,
                safeDirector,
                safeCast,
                safeGenre,
                safeCountry,
                safeLanguage,
                safeReleaseDate,
                safeIsAdult,
                safeIsLocked,
                safeAddedAt,
                safeUpdatedAt,
                safeTmdbId,
                safeImdbId,
                safeTotalSeasons,
                safeTotalEpisodes,
                safeDetailsFetched,
                safeTranslatedLang,
                safeTrailerUrl
        );
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    /**
     * Compares every field. addedAt and updatedAt may be null and compare equal only to null.
     */
    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once; an argument that is not a SeriesInfo2,
        // including null, returns false.
        if (this != other) {
            if (other instanceof SeriesInfo2) {
                SeriesInfo2 other2 = (SeriesInfo2) other;
                // Reference fields are compared first in declaration order, and the first mismatch
                // falls through to the false return.
                if (Checks.equal(this.id, other2.id)
                        && Checks.equal(this.streamId, other2.streamId)
                        && Checks.equal(this.name, other2.name)
                        && Checks.equal(this.originalName, other2.originalName)
                        && Checks.equal(this.posterUrl, other2.posterUrl)
                        && Checks.equal(this.backdropUrl, other2.backdropUrl)
                        && Checks.equal(this.categoryId, other2.categoryId)
                        && Checks.equal(this.sourceId, other2.sourceId)
                        && Checks.equal(this.year, other2.year)
                        && Checks.equal(this.rating, other2.rating)
                        && Checks.equal(this.plot, other2.plot)
                        && Checks.equal(this.director, other2.director)
                        && Checks.equal(this.cast, other2.cast)
                        && Checks.equal(this.genre, other2.genre)
                        && Checks.equal(this.country, other2.country)
                        && Checks.equal(this.language, other2.language)
                        && Checks.equal(this.releaseDate, other2.releaseDate)) {
                    // Booleans and ints are compared with ==, and the string fields after addedAt
                    // and updatedAt with Checks.equal.
                    if (this.isAdult == other2.isAdult) {
                        if (this.isLocked == other2.isLocked
                                && Checks.equal(this.addedAt, other2.addedAt)
                                && Checks.equal(this.updatedAt, other2.updatedAt)
                                && Checks.equal(this.tmdbId, other2.tmdbId)
                                && Checks.equal(this.imdbId, other2.imdbId)
                                && this.totalSeasons == other2.totalSeasons
                                && this.totalEpisodes == other2.totalEpisodes
                                && this.detailsFetched == other2.detailsFetched
                                && Checks.equal(
                                this.translatedLanguage, other2.translatedLanguage)
                                && Checks.equal(this.trailerUrl, other2.trailerUrl)) {
                            return true;
                        }

                    }
                }

                return false;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // id is hashed without a null guard because the constructor forbids null. The other
        // required strings go through HashUtil.mixString, and nullable fields add 0 when null.
        int result = this.id.hashCode() * 31;
        result = HashUtil.mixString(this.streamId, result, 31);
        result = HashUtil.mixString(this.name, result, 31);
        Object hash = this.originalName;
        result = (result + (hash == null ? 0 : hash.hashCode())) * 31;
        hash = this.posterUrl;
        result = (result + (hash == null ? 0 : hash.hashCode())) * 31;
        hash = this.backdropUrl;
        // This step multiplies by 31 twice, leaving an empty slot before categoryId. Equal objects
        // still hash alike, but removing it would change every hash value.
        result = (result + (hash == null ? 0 : hash.hashCode())) * 31 * 31;
        hash = this.categoryId;
        result = (result + (hash == null ? 0 : hash.hashCode())) * 31;
        result = HashUtil.mixString(this.sourceId, result, 31);
        hash = this.year;
        result = (result + (hash == null ? 0 : hash.hashCode())) * 31;
        hash = this.rating;
        result = (result + (hash == null ? 0 : hash.hashCode())) * 31;
        hash = this.plot;
        result = (result + (hash == null ? 0 : hash.hashCode())) * 31;
        hash = this.director;
        result = (result + (hash == null ? 0 : hash.hashCode())) * 31;
        // The cast and genre lists are mixed in through HashUtil.mixObject.
        result = HashUtil.mixObject(result, 31, this.cast);
        result = HashUtil.mixObject(result, 31, this.genre);
        hash = this.country;
        result = (result + (hash == null ? 0 : hash.hashCode())) * 31;
        hash = this.language;
        result = (result + (hash == null ? 0 : hash.hashCode())) * 31;
        hash = this.releaseDate;
        result = (result + (hash == null ? 0 : hash.hashCode())) * 31;
        // A constant false is mixed in before isAdult, so this step is the same for every
        // instance.
        result = HashUtil.mixBoolean(result, 31, false);
        result = HashUtil.mixBoolean(result, 31, this.isAdult);
        result = HashUtil.mixBoolean(result, 31, this.isLocked);
        // addedAt and updatedAt are hashed together, with 0 for null.
        result = ((result + (this.addedAt == null ? 0 : this.addedAt.hashCode())) * 31
                + (this.updatedAt == null ? 0 : this.updatedAt.hashCode())) * 31;
        hash = this.tmdbId;
        result = (result + (hash == null ? 0 : hash.hashCode())) * 31;
        hash = this.imdbId;
        result = (result + (hash == null ? 0 : hash.hashCode())) * 31;
        result = ProtoHelpers.hashInt(this.totalSeasons, result, 31);
        // totalEpisodes is hashed first, and detailsFetched is then mixed into that result in one
        // expression.
        result = HashUtil.mixBoolean(ProtoHelpers.hashInt(this.totalEpisodes, result, 31), 31, this.detailsFetched);
        hash = this.translatedLanguage;
        result = (result + (hash == null ? 0 : hash.hashCode())) * 31;
        hash = this.trailerUrl;
        // The last field is added without a trailing multiply by 31.
        return result + (hash == null ? 0 : hash.hashCode());
    }

    @Override
    public final String toString() {
        // Output starts with "Series(" and lists fields in declaration order, with helpers
        // appending values together with the next separator.
        StringBuilder sb = HashUtil.startBuilder("Series(id=", this.id, ", streamId=", this.streamId, ", name=");
        ShapeFactory.appendPair(sb, this.name, ", originalName=", this.originalName, ", posterUrl=");
        // The separator text carries a literal category=null that no field supplies.
        ShapeFactory.appendPair(sb, this.posterUrl, ", backdropUrl=", this.backdropUrl, ", category=null, categoryId=");
        ShapeFactory.appendPair(sb, this.categoryId, ", sourceId=", this.sourceId, ", year=");
        sb.append(this.year);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", plot=");
        ShapeFactory.appendPair(sb, this.plot, ", director=", this.director, ", cast=");
        sb.append(this.cast);
        sb.append(", genre=");
        sb.append(this.genre);
        sb.append(", country=");
        ShapeFactory.appendPair(sb, this.country, ", language=", this.language, ", releaseDate=");
        sb.append(this.releaseDate);
        // isFavorite is always printed as false.
        sb.append(", isFavorite=false");
        sb.append(", isAdult=");
        sb.append(this.isAdult);
        sb.append(", isLocked=");
        sb.append(this.isLocked);
        sb.append(", addedAt=");
        sb.append(this.addedAt);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", tmdbId=");
        sb.append(this.tmdbId);
        sb.append(", imdbId=");
        sb.append(this.imdbId);
        sb.append(", totalSeasons=");
        sb.append(this.totalSeasons);
        sb.append(", totalEpisodes=");
        sb.append(this.totalEpisodes);
        sb.append(", detailsFetched=");
        sb.append(this.detailsFetched);
        sb.append(", translatedLanguage=");
        // The last two fields and the closing parenthesis are handed to
        // ProtoHelpers.finishBuilder, whose result is returned.
        return ProtoHelpers.finishBuilder(sb, this.translatedLanguage, ", trailerUrl=", this.trailerUrl, ")");
    }
}
