/*
 * Immutable series metadata with value equality, hashing and a field-by-field string form.
 * mergeWith folds it into a SeriesInfo2. For most fields the SeriesInfo2 value wins and this
 * record fills gaps, but the backdrop prefers this record and the overview follows
 * preferOwnOverview. Cast and genres fall back when empty or imageless, counts fall back when
 * zero, and the trailer is rebuilt from this record's URL or key when the incoming one is null.
 * One SeriesInfo2.copy call builds the result and stamps it with the current time.
 */
package app.core;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class SeriesInfoResult {
    /**
     * Nullable identifiers; in mergeWith the incoming ones win and these fill in only when those
     * are null.
     */
    public final String tmdbId;
    public final String imdbId;
    public final String name;
    public final String originalName;
    public final String overview;
    public final String tagline;
    public final String posterUrl;
    public final String backdropUrl;
    public final Integer firstAirYear;
    /**
     * Air dates are held as the strings received, and nothing here parses them.
     */
    public final String firstAirDate;
    public final String lastAirDate;
    public final String status;
    public final Double voteAverage;
    public final Integer numberOfSeasons;
    public final Integer numberOfEpisodes;
    /**
     * genres, cast and crew are declared as Object but filled from List arguments. equals and
     * hashCode call their methods directly, so a null here would throw NullPointerException.
     */
    public final Object genres;
    public final String creators;
    public final String topCast;
    public final Object cast;
    public final Object crew;
    public final String trailerUrl;
    public final String trailerKey;
    public final String country;
    public final String language;
    public final boolean isAdult;
    /**
     * fromCache takes part in equals and hashCode, so a cached and a fresh record with identical
     * data are not equal.
     */
    public final boolean fromCache;

    /**
     * Stores each argument as given with no validation; the lists are kept by reference.
     */
    public SeriesInfoResult(String tmdbId, String imdbId, String name, String originalName, String overview,
            String tagline, String posterUrl, String backdropUrl, Integer firstAirYear, String firstAirDate,
            String lastAirDate, String status, Double voteAverage, Integer numberOfSeasons, Integer numberOfEpisodes,
            List genres, String creators, String topCast, List cast, List crew, String trailerUrl,
            String trailerKey, String country, String language, boolean isAdult, boolean fromCache) {
        this.tmdbId = tmdbId;
        this.imdbId = imdbId;
        this.name = name;
        this.originalName = originalName;
        this.overview = overview;
        this.tagline = tagline;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.firstAirYear = firstAirYear;
        this.firstAirDate = firstAirDate;
        this.lastAirDate = lastAirDate;
        this.status = status;
        this.voteAverage = voteAverage;
        this.numberOfSeasons = numberOfSeasons;
        this.numberOfEpisodes = numberOfEpisodes;
        this.genres = genres;
        this.creators = creators;
        this.topCast = topCast;
        this.cast = cast;
        this.crew = crew;
        this.trailerUrl = trailerUrl;
        this.trailerKey = trailerKey;
        this.country = country;
        this.language = language;
        this.isAdult = isAdult;
        this.fromCache = fromCache;
    }

    /**
     * Resolves each field to a local first, then makes one copy call with them.
     */
    public final SeriesInfo2 mergeWith(SeriesInfo2 info, boolean preferOwnOverview) {
        List infoGenres = info.genre;
        Object mergedGenres = infoGenres;
        List infoCast = info.cast;
        Object mergedCast = infoCast;
        String infoTmdbId = info.tmdbId;
        // Only null triggers the fallback, so an empty identifier from info still wins.
        String mergedTmdbId = infoTmdbId == null ? tmdbId : infoTmdbId;
        String infoImdbId = info.imdbId;
        String mergedImdbId = infoImdbId == null ? imdbId : infoImdbId;
        // The backdrop reverses the usual order: this record's backdrop wins and info's fills a
        // null.
        String backdrop = this.backdropUrl;
        if (backdrop == null) {
            backdrop = info.backdropUrl;
        }
        // Poster, original name, year, rating, country and language all take info's value first
        // and this record's when that is null.
        String poster = info.posterUrl;
        if (poster == null) {
            poster = posterUrl;
        }
        String original = info.originalName;
        if (original == null) {
            original = this.originalName;
        }
        String plot = this.overview;
        // The own overview gives way to a non-blank info plot unless preferOwnOverview is set and
        // the own text is non-blank. With prefer=true, own "A" and plot "B" the result is "A";
        // prefer=false gives "B"; prefer=false with plot "  " keeps "A".
        if (!preferOwnOverview || plot == null || StringUtils.isBlank(plot)) {
            String infoPlot = info.plot;
            if (infoPlot != null) {
                if (StringUtils.isBlank(infoPlot)) {
                    infoPlot = null;
                }
                if (infoPlot != null) {
                    plot = infoPlot;
                }
            }
        }
        Integer year = info.year;
        if (year == null) {
            year = this.firstAirYear;
        }
        Double rating = info.rating;
        if (rating == null) {
            rating = this.voteAverage;
        }
        // This record's creators stand in for a missing director.
        String director = info.director;
        if (director == null) {
            director = creators;
        }
        // The incoming cast is kept only if at least one member has an image.
        keepCast: {
            noImages: {
                // An empty incoming cast, or one whose members all lack profileUrl, breaks out of
                // noImages and takes this record's cast. Finding any member with an image breaks
                // keepCast and skips the replacement. Two members with null profileUrl exhaust the
                // iterator and fall back.
                if (!infoCast.isEmpty()) {
                    Iterable iterable = (Iterable) mergedCast;
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator iterator = iterable.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break noImages;
                            }
                        } while (((CastMember) iterator.next()).profileUrl == null);
                        break keepCast;
                    }
                }
            }
            mergedCast = this.cast;
        }
        // An empty incoming genre list is replaced by this record's genres, even if those are
        // empty too.
        if (infoGenres.isEmpty()) {
            mergedGenres = this.genres;
        }
        String country = info.country;
        if (country == null) {
            country = this.country;
        }
        String language = info.language;
        if (language == null) {
            language = this.language;
        }
        // The merged record is adult if either side says so.
        boolean adult = info.isAdult || this.isAdult;
        int seasons = info.totalSeasons;
        // Zero counts as missing. Info seasons 0 with own 4 gives 4, and with own null it stays 0;
        // episodes follow the same rule.
        if (seasons == 0) {
            Integer ownSeasons = this.numberOfSeasons;
            if (ownSeasons != null) {
                seasons = ownSeasons;
            } else {
                seasons = 0;
            }
        }
        int episodes = info.totalEpisodes;
        if (episodes == 0) {
            Integer ownEpisodes = this.numberOfEpisodes;
            if (ownEpisodes != null) {
                episodes = ownEpisodes;
            } else {
                episodes = 0;
            }
        }
        String trailer = info.trailerUrl;
        // A non-null incoming trailer URL is used untouched. Otherwise this record's trimmed,
        // non-blank trailerUrl is used, then its trimmed trailerKey, and failing both the trailer
        // is null.
        if (trailer == null) {
            String ownTrailer = this.trailerUrl;
            if (ownTrailer == null || (trailer = StringUtils.trim(ownTrailer).toString()) == null
                    || StringUtils.isBlank(trailer)) {
                trailer = null;
            }
            if (trailer != null) {
                // A value with neither an http nor an https scheme is taken as a video id and gets
                // the watch-page prefix, so " abc " trims to abc and becomes the prefix plus abc.
                if (!StringUtils2.startsWith(trailer, "http://", false)
                        && !StringUtils2.startsWith(trailer, "https://", false)) {
                    trailer = "https://www.youtube.com/watch?v=".concat(trailer);
                }
            } else {
                String key = this.trailerKey;
                if (key != null) {
                    String trimmedKey = StringUtils.trim(key).toString();
                    if (trimmedKey != null) {
                        if (StringUtils.isBlank(trimmedKey)) {
                            trimmedKey = null;
                        }
                        if (trimmedKey != null) {
                            // The key always gets the prefix, even if it already holds a full URL.
                            trailer = "https://www.youtube.com/watch?v=".concat(trimmedKey);
                        } else {
                            trailer = null;
                        }
                    } else {
                        trailer = null;
                    }
                } else {
                    trailer = null;
                }
            }
        }
        // The last argument marks which parameters keep their default values.
        return SeriesInfo2.copy(info, original, poster, backdrop, null, year, rating, plot, director,
                (List) mergedCast, (List) mergedGenres, country, language, null, adult, false, null, new Date(),
                mergedTmdbId, mergedImdbId, seasons, episodes, false, null, trailer, 406192583);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise every field must match, the nullable ones
        // through Checks.areEqual and the three list fields through their own equals.
        if (this != obj) {
            if (obj instanceof SeriesInfoResult) {
                SeriesInfoResult other = (SeriesInfoResult) obj;
                if (Checks.areEqual(tmdbId, other.tmdbId) && Checks.areEqual(imdbId, other.imdbId)
                        && Checks.areEqual(name, other.name)
                        && Checks.areEqual(originalName, other.originalName)
                        && Checks.areEqual(this.overview, other.overview)
                        && Checks.areEqual(tagline, other.tagline) && Checks.areEqual(posterUrl, other.posterUrl)
                        && Checks.areEqual(backdropUrl, other.backdropUrl)
                        && Checks.areEqual(firstAirYear, other.firstAirYear)
                        && Checks.areEqual(firstAirDate, other.firstAirDate)
                        && Checks.areEqual(lastAirDate, other.lastAirDate)
                        && Checks.areEqual(status, other.status) && Checks.areEqual(voteAverage, other.voteAverage)
                        && Checks.areEqual(numberOfSeasons, other.numberOfSeasons)
                        && Checks.areEqual(this.numberOfEpisodes, other.numberOfEpisodes)
                        && genres.equals(other.genres) && Checks.areEqual(creators, other.creators)
                        && Checks.areEqual(topCast, other.topCast)
                        && cast.equals(other.cast) && crew.equals(other.crew)
                        && Checks.areEqual(trailerUrl, other.trailerUrl)
                        && Checks.areEqual(trailerKey, other.trailerKey)
                        && Checks.areEqual(country, other.country) && Checks.areEqual(language, other.language)
                        && isAdult == other.isAdult && fromCache == other.fromCache) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields in the same order as equals with the usual multiply-by-31 step, and a null
        // field adds 0. With tmdbId and imdbId both null the result is still 0 after two steps.
        int nullHash = 0;
        String tmdbId = this.tmdbId;
        int result = (tmdbId == null ? 0 : tmdbId.hashCode()) * 31;
        String imdbId = this.imdbId;
        result = (result + (imdbId == null ? 0 : imdbId.hashCode())) * 31;
        result = HashUtils.hashString(name, result, 31);
        String originalName = this.originalName;
        result = (result + (originalName == null ? 0 : originalName.hashCode())) * 31;
        String overview = this.overview;
        result = (result + (overview == null ? 0 : overview.hashCode())) * 31;
        String tagline = this.tagline;
        result = (result + (tagline == null ? 0 : tagline.hashCode())) * 31;
        String posterUrl = this.posterUrl;
        result = (result + (posterUrl == null ? 0 : posterUrl.hashCode())) * 31;
        String backdropUrl = this.backdropUrl;
        result = (result + (backdropUrl == null ? 0 : backdropUrl.hashCode())) * 31;
        Integer firstAirYear = this.firstAirYear;
        result = (result + (firstAirYear == null ? 0 : firstAirYear.hashCode())) * 31;
        String firstAirDate = this.firstAirDate;
        result = (result + (firstAirDate == null ? 0 : firstAirDate.hashCode())) * 31;
        String lastAirDate = this.lastAirDate;
        result = (result + (lastAirDate == null ? 0 : lastAirDate.hashCode())) * 31;
        String status = this.status;
        result = (result + (status == null ? 0 : status.hashCode())) * 31;
        Double voteAverage = this.voteAverage;
        result = (result + (voteAverage == null ? 0 : voteAverage.hashCode())) * 31;
        Integer numberOfSeasons = this.numberOfSeasons;
        result = (result + (numberOfSeasons == null ? 0 : numberOfSeasons.hashCode())) * 31;
        Integer numberOfEpisodes = this.numberOfEpisodes;
        result = (result + (numberOfEpisodes == null ? 0 : numberOfEpisodes.hashCode())) * 31;
        result = (genres.hashCode() + result) * 31;
        String creators = this.creators;
        result = (result + (creators == null ? 0 : creators.hashCode())) * 31;
        String topCast = this.topCast;
        result = (result + (topCast == null ? 0 : topCast.hashCode())) * 31;
        result = (cast.hashCode() + result) * 31;
        result = (crew.hashCode() + result) * 31;
        String trailerUrl = this.trailerUrl;
        result = (result + (trailerUrl == null ? 0 : trailerUrl.hashCode())) * 31;
        String trailerKey = this.trailerKey;
        result = (result + (trailerKey == null ? 0 : trailerKey.hashCode())) * 31;
        String country = this.country;
        result = (result + (country == null ? 0 : country.hashCode())) * 31;
        String language = this.language;
        result = HashUtils.hashBoolean((result + (language != null ? language.hashCode() : nullHash)) * 31, 31,
                isAdult);
        // The last field is added without a trailing multiply by 31.
        return Boolean.hashCode(fromCache) + result;
    }

    @Override
    public final String toString() {
        // Labels run through every field in declaration order, ending with isAdult and fromCache
        // before the closing parenthesis.
        StringBuilder builder = HashUtils.startBuilder("SeriesInfoResult(tmdbId=", tmdbId, ", imdbId=", imdbId,
                ", name=");
        ShapeFactory.appendPair(builder, name, ", originalName=", originalName, ", overview=");
        ShapeFactory.appendPair(builder, overview, ", tagline=", tagline, ", posterUrl=");
        ShapeFactory.appendPair(builder, posterUrl, ", backdropUrl=", backdropUrl, ", firstAirYear=");
        builder.append(firstAirYear);
        builder.append(", firstAirDate=");
        builder.append(firstAirDate);
        builder.append(", lastAirDate=");
        ShapeFactory.appendPair(builder, lastAirDate, ", status=", status, ", voteAverage=");
        builder.append(voteAverage);
        builder.append(", numberOfSeasons=");
        builder.append(numberOfSeasons);
        builder.append(", numberOfEpisodes=");
        builder.append(numberOfEpisodes);
        builder.append(", genres=");
        builder.append(genres);
        builder.append(", creators=");
        ShapeFactory.appendPair(builder, creators, ", topCast=", topCast, ", cast=");
        builder.append(cast);
        builder.append(", crew=");
        builder.append(crew);
        builder.append(", trailerUrl=");
        ShapeFactory.appendPair(builder, trailerUrl, ", trailerKey=", trailerKey, ", country=");
        ShapeFactory.appendPair(builder, country, ", language=", language, ", isAdult=");
        return builder.append(isAdult).append(", fromCache=").append(fromCache).append(")").toString();
    }
}
