package app.core;

import java.util.List;

/** A movie (or series) of a plugin source with its details. */
public final class VodDetailsDto {
    public final String id;
    public final String name;
    public final String originalName;
    public final String posterUrl;
    public final String categoryId;
    public final Integer year;
    public final String plot;
    public final Long duration;
    public final Double rating;
    public final String director;
    public final List castNames;
    public final List genres;
    public final boolean isAdult;

    public VodDetailsDto(String id, String name, String originalName, String posterUrl, String categoryId, Integer year, String plot,
            Long duration, Double rating, String director, List castNames, List genres, boolean isAdult) {
        this.id = id;
        this.name = name;
        this.originalName = originalName;
        this.posterUrl = posterUrl;
        this.categoryId = categoryId;
        this.year = year;
        this.plot = plot;
        this.duration = duration;
        this.rating = rating;
        this.director = director;
        this.castNames = castNames;
        this.genres = genres;
        this.isAdult = isAdult;
    }
}
