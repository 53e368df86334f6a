/*
 * Success state of the movie list that carries the loaded movies; equality is decided by gk3.e on
 * the lists, hashCode by the list's own hash, and toString wraps the list in Success(movies=...).
 */
package app.core;

import java.util.List;

public final class MoviesSuccess extends MovieListState {
    public final List movies;

    public MoviesSuccess(List movies) {
        this.movies = movies;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MoviesSuccess)) return false;
        MoviesSuccess other = (MoviesSuccess) o;
        if (!gk3.e(this.movies, other.movies)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return movies.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.surround("Success(movies=", ")", this.movies);
    }
}
