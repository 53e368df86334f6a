package app.core

/**
 * What the movies-by-cast screen shows: no movie for the cast member, the movies found, or an
 * error (ErrorState5).
 */
abstract class CastMoviesState {
    object Empty : CastMoviesState()

    class Loaded(@JvmField val movies: List<Movie>) : CastMoviesState()
}
