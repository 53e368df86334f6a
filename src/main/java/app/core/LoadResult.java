package app.core;

/** Outcome of a load: a success with its data, or a failure. */
public abstract class LoadResult {
}
