package app.core;

/**
 * What a movie row holds beyond the provider's list: the user's progress and flags and the
 * fetched details, kept when a sync writes the row again.
 */
public final class MovieEnrichmentData {
    public final String id;
    public final Long watchPosition;
    public final Long watchDuration;
    public final Long lastWatchedAt;
    public final boolean isFavorite;
    public final boolean isLocked;
    public final String originalName;
    public final String posterUrl;
    public final String backdropUrl;
    public final String plot;
    public final String director;
    public final String cast;
    public final String genre;
    public final String country;
    public final String language;
    public final String tmdbId;
    public final String imdbId;
    public final Integer year;
    public final Long duration;
    public final Double rating;
    public final String translatedLanguage;
    public final String trailerUrl;
    public final boolean detailsFetched;

    public MovieEnrichmentData(String id, Long watchPosition, Long watchDuration, Long lastWatchedAt, boolean isFavorite,
            boolean isLocked, String originalName, String posterUrl, String backdropUrl, String plot, String director,
            String cast, String genre, String country, String language, String tmdbId, String imdbId, Integer year,
            Long duration, Double rating, String translatedLanguage, String trailerUrl, boolean detailsFetched) {
        Checks.notNullParam(id, "id");
        this.id = id;
        this.watchPosition = watchPosition;
        this.watchDuration = watchDuration;
        this.lastWatchedAt = lastWatchedAt;
        this.isFavorite = isFavorite;
        this.isLocked = isLocked;
        this.originalName = originalName;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.plot = plot;
        this.director = director;
        this.cast = cast;
        this.genre = genre;
        this.country = country;
        this.language = language;
        this.tmdbId = tmdbId;
        this.imdbId = imdbId;
        this.year = year;
        this.duration = duration;
        this.rating = rating;
        this.translatedLanguage = translatedLanguage;
        this.trailerUrl = trailerUrl;
        this.detailsFetched = detailsFetched;
    }
}
