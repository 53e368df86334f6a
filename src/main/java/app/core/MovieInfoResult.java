/*
 * Holds one fetched movie-details record and folds it into an existing Movie. mergeInto builds the
 * merged values field by field, mostly letting the movie keep what it already has and filling only
 * its gaps from this result, then hands them to Movie.copy together with the current time. equals,
 * hashCode and toString cover every field, and genres, cast and crew are dereferenced directly by
 * equals and hashCode, so they must be non-null.
 */
package app.core;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class MovieInfoResult {
    public final String tmdbId;
    public final String imdbId;
    public final String title;
    public final String originalTitle;
    public final String overview;
    public final String tagline;
    public final String posterUrl;
   public final String backdropUrl;
    public final Integer releaseYear;
    public final String releaseDate;
    public final Integer runtime;
    public final Double voteAverage;
    /**
     * genres, cast and crew are typed Object here while the constructor accepts lists; mergeInto
     * casts genres and cast back to List before passing them to Movie.copy.
     */
    public final Object genres;
    public final String director;
    public final String topCast;
    public final Object cast;
    public final Object crew;
    public final String trailerUrl;
    public final String trailerKey;
    public final String country;
    public final String language;
    public final boolean isAdult;
    public final boolean fromCache;

    public MovieInfoResult(String tmdbId, String imdbId, String title, String originalTitle, String overview, String tagline, String posterUrl, String backdropUrl, Integer releaseYear, String releaseDate, Integer runtime, Double voteAverage, List<String> genres, String director, String topCast, List<CastMember> cast, List<CastMember> crew, String trailerUrl, String trailerKey, String country, String language, boolean isAdult, boolean fromCache) {
        this.tmdbId = tmdbId;
        this.imdbId = imdbId;
        this.title = title;
        this.originalTitle = originalTitle;
        this.overview = overview;
        this.tagline = tagline;
        this.posterUrl = posterUrl;
       this.backdropUrl = backdropUrl;
        this.releaseYear = releaseYear;
        this.releaseDate = releaseDate;
        this.runtime = runtime;
        this.voteAverage = voteAverage;
        this.genres = genres;
        this.director = director;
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

    // Returns a copy of the movie with its missing details filled in from this result.
    public final Movie mergeInto(Movie movie, boolean preferOverview) {
        // Merged genres and cast start as the movie's own lists and are swapped for this result's
        // only by the checks further down; movie.genre and movie.cast must be non-null because
        // isEmpty is called on them.
        List movieGenres = movie.genre;
        Object mergedGenres = movieGenres;
        List movieCast = movie.cast;
        Object mergedCast = movieCast;
        String movieTmdbId = movie.tmdbId;
        // For both ids the movie's value wins and this result only fills a null, unlike the
        // backdrop just below, which prefers this result.
        String mergedTmdbId = movieTmdbId == null ? tmdbId : movieTmdbId;
        String movieImdbId = movie.imdbId;
        String mergedImdbId = movieImdbId == null ? imdbId : movieImdbId;
        // this result's backdrop takes precedence over the movie's own
        String mergedBackdrop = backdropUrl;
        if (mergedBackdrop == null) {
            mergedBackdrop = movie.backdropUrl;
        }
        // Poster and original name follow the fill-only-if-null rule, so a movie with its own
        // poster keeps it even when this result has one.
        String mergedPoster = movie.posterUrl;
        if (mergedPoster == null) {
            mergedPoster = posterUrl;
        }
        String mergedOriginalName = movie.originalName;
        if (mergedOriginalName == null) {
            mergedOriginalName = originalTitle;
        }
        String mergedPlot;
        // With preferOverview set, a non-blank overview replaces the plot; otherwise, or when the
        // overview is null or blank, the movie's plot is kept unless it is null or blank. Example:
        // preferOverview true, overview "  ", plot null gives the blank overview as the plot,
        // since the fallback does not recheck it.
        if (preferOverview && overview != null && !StringUtils.isBlank(overview)) {
            mergedPlot = overview;
        } else {
            mergedPlot = movie.plot;
            if (mergedPlot == null || StringUtils.isBlank(mergedPlot)) {
                mergedPlot = overview;
            }
        }
        Integer mergedYear = movie.year;
        if (mergedYear == null) {
            mergedYear = releaseYear;
        }
        Long mergedDuration = movie.duration;
        if (mergedDuration == null) {
            // A missing duration is derived only when runtime exists; the long cast makes the
            // multiplication run in long so large runtimes cannot overflow int, and 120 minutes
            // gives 7,200,000.
            Integer runtimeMinutes = runtime;
            if (runtimeMinutes != null) {
                // runtime is in minutes, duration in milliseconds
                mergedDuration = (long) runtimeMinutes.intValue() * 60 * 1000;
            }
        }
        // Rating and director are likewise kept from the movie and taken from this result only
        // when null.
        Double mergedRating = movie.rating;
        if (mergedRating == null) {
            mergedRating = voteAverage;
        }
        String mergedDirector = movie.director;
        if (mergedDirector == null) {
            mergedDirector = director;
        }
        // keep the movie's own cast only if at least one member has an image
        boolean castHasImage = false;
        // An empty cast, or one where every member's profileUrl is null, is replaced wholesale by
        // this result's cast, even if that one is itself empty; the loop stops at the first member
        // with an image.
        if (!movieCast.isEmpty()) {
            Iterator iterator = movieCast.iterator();
            while (iterator.hasNext()) {
                if (((CastMember) iterator.next()).profileUrl != null) {
                    castHasImage = true;
                    break;
                }
            }
        }
        if (!castHasImage) {
            mergedCast = cast;
        }
        // Genres are replaced only when the movie's list is empty, never merged item by item.
        if (movieGenres.isEmpty()) {
            mergedGenres = genres;
        }
        // Country and language fill only null values.
        String mergedCountry = movie.country;
        if (mergedCountry == null) {
            mergedCountry = country;
        }
        String mergedLanguage = movie.language;
        if (mergedLanguage == null) {
            mergedLanguage = language;
        }
        // The adult flag is sticky: either side being true makes the merged movie adult.
        boolean mergedAdult = movie.isAdult || isAdult;
        String mergedTrailer = movie.trailerUrl;
        if (mergedTrailer == null) {
            // A trailer is built only when the movie lacks one. A non-blank trimmed trailerUrl
            // wins over trailerKey, and a null or blank trailerUrl falls through to the key.
            // Example: " abc " trims to "abc", which has no scheme and so gives the watch-URL
            // prefix followed by abc.
            String trimmedUrl = trailerUrl == null ? null : StringUtils.trim(trailerUrl).toString();
            if (trimmedUrl != null && !StringUtils.isBlank(trimmedUrl)) {
                // a bare value is treated as a YouTube video key
                if (!StringUtils2.startsWith(trimmedUrl, "http://", false) && !StringUtils2.startsWith(trimmedUrl, "https://", false)) {
                    mergedTrailer = "https://www.youtube.com/watch?v=".concat(trimmedUrl);
                } else {
                    mergedTrailer = trimmedUrl;
                }
            } else if (trailerKey != null) {
                String trimmedKey = StringUtils.trim(trailerKey).toString();
                if (!StringUtils.isBlank(trimmedKey)) {
                    mergedTrailer = "https://www.youtube.com/watch?v=".concat(trimmedKey);
                }
            }
        }
        // Several arguments are passed as null or false and a fresh Date supplies the current
        // time; the rest are the merged values in Movie.copy's parameter order.
        return Movie.copy(movie, mergedOriginalName, mergedPoster, mergedBackdrop, null, mergedYear, mergedDuration,
                mergedRating, mergedPlot, mergedDirector, (List) mergedCast, (List) mergedGenres, mergedCountry,
                mergedLanguage, null, mergedAdult, false, null, new Date(), null, mergedTmdbId, mergedImdbId, false,
                null, mergedTrailer, 853017543);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovieInfoResult)) {
            return false;
        }
        MovieInfoResult movieInfoResult = (MovieInfoResult) obj;
        // Every field takes part; genres, cast and crew are compared with their own equals, so a
        // null list there throws NullPointerException.
        return Objects.equals(tmdbId, movieInfoResult.tmdbId) && Objects.equals(imdbId, movieInfoResult.imdbId) && Objects.equals(title, movieInfoResult.title) && Objects.equals(originalTitle, movieInfoResult.originalTitle) && Objects.equals(overview, movieInfoResult.overview) && Objects.equals(tagline, movieInfoResult.tagline) && Objects.equals(posterUrl, movieInfoResult.posterUrl) && Objects.equals(backdropUrl, movieInfoResult.backdropUrl) && Objects.equals(releaseYear, movieInfoResult.releaseYear) && Objects.equals(releaseDate, movieInfoResult.releaseDate) && Objects.equals(runtime, movieInfoResult.runtime) && Objects.equals(voteAverage, movieInfoResult.voteAverage) && genres.equals(movieInfoResult.genres) && Objects.equals(director, movieInfoResult.director) && Objects.equals(topCast, movieInfoResult.topCast) && cast.equals(movieInfoResult.cast) && crew.equals(movieInfoResult.crew) && Objects.equals(trailerUrl, movieInfoResult.trailerUrl) && Objects.equals(trailerKey, movieInfoResult.trailerKey) && Objects.equals(country, movieInfoResult.country) && Objects.equals(language, movieInfoResult.language) && isAdult == movieInfoResult.isAdult && fromCache == movieInfoResult.fromCache;
    }

    @Override
    public final int hashCode() {
        // Multiplier-31 accumulation over the same fields equals uses, with null fields
        // contributing 0, so equal results hash alike; genres, cast and crew are dereferenced
        // directly.
        int result = (tmdbId == null ? 0 : tmdbId.hashCode()) * 31;
        result = (result + (imdbId == null ? 0 : imdbId.hashCode())) * 31;
        result = HashUtil.addHash(title, result, 31);
        result = (result + (originalTitle == null ? 0 : originalTitle.hashCode())) * 31;
        result = (result + (overview == null ? 0 : overview.hashCode())) * 31;
        result = (result + (tagline == null ? 0 : tagline.hashCode())) * 31;
        result = (result + (posterUrl == null ? 0 : posterUrl.hashCode())) * 31;
        result = (result + (backdropUrl == null ? 0 : backdropUrl.hashCode())) * 31;
        result = (result + (releaseYear == null ? 0 : releaseYear.hashCode())) * 31;
        result = (result + (releaseDate == null ? 0 : releaseDate.hashCode())) * 31;
        result = (result + (runtime == null ? 0 : runtime.hashCode())) * 31;
        result = (result + (voteAverage == null ? 0 : voteAverage.hashCode())) * 31;
        result = (genres.hashCode() + result) * 31;
        result = (result + (director == null ? 0 : director.hashCode())) * 31;
        result = (result + (topCast == null ? 0 : topCast.hashCode())) * 31;
        result = (cast.hashCode() + result) * 31;
        result = (crew.hashCode() + result) * 31;
        result = (result + (trailerUrl == null ? 0 : trailerUrl.hashCode())) * 31;
        result = (result + (trailerKey == null ? 0 : trailerKey.hashCode())) * 31;
        result = (result + (country == null ? 0 : country.hashCode())) * 31;
        result = HashUtil.addBooleanHash((result + (language == null ? 0 : language.hashCode())) * 31, 31, isAdult);
        return Boolean.hashCode(fromCache) + result;
    }

    @Override
    public final String toString() {
        // Produces name=value pairs for every field in declaration order, wrapped in
        // MovieInfoResult( and ).
        StringBuilder builder = HashUtil.newBuilder("MovieInfoResult(tmdbId=", tmdbId, ", imdbId=", imdbId, ", title=");
        ShapeFactory.appendPair(builder, title, ", originalTitle=", originalTitle, ", overview=");
        ShapeFactory.appendPair(builder, overview, ", tagline=", tagline, ", posterUrl=");
        ShapeFactory.appendPair(builder, posterUrl, ", backdropUrl=", backdropUrl, ", releaseYear=");
        builder.append(releaseYear);
        builder.append(", releaseDate=");
        builder.append(releaseDate);
        builder.append(", runtime=");
        builder.append(runtime);
        builder.append(", voteAverage=");
        builder.append(voteAverage);
        builder.append(", genres=");
        builder.append(genres);
        builder.append(", director=");
        builder.append(director);
        builder.append(", topCast=");
        builder.append(topCast);
        builder.append(", cast=");
        builder.append(cast);
        builder.append(", crew=");
        builder.append(crew);
        builder.append(", trailerUrl=");
        builder.append(trailerUrl);
        builder.append(", trailerKey=");
        ShapeFactory.appendPair(builder, trailerKey, ", country=", country, ", language=");
        return ShapeFactory.appendAndBuild(builder.append(language).append(", isAdult=").append(isAdult).append(", fromCache="), fromCache, ")");
    }
}
