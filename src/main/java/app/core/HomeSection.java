package app.core;

/**
 * One section of the fragment home screen's vertical list (HomeAdapter variant 0): the featured
 * movie, the quick navigation, and the rows of movies, series, channels and categories.
 */
public abstract class HomeSection {
}
